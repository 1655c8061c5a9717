/*
 * Binds the three layouts of a device row to the holder's fields with ButterKnife and clears them
 * again on unbind. Each lookup fails with an exception naming the field if the view is missing or
 * has the wrong type.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareBloodGlucoseSettingAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
  private ConnectCareBloodGlucoseSettingAdapter.DeviceViewHolder target;

  @UiThread
  public ConnectCareBloodGlucoseSettingAdapter$DeviceViewHolder_ViewBinding(
      ConnectCareBloodGlucoseSettingAdapter.DeviceViewHolder target, View source) {
    this.target = target;

    target.llDevice = Utils.findRequiredViewAsType(source, R.id.llDevice, "field 'llDevice'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.llClose, "field 'llClose'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConnectCareBloodGlucoseSettingAdapter.DeviceViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDevice = null;
    target.llContent = null;
    target.llClose = null;
  }
}
