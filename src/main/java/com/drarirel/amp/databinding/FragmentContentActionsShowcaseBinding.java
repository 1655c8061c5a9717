/*
 * Declares fields for a ConstraintLayout root, four MaterialCardView cards, each paired with a
 * TextView of the same suffix, and two more text views for a description and an example; getRoot
 * returns the root field as a ConstraintLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class FragmentContentActionsShowcaseBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialCardView cvDrinkMore;

  @NonNull
  public MaterialCardView cvPractice;

  @NonNull
  public MaterialCardView cvRepurpose;

  @NonNull
  public MaterialCardView cvTrackSpending;

  @NonNull
  public TextView tvDescription;

  @NonNull
  public TextView tvDrinkMore;

  @NonNull
  public TextView tvExample;

  @NonNull
  public TextView tvPractice;

  @NonNull
  public TextView tvRepurpose;

  @NonNull
  public TextView tvTrackSpending;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
