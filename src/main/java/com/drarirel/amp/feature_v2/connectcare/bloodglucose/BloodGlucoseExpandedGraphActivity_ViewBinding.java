/*
 * Connects the expanded graph activity's fields to the views of its layout and releases them
 * later. The constructor looks up each view by id under the given root and casts it to the field's
 * type. It fails when a view is missing or has another type, and the description string only names
 * the field in that error. unbind must run at most once for each binding.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph.BloodGlucoseGraphView;

public class BloodGlucoseExpandedGraphActivity_ViewBinding implements Unbinder {
  private BloodGlucoseExpandedGraphActivity target;

  @UiThread
  public BloodGlucoseExpandedGraphActivity_ViewBinding(BloodGlucoseExpandedGraphActivity target,
      View source) {
    this.target = target;

    target.graphView = Utils.findRequiredViewAsType(source, R.id.graphView, "field 'graphView'", BloodGlucoseGraphView.class);
    target.llGlucose = Utils.findRequiredViewAsType(source, R.id.llGlucose, "field 'llGlucose'", LinearLayout.class);
    target.ivGlucose = Utils.findRequiredViewAsType(source, R.id.ivGlucose, "field 'ivGlucose'", ImageView.class);
    target.tvGlucoseUnit = Utils.findRequiredViewAsType(source, R.id.tvGlucoseUnit, "field 'tvGlucoseUnit'", TextView.class);
    target.tvGlucoseValue = Utils.findRequiredViewAsType(source, R.id.tvGlucoseValue, "field 'tvGlucoseValue'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BloodGlucoseExpandedGraphActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on.
    target.graphView = null;
    target.llGlucose = null;
    target.ivGlucose = null;
    target.tvGlucoseUnit = null;
    target.tvGlucoseValue = null;
    target.tvDateTime = null;
  }
}
