/*
 * Links WeightExpandChartFragment's six view fields to views found by id in its layout and sets
 * them back to null on unbind. ButterKnife.bind in the fragment's onCreateView creates this object
 * and returns it as the fragment's unbinder.
 */
package com.drarirel.amp.features.scale.history.expand;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.CenterRecyclerView;
import com.drarirel.amp.uicomponent.WeightHistoryChart;

public class WeightExpandChartFragment_ViewBinding implements Unbinder {
  private WeightExpandChartFragment target;

  @UiThread
  public WeightExpandChartFragment_ViewBinding(WeightExpandChartFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is absent or the view is not of
    // the given class, so every one of these six ids must exist in the fragment's layout.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", WeightHistoryChart.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvYear = Utils.findRequiredViewAsType(source, R.id.rvYear, "field 'rvYear'", CenterRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightExpandChartFragment target = this.target;
    // The cleared target makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // updateChart checks chart for null, so it skips drawing once this line has run.
    target.chart = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvDate = null;
    target.tvNoData = null;
    target.rvYear = null;
  }
}
