/*
 * Exposes a row with a title TextView, a SegmentedGroup named rdGMeasurement, and two RadioButtons
 * named rdImperial and rdMetric. getRoot returns the RelativeLayout root.
 */
package com.drarirel.amp.databinding;

import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class MenuScaleItemLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public SegmentedGroup rdGMeasurement;

  @NonNull
  public RadioButton rdImperial;

  @NonNull
  public RadioButton rdMetric;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
