/*
 * Binds a leaderboard header row, a LinearLayout root with two required text views. inflate
 * creates the row from its layout resource and bind looks up both views, throwing if either is
 * absent.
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

public final class LeaderBoardHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCaptain;

  @NonNull
  public final TextView tvTitle;

  private LeaderBoardHeaderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCaptain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCaptain = tvCaptain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderBoardHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets only the layout params declared in its layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderBoardHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the row root; attaching by hand below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.leader_board_header_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderBoardHeaderItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tvCaptain;
      TextView tvCaptain = rootView.findViewById(id);
      if (tvCaptain == null) {
        break missingId;
      }

      // Reached only if tvCaptain was found. A missing tvCaptain is therefore reported even when
      // tvTitle is also absent.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new LeaderBoardHeaderItemLayoutBinding((LinearLayout) rootView, tvCaptain, tvTitle);
    }
    // id is whichever of the two ids broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
