/*
 * Resolves the nine views that ValueViewHolder fills when showing a reading and stores them in the
 * holder. Unbind nulls the same nine fields once and rejects any later call.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.bloodpressurechart.BloodPressureChartView;
import com.drarirel.amp.uicomponent.resultbar.ResultBar;

public class WellmetricsDetailAdapter$ValueViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the holder's view fields are only valid in
   * that window.
   */
  private WellmetricsDetailAdapter.ValueViewHolder target;

  @UiThread
  public WellmetricsDetailAdapter$ValueViewHolder_ViewBinding(
      WellmetricsDetailAdapter.ValueViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required, so the value layout must contain all nine ids even though the
    // holder shows some of these views only for certain metric types. A missing one fails
    // construction with the field's name in the message.
    target.tvDateMostRecent = Utils.findRequiredViewAsType(source, R.id.tvDateMostRecent, "field 'tvDateMostRecent'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvBloodGlucoseType = Utils.findRequiredViewAsType(source, R.id.tvBloodGlucoseType, "field 'tvBloodGlucoseType'", TextView.class);
    target.llChart = Utils.findRequiredViewAsType(source, R.id.llChart, "field 'llChart'", LinearLayout.class);
    target.resultBar = Utils.findRequiredViewAsType(source, R.id.resultBar, "field 'resultBar'", ResultBar.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.bloodPressureChartView = Utils.findRequiredViewAsType(source, R.id.bloodPressureChartView, "field 'bloodPressureChartView'", BloodPressureChartView.class);
  }

  @Override
  public void unbind() {
    WellmetricsDetailAdapter.ValueViewHolder target = this.target;
    // Reading into a local and clearing the field before nulling the views makes a second call
    // throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateMostRecent = null;
    target.tvValue = null;
    target.tvUnit = null;
    target.tvDesc = null;
    target.tvBloodGlucoseType = null;
    target.llChart = null;
    target.resultBar = null;
    target.imgInfo = null;
    target.bloodPressureChartView = null;
  }
}
