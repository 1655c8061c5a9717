/*
 * Binds the device list activity's recycler, empty-state holder and refresh layout to the inflated
 * layout, and sends add-button clicks to btnAddDeviceClick. unbind clears them and the listener,
 * and refuses a second call.
 */
package com.drarirel.amp.features.menu.device;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  private View viewBtnAddDevice;

  @UiThread
  public DeviceListActivity_ViewBinding(final DeviceListActivity target, View source) {
    this.target = target;

    View view;
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rvDevice, "field 'rvDevice'", RecyclerView.class);
    // llHolder is bound as a plain View, which matches its field type, so no cast check is made.
    target.llHolder = Utils.findRequiredView(source, R.id.llHolder, "field 'llHolder'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAddDevice, "method 'btnAddDeviceClick'");
    viewBtnAddDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because btnAddDeviceClick takes no argument.
        target.btnAddDeviceClick();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDevice = null;
    target.llHolder = null;
    target.swipeRefreshLayout = null;

    viewBtnAddDevice.setOnClickListener(null);
    viewBtnAddDevice = null;
  }
}
