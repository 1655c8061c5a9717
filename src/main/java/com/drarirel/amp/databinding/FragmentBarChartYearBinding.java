/*
 * Holds a LinearLayout root and one chart field, barChart, typed as MoodYearStackedBarChart;
 * getRoot returns the root field as a LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom.MoodYearStackedBarChart;

public final class FragmentBarChartYearBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public MoodYearStackedBarChart barChart;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
