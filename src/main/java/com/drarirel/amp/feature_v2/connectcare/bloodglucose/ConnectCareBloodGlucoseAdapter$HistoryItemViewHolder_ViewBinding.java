/*
 * Fills the history-item holder's six view fields from the inflated row and clears them on unbind.
 * vRange is looked up as a plain View and the others as TextView, so a view-type change in the
 * layout must match the field types here.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareBloodGlucoseAdapter$HistoryItemViewHolder_ViewBinding implements Unbinder {
  private ConnectCareBloodGlucoseAdapter.HistoryItemViewHolder target;

  @UiThread
  public ConnectCareBloodGlucoseAdapter$HistoryItemViewHolder_ViewBinding(
      ConnectCareBloodGlucoseAdapter.HistoryItemViewHolder target, View source) {
    this.target = target;

    // No cast is needed because the vRange field is declared as View.
    target.vRange = Utils.findRequiredView(source, R.id.vRange, "field 'vRange'");
    target.tvGlucoseValue = Utils.findRequiredViewAsType(source, R.id.tvGlucoseValue, "field 'tvGlucoseValue'", TextView.class);
    target.tvCarbsValue = Utils.findRequiredViewAsType(source, R.id.tvCarbsValue, "field 'tvCarbsValue'", TextView.class);
    target.tvCarbsUnit = Utils.findRequiredViewAsType(source, R.id.tvCarbsUnit, "field 'tvCarbsUnit'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvDataSource = Utils.findRequiredViewAsType(source, R.id.tvDataSource, "field 'tvDataSource'", TextView.class);
  }

  @Override
  public void unbind() {
    ConnectCareBloodGlucoseAdapter.HistoryItemViewHolder target = this.target;
    // Guards against a second unbind, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRange = null;
    target.tvGlucoseValue = null;
    target.tvCarbsValue = null;
    target.tvCarbsUnit = null;
    target.tvTime = null;
    target.tvDataSource = null;
  }
}
