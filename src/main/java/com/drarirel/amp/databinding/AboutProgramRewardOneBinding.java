/*
 * Holds a ConstraintLayout root and five views (a FrameLayout, a RelativeLayout, two ImageViews
 * and a TextView) as final fields of a ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AboutProgramRewardOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cardLevel here is a FrameLayout, while the same-named field in
   * AboutProgramLevelOnePointBinding is a RelativeLayout; code shared between the two cannot
   * assume one type.
   */
  @NonNull
  public final FrameLayout cardLevel;

  @NonNull
  public final RelativeLayout cardReward;

  @NonNull
  public final ImageView iconCompleted;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvNameReward;

  /**
   * Assigns each argument to its same-named field without checks.
   */
  private AboutProgramRewardOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardLevel, @NonNull RelativeLayout cardReward,
      @NonNull ImageView iconCompleted, @NonNull ImageView imgArrow,
      @NonNull TextView tvNameReward) {
    this.rootView = rootView;
    this.cardLevel = cardLevel;
    this.cardReward = cardReward;
    this.iconCompleted = iconCompleted;
    this.imgArrow = imgArrow;
    this.tvNameReward = tvNameReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
