/*
 * Connects WeightHistoryChartFragment's four view fields to views found by id in the inflated
 * layout, and sets them back to null on unbind. ButterKnife.bind in the fragment creates this
 * object, and the Unbinder it returns later calls unbind.
 */
package com.drarirel.amp.features.scale.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.WeightHistoryChart;

public class WeightHistoryChartFragment_ViewBinding implements Unbinder {
  private WeightHistoryChartFragment target;

  @UiThread
  public WeightHistoryChartFragment_ViewBinding(WeightHistoryChartFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing or the view has
    // another class, so a layout mismatch fails at bind time.
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chartView, "field 'chartView'", WeightHistoryChart.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightHistoryChartFragment target = this.target;
    // The first unbind clears target, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartView = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvDate = null;
  }
}
