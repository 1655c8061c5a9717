/*
 * Wires the four view fields of a DeviceListAdapter row holder to views found by id in the row
 * layout, and clears them again on unbind. The constructor looks up each view in source and casts
 * it to its declared type. unbind nulls the same fields and may run only once.
 */
package com.drarirel.amp.features.menu.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Provides unbinding from DeviceListAdapter$DeviceListViewHolder.
 */
public class DeviceListAdapter$DeviceListViewHolder_ViewBinding implements Unbinder {
  private DeviceListAdapter.DeviceListViewHolder target;

  @UiThread
  public DeviceListAdapter$DeviceListViewHolder_ViewBinding(DeviceListAdapter.DeviceListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the row layout must contain all four ids.
    target.imgDevice = Utils.findRequiredViewAsType(source, R.id.imgDevice, "field 'imgDevice'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.tvViewDetail = Utils.findRequiredViewAsType(source, R.id.tvViewDetail, "field 'tvViewDetail'", TextView.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tvDeviceStatus, "field 'tvDeviceStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceListAdapter.DeviceListViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDevice = null;
    target.tvDeviceName = null;
    target.tvViewDetail = null;
    target.tvDeviceStatus = null;
  }
}
