/*
 * Holds a LinearLayout root with the app's BloodGlucoseGraphView, an ImageView, an inner
 * LinearLayout and three TextViews as final ViewBinding fields.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph.BloodGlucoseGraphView;

public final class ActivityBloodGlucoseExpandedGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * graphView keeps the app's own type, so its methods are callable without a cast.
   */
  @NonNull
  public final BloodGlucoseGraphView graphView;

  @NonNull
  public final ImageView ivGlucose;

  @NonNull
  public final LinearLayout llGlucose;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvGlucoseUnit;

  @NonNull
  public final TextView tvGlucoseValue;

  /**
   * Seven parameters; tvDateTime, tvGlucoseUnit and tvGlucoseValue are all TextViews, so a swap
   * among them compiles but binds each to the wrong field.
   */
  private ActivityBloodGlucoseExpandedGraphBinding(@NonNull LinearLayout rootView,
      @NonNull BloodGlucoseGraphView graphView, @NonNull ImageView ivGlucose,
      @NonNull LinearLayout llGlucose, @NonNull TextView tvDateTime,
      @NonNull TextView tvGlucoseUnit, @NonNull TextView tvGlucoseValue) {
    this.rootView = rootView;
    this.graphView = graphView;
    this.ivGlucose = ivGlucose;
    this.llGlucose = llGlucose;
    this.tvDateTime = tvDateTime;
    this.tvGlucoseUnit = tvGlucoseUnit;
    this.tvGlucoseValue = tvGlucoseValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
