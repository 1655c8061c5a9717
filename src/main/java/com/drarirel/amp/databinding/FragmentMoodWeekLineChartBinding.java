/*
 * Binds a LinearLayout-rooted layout holding a single MPAndroidChart LineChart, exposed as
 * lineChart; getRoot returns the enclosing LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

public final class FragmentMoodWeekLineChartBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public LineChart lineChart;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
