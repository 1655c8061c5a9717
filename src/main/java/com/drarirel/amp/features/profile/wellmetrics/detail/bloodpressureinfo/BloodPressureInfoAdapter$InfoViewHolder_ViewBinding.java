/*
 * Wires the five views of an INFO row into InfoViewHolder: four TextViews for the status, the two
 * conditions and the operator, plus the chart view. Every lookup is required, so the info row
 * layout must contain all five ids with matching view types. Unbind nulls the same five fields and
 * throws if called a second time.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail.bloodpressureinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.bloodpressurechart.BloodPressureChartView;

public class BloodPressureInfoAdapter$InfoViewHolder_ViewBinding implements Unbinder {
  private BloodPressureInfoAdapter.InfoViewHolder target;

  @UiThread
  public BloodPressureInfoAdapter$InfoViewHolder_ViewBinding(
      BloodPressureInfoAdapter.InfoViewHolder target, View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvFirstCondition = Utils.findRequiredViewAsType(source, R.id.tvFirstCondition, "field 'tvFirstCondition'", TextView.class);
    target.tvSecondCondition = Utils.findRequiredViewAsType(source, R.id.tvSecondCondition, "field 'tvSecondCondition'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tvOperator, "field 'tvOperator'", TextView.class);
    // The layout must declare the custom BloodPressureChartView type for this id, or the typed
    // lookup fails.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BloodPressureChartView.class);
  }

  @Override
  public void unbind() {
    BloodPressureInfoAdapter.InfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvFirstCondition = null;
    target.tvSecondCondition = null;
    target.tvOperator = null;
    target.chart = null;
  }
}
