/*
 * Fills TrendViewHolder's line chart, tab strip and blood pressure unit label from its inflated
 * layout by id, and clears them on unbind. Unbind must come after the constructor and succeeds at
 * most once.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.wellmetricchart.WellmetricHistoryLineChart;
import com.google.android.material.tabs.TabLayout;

public class WellmetricsDetailAdapter$TrendViewHolder_ViewBinding implements Unbinder {
  private WellmetricsDetailAdapter.TrendViewHolder target;

  @UiThread
  public WellmetricsDetailAdapter$TrendViewHolder_ViewBinding(
      WellmetricsDetailAdapter.TrendViewHolder target, View source) {
    this.target = target;

    // Each lookup casts to the requested class, so the layout must declare these exact view types
    // or subclasses of them. Otherwise construction fails with the field name in the exception
    // message.
    target.wellmetricHistoryChart = Utils.findRequiredViewAsType(source, R.id.wellmetricHistoryChart, "field 'wellmetricHistoryChart'", WellmetricHistoryLineChart.class);
    target.tabChart = Utils.findRequiredViewAsType(source, R.id.tabChart, "field 'tabChart'", TabLayout.class);
    target.tvUnitBloodPressure = Utils.findRequiredViewAsType(source, R.id.tvUnitBloodPressure, "field 'tvUnitBloodPressure'", TextView.class);
  }

  @Override
  public void unbind() {
    WellmetricsDetailAdapter.TrendViewHolder target = this.target;
    // The field is read into a local and nulled before the views are released, so a repeated
    // unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wellmetricHistoryChart = null;
    target.tabChart = null;
    target.tvUnitBloodPressure = null;
  }
}
