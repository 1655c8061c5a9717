/*
 * Holds references to the ascvdProgress CardView, the btnCalculate button, an
 * AMPHorizontalProgressBar and five TextView fields, and returns the LinearLayout in rootView from
 * getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;

public final class AscvdCalculatorProgressBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public CardView ascvdProgress;

  @NonNull
  public AppCompatButton btnCalculate;

  @NonNull
  public AMPHorizontalProgressBar progressBar;

  @NonNull
  public TextView tvProgress;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public TextView tvTitleAscvd;

  @NonNull
  public TextView tvTotal;

  @NonNull
  public TextView tvTotalQuestions;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
