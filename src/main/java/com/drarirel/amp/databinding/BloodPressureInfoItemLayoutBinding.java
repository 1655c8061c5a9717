/*
 * Holds a BloodPressureChartView named chart plus four TextView fields, tvFirstCondition,
 * tvOperator, tvSecondCondition and tvStatus, under a ConstraintLayout root returned by getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.bloodpressurechart.BloodPressureChartView;

public final class BloodPressureInfoItemLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * chart is typed as the custom BloodPressureChartView, so its own API is reachable without a
   * cast.
   */
  @NonNull
  public BloodPressureChartView chart;

  @NonNull
  public TextView tvFirstCondition;

  @NonNull
  public TextView tvOperator;

  @NonNull
  public TextView tvSecondCondition;

  @NonNull
  public TextView tvStatus;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
