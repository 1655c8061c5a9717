/*
 * Binds a leaderboard row: a RelativeLayout root holding a star icon, a divider and four text
 * views. inflate creates the row from its layout resource and always passes the new root to bind.
 * bind finds each child in a fixed order and returns a binding with every field non-null. If a
 * lookup fails, bind stops at once and throws a NullPointerException naming that id.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class LeaderBoardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgStar;

  /**
   * Declared as plain View, so any view class may carry this id.
   */
  @NonNull
  public final View lineCaptain;

  @NonNull
  public final TextView tvCaptain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRanking;

  private LeaderBoardItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgStar, @NonNull View lineCaptain, @NonNull TextView tvCaptain,
      @NonNull TextView tvName, @NonNull TextView tvPoint, @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.imgStar = imgStar;
    this.lineCaptain = lineCaptain;
    this.tvCaptain = tvCaptain;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderBoardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the row keeps only the layout params from its own layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderBoardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row root rather than the parent.
    View root = inflater.inflate(R.layout.leader_board_item_layout, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderBoardItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Order matters for the error message: with imgStar and tvName both missing, imgStar is the
      // one reported.
      id = R.id.imgStar;
      ImageView imgStar = rootView.findViewById(id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.lineCaptain;
      View lineCaptain = rootView.findViewById(id);
      if (lineCaptain == null) {
        break missingId;
      }

      id = R.id.tvCaptain;
      TextView tvCaptain = rootView.findViewById(id);
      if (tvCaptain == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast requires the layout's top element to be a
      // RelativeLayout.
      return new LeaderBoardItemLayoutBinding((RelativeLayout) rootView, imgStar, lineCaptain,
          tvCaptain, tvName, tvPoint, tvRanking);
    }
    // If only tvRanking is missing, id equals R.id.tvRanking here, and getResourceName supplies
    // its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
