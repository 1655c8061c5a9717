/*
 * Holds typed references to a FrameLayout root, which getRoot returns, a FlexboxLayout group and
 * four PrimaryRoundButton fields. The fields are plain, non-final fields.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.PrimaryRoundButton;
import com.google.android.flexbox.FlexboxLayout;

public final class LayoutMyFoodMealTypeSelectionBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public PrimaryRoundButton breakfastBtn;

  @NonNull
  public PrimaryRoundButton dinnerBtn;

  @NonNull
  public PrimaryRoundButton lunchBtn;

  @NonNull
  public FlexboxLayout mealTypeGroup;

  @NonNull
  public PrimaryRoundButton snackBtn;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
