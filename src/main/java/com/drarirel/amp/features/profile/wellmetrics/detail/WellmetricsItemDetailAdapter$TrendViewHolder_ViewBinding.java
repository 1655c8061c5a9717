/*
 * Looks up the history line chart of a trend row by id, stores it on the holder, and on unbind
 * clears both the stored holder and the chart field, failing if done twice.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.wellmetricchart.WellmetricHistoryLineChart;

public class WellmetricsItemDetailAdapter$TrendViewHolder_ViewBinding implements Unbinder {
  private WellmetricsItemDetailAdapter.TrendViewHolder target;

  @UiThread
  public WellmetricsItemDetailAdapter$TrendViewHolder_ViewBinding(
      WellmetricsItemDetailAdapter.TrendViewHolder target, View source) {
    this.target = target;

    // The same id is bound in the blood glucose trend row, so both row layouts share this chart
    // view id.
    target.wellmetricHistoryChart = Utils.findRequiredViewAsType(source, R.id.wellmetricHistoryChart, "field 'wellmetricHistoryChart'", WellmetricHistoryLineChart.class);
  }

  @Override
  public void unbind() {
    WellmetricsItemDetailAdapter.TrendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wellmetricHistoryChart = null;
  }
}
