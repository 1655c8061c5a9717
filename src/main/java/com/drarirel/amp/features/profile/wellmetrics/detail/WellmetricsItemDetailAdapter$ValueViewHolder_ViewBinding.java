/*
 * Binds the eight views of a value row (name, value, unit, result status and description text, the
 * info icon, the result bar and the blood pressure chart) onto the holder by id. Each lookup fails
 * fast with an exception naming the field if the inflated layout lacks the id or holds another
 * view type. Unbind nulls the target first, so only the first call succeeds, then clears every
 * field.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.bloodpressurechart.BloodPressureChartView;
import com.drarirel.amp.uicomponent.resultbar.ResultBar;

public class WellmetricsItemDetailAdapter$ValueViewHolder_ViewBinding implements Unbinder {
  private WellmetricsItemDetailAdapter.ValueViewHolder target;

  @UiThread
  public WellmetricsItemDetailAdapter$ValueViewHolder_ViewBinding(
      WellmetricsItemDetailAdapter.ValueViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.imgInfor = Utils.findRequiredViewAsType(source, R.id.imgInfor, "field 'imgInfor'", ImageView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvResultDesc = Utils.findRequiredViewAsType(source, R.id.tvResultDesc, "field 'tvResultDesc'", TextView.class);
    target.tvResultStatus = Utils.findRequiredViewAsType(source, R.id.tvResultStatus, "field 'tvResultStatus'", TextView.class);
    // The result bar and blood pressure chart are both bound even though bindValue shows at most
    // one of them per metric chart type.
    target.resultBar = Utils.findRequiredViewAsType(source, R.id.resultBar, "field 'resultBar'", ResultBar.class);
    target.bloodPressureChartView = Utils.findRequiredViewAsType(source, R.id.bloodPressureChartView, "field 'bloodPressureChartView'", BloodPressureChartView.class);
  }

  @Override
  public void unbind() {
    WellmetricsItemDetailAdapter.ValueViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
    target.imgInfor = null;
    target.tvUnit = null;
    target.tvResultDesc = null;
    target.tvResultStatus = null;
    target.resultBar = null;
    target.bloodPressureChartView = null;
  }
}
