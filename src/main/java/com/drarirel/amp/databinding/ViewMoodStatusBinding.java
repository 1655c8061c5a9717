/*
 * Exposes a mood status row's count text, status text and a plain View named for the status color,
 * with getRoot returning the stored ConstraintLayout root field.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewMoodStatusBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView tvNumberOfTimes;

  @NonNull
  public TextView tvStatus;

  @NonNull
  public View viewStatusColor;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
