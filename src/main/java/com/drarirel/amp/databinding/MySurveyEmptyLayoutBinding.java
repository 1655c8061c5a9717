/*
 * Binds a layout holding the single label tvCenterText inside a ConstraintLayout, which getRoot
 * returns as the binding's root view.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MySurveyEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView tvCenterText;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
