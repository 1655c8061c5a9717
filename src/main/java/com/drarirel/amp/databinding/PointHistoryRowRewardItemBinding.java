/*
 * Holds the reward text of a point-history reward row, with its RelativeLayout root returned by
 * getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PointHistoryRowRewardItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public TextView tvReward;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
