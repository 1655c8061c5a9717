/*
 * Holds a ConstraintLayout root and five views (two RelativeLayouts, an ImageView, a LinearLayout
 * and a TextView) as final fields of a ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AboutProgramLevelOnePointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cardLevel;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout lRequiredList;

  /**
   * progress is a RelativeLayout, a ViewGroup, not a progress widget; use layout methods on it,
   * not progress ones.
   */
  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final TextView tvLevelRequired;

  /**
   * Six arguments in field order; cardLevel and progress share the RelativeLayout type, so
   * swapping them would still compile.
   */
  private AboutProgramLevelOnePointBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cardLevel, @NonNull ImageView imgArrow,
      @NonNull LinearLayout lRequiredList, @NonNull RelativeLayout progress,
      @NonNull TextView tvLevelRequired) {
    this.rootView = rootView;
    this.cardLevel = cardLevel;
    this.imgArrow = imgArrow;
    this.lRequiredList = lRequiredList;
    this.progress = progress;
    this.tvLevelRequired = tvLevelRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
