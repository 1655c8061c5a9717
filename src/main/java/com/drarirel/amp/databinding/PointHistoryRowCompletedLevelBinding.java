/*
 * Wraps a point_history_row_completed_level tree, whose root is a MaterialCardView from the
 * Material Components library, along with five TextViews. Callers reach bind either directly with
 * an existing view or through an inflate overload. bind resolves the TextViews in order and builds
 * the binding only when all five exist.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.google.android.material.card.MaterialCardView;

public final class PointHistoryRowCompletedLevelBinding implements ViewBinding {
  /**
   * getRoot returns the card itself, so callers can use MaterialCardView methods without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvCompletedDate;

  @NonNull
  public final TextView tvCompletedPoint;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvTitle;

  private PointHistoryRowCompletedLevelBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvCompletedDate, @NonNull TextView tvCompletedPoint,
      @NonNull TextView tvLevel, @NonNull TextView tvRewards, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCompletedDate = tvCompletedDate;
    this.tvCompletedPoint = tvCompletedPoint;
    this.tvLevel = tvLevel;
    this.tvRewards = tvRewards;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryRowCompletedLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHistoryRowCompletedLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.point_history_row_completed_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistoryRowCompletedLevelBinding bind(@NonNull View rootView) {
    int id;
    // The layout uses snake_case IDs such as tv_completed_date, each stored in the matching
    // camelCase field. The first missing one leaves id set for the message. For example, if
    // tv_completed_date and tv_completed_point resolve but tv_level does not, the error names
    // tv_level.
    missingId: {
      id = R.id.tv_completed_date;
      TextView tvCompletedDate = rootView.findViewById(id);
      if (tvCompletedDate == null) {
        break missingId;
      }

      id = R.id.tv_completed_point;
      TextView tvCompletedPoint = rootView.findViewById(id);
      if (tvCompletedPoint == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_rewards;
      TextView tvRewards = rootView.findViewById(id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // bind casts the root to MaterialCardView, so a plain layout root throws ClassCastException.
      // The five TextViews are passed by position and share one type, so their order must follow
      // the constructor's parameters.
      return new PointHistoryRowCompletedLevelBinding((MaterialCardView) rootView,
          tvCompletedDate, tvCompletedPoint, tvLevel, tvRewards, tvTitle);
    }
    // Turns the failing ID into a readable resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
