/*
 * Holds the reward text of a tobacco reward row, which, unlike the plain reward row, sits in a
 * ConstraintLayout returned by getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PointHistoryRowTobaccoRewardItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView tvReward;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
