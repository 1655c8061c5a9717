/*
 * Binds the three views of a blood glucose trend row (title text, chart tab strip and history line
 * chart) onto the holder's fields, looking each up by id in the row's root view, and clears them
 * again on unbind.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.wellmetricchart.WellmetricHistoryLineChart;
import com.google.android.material.tabs.TabLayout;

public class WellmetricsItemDetailAdapter$BloodGlucoseTrendViewHolder_ViewBinding implements Unbinder {
  private WellmetricsItemDetailAdapter.BloodGlucoseTrendViewHolder target;

  @UiThread
  public WellmetricsItemDetailAdapter$BloodGlucoseTrendViewHolder_ViewBinding(
      WellmetricsItemDetailAdapter.BloodGlucoseTrendViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view has another
    // type, so layout and field types must agree.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tabChart = Utils.findRequiredViewAsType(source, R.id.tabChart, "field 'tabChart'", TabLayout.class);
    target.wellmetricHistoryChart = Utils.findRequiredViewAsType(source, R.id.wellmetricHistoryChart, "field 'wellmetricHistoryChart'", WellmetricHistoryLineChart.class);
  }

  @Override
  public void unbind() {
    WellmetricsItemDetailAdapter.BloodGlucoseTrendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabChart = null;
    target.wellmetricHistoryChart = null;
  }
}
