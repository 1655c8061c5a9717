/*
 * Holds one tvHeader TextView and returns the ConstraintLayout stored in rootView as the
 * ViewBinding root through getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BloodPressureHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView tvHeader;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
