/*
 * Holds the tvTitle and tvTotalQuestions TextView references and returns the FrameLayout stored in
 * rootView as the binding root through getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AscvdCalculatorHeaderBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public TextView tvTotalQuestions;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
