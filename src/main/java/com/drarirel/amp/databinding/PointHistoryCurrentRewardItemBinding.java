/*
 * Wraps a point_history_current_reward_item tree: a LinearLayout root and one TextView, found once
 * in bind. Both inflate overloads delegate to bind.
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

public final class PointHistoryCurrentRewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRequiredLevelUp;

  private PointHistoryCurrentRewardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRequiredLevelUp) {
    this.rootView = rootView;
    this.tvRequiredLevelUp = tvRequiredLevelUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryCurrentRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHistoryCurrentRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. It must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.point_history_current_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistoryCurrentRewardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ID is tv_required_level_up, while the field is named tvRequiredLevelUp.
      // Renaming the ID in the layout means updating this lookup.
      id = R.id.tv_required_level_up;
      TextView tvRequiredLevelUp = rootView.findViewById(id);
      if (tvRequiredLevelUp == null) {
        break missingId;
      }

      // Unlike most sibling bindings this root is cast to LinearLayout, so a root of another class
      // throws ClassCastException.
      return new PointHistoryCurrentRewardItemBinding((LinearLayout) rootView, tvRequiredLevelUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
