/*
 * Looks up the two unit radio buttons and their segmented group in a measurement row and hands
 * them to the holder; unbind drops all three references and may run only once.
 */
package com.drarirel.amp.features.menu.setting;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class SettingAdapter$MeasurementViewHolder_ViewBinding implements Unbinder {
  private SettingAdapter.MeasurementViewHolder target;

  @UiThread
  public SettingAdapter$MeasurementViewHolder_ViewBinding(SettingAdapter.MeasurementViewHolder target,
      View source) {
    this.target = target;

    target.rdMetric = Utils.findRequiredViewAsType(source, R.id.rdMetric, "field 'rdMetric'", RadioButton.class);
    target.rdImperial = Utils.findRequiredViewAsType(source, R.id.rdImperial, "field 'rdImperial'", RadioButton.class);
    // SettingAdapter attaches its checked-change listener to this group, and reads the two buttons
    // to tell which unit was picked.
    target.rdGMeasurement = Utils.findRequiredViewAsType(source, R.id.rdGMeasurement, "field 'rdGMeasurement'", SegmentedGroup.class);
  }

  @Override
  public void unbind() {
    SettingAdapter.MeasurementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws instead of running twice.
    this.target = null;

    target.rdMetric = null;
    target.rdImperial = null;
    target.rdGMeasurement = null;
  }
}
