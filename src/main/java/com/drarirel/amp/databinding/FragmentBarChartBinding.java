/*
 * Holds a LinearLayout root and one MoodStackedBarChart field named barChart; getRoot returns the
 * root field typed as LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom.MoodStackedBarChart;

public final class FragmentBarChartBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public MoodStackedBarChart barChart;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
