/*
 * Holds the four labels of a completed-survey row, for its name, type, time and results, beside
 * the LinearLayout root that getRoot returns to satisfy ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MySurveyCompletedItemLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView tvName;

  @NonNull
  public TextView tvResults;

  @NonNull
  public TextView tvTime;

  @NonNull
  public TextView tvType;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
