/*
 * Wraps a point_history_reward_card_view tree: a RelativeLayout root and one TextView looked up
 * once. The inflate overloads and bind share the single construction path at the end of bind.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class PointHistoryRewardCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvReward;

  private PointHistoryRewardCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryRewardCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHistoryRewardCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params. When attachToParent is true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.point_history_reward_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistoryRewardCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the exception below can only ever name tvReward.
      id = R.id.tvReward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires that root class, or bind throws ClassCastException.
      return new PointHistoryRewardCardViewBinding((RelativeLayout) rootView, tvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
