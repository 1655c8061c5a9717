/*
 * Looks up the measurement row's radio group and its two radio buttons in a given view, stores
 * them on a MeasurementViewHolder, and clears those references again on unbind.
 */
package com.drarirel.amp.feature_v2.menu.setting;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2SettingAdapter$MeasurementViewHolder_ViewBinding implements Unbinder {
  private V2SettingAdapter.MeasurementViewHolder target;

  @UiThread
  public V2SettingAdapter$MeasurementViewHolder_ViewBinding(V2SettingAdapter.MeasurementViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class; the quoted field name
    // is used in that error message.
    target.rdGMeasurement = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'rdGMeasurement'", RadioGroup.class);
    target.rbImperial = Utils.findRequiredViewAsType(source, R.id.rbText, "field 'rbImperial'", RadioButton.class);
    target.rbMetric = Utils.findRequiredViewAsType(source, R.id.rbEmail, "field 'rbMetric'", RadioButton.class);
  }

  @Override
  public void unbind() {
    V2SettingAdapter.MeasurementViewHolder target = this.target;
    // unbind works once per binding: the target is nulled before its fields, so a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdGMeasurement = null;
    target.rbImperial = null;
    target.rbMetric = null;
  }
}
