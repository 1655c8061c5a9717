/*
 * Gives typed access to one ingredient row, made of a divider view plus name and quantity labels,
 * with getRoot returning the LinearLayout held in rootView for the ViewBinding contract.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MyFoodMyFeedbackItemIngredientBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public View divider;

  @NonNull
  public TextView tvName;

  @NonNull
  public TextView tvQuantity;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
