/*
 * Links the activity's rvDevice field to the RecyclerView with that id in the source view, and
 * clears it on unbind. The lookup throws if the view is missing or is not a RecyclerView. A second
 * unbind throws because target is already null.
 */
package com.drarirel.amp.features.menu.device;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Provides unbinding from SelectedDeviceActivity.
 */
public class SelectedDeviceActivity_ViewBinding implements Unbinder {
  private SelectedDeviceActivity target;

  @UiThread
  public SelectedDeviceActivity_ViewBinding(SelectedDeviceActivity target, View source) {
    this.target = target;

    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rvDevice, "field 'rvDevice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectedDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDevice = null;
  }
}
