/*
 * Exposes the edit-ingredients button label and its LinearLayout container, with getRoot returning
 * the LinearLayout stored in rootView as the ViewBinding contract requires.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MyFoodMyFeedbackEditIngredientsBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView editIngredientsButton;

  @NonNull
  public LinearLayout editIngredientsButtonContainer;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
