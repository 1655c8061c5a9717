/*
 * Puts the device row's three layouts into the holder's fields on construction and clears them on
 * unbind. The held target reference is what lets unbind run once and throw on any later call.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareBloodGlucoseAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
  private ConnectCareBloodGlucoseAdapter.DeviceViewHolder target;

  @UiThread
  public ConnectCareBloodGlucoseAdapter$DeviceViewHolder_ViewBinding(
      ConnectCareBloodGlucoseAdapter.DeviceViewHolder target, View source) {
    this.target = target;

    // These lookups are required: a missing id or a view of a different type stops binding with an
    // exception.
    target.llDevice = Utils.findRequiredViewAsType(source, R.id.llDevice, "field 'llDevice'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.llClose, "field 'llClose'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConnectCareBloodGlucoseAdapter.DeviceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDevice = null;
    target.llContent = null;
    target.llClose = null;
  }
}
