/*
 * Wraps one inflated layout as an object with typed references to its LinearLayout root and four
 * children: one plain View and three TextViews. Both inflate overloads end in bind. bind finds
 * every child by id and only then calls the private constructor, so a built instance never holds a
 * null view. A missing child stops construction with a NullPointerException that names the id.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class LeaderBoardTeamHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineRanking;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvTitle;

  private LeaderBoardTeamHeaderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View lineRanking, @NonNull TextView tvPoint, @NonNull TextView tvRanking,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lineRanking = lineRanking;
    this.tvPoint = tvPoint;
    this.tvRanking = tvRanking;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderBoardTeamHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderBoardTeamHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root from the
    // parent's layout params without adding it; adding is done separately below. If attachToParent
    // is true and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.leader_board_team_header_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderBoardTeamHeaderItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.lineRanking;
      // Kept as a plain View with no cast, so a view of any class with this id is accepted.
      View lineRanking = rootView.findViewById(id);
      if (lineRanking == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = (TextView) rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = (TextView) rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LeaderBoardTeamHeaderItemLayoutBinding((LinearLayout) rootView, lineRanking,
          tvPoint, tvRanking, tvTitle);
    }
    // id still holds the last id tried. For example, if tvRanking is missing, the loop broke right
    // after assigning R.id.tvRanking, so the message ends with that id's full resource name in
    // package:id/tvRanking form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
