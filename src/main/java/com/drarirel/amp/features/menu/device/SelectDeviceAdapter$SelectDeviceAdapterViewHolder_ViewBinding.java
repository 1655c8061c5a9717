/*
 * Binds the image and name views of a SelectDeviceAdapter row holder to views looked up by id in
 * the row, and nulls them on unbind. The constructor throws if an id is missing or a view has the
 * wrong type.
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
 * Provides unbinding from SelectDeviceAdapter$SelectDeviceAdapterViewHolder.
 */
public class SelectDeviceAdapter$SelectDeviceAdapterViewHolder_ViewBinding implements Unbinder {
  private SelectDeviceAdapter.SelectDeviceAdapterViewHolder target;

  @UiThread
  public SelectDeviceAdapter$SelectDeviceAdapterViewHolder_ViewBinding(SelectDeviceAdapter.SelectDeviceAdapterViewHolder target,
      View source) {
    this.target = target;

    target.imgDevice = Utils.findRequiredViewAsType(source, R.id.imgDevice, "field 'imgDevice'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDeviceAdapter.SelectDeviceAdapterViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDevice = null;
    target.tvDeviceName = null;
  }
}
