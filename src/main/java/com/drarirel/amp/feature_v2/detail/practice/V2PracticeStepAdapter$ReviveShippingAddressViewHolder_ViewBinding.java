/*
 * Connects a ReviveShippingAddressViewHolder's shippingAddressView field to the view with id
 * shippingAddress and clears it on unbind.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.ShippingAddressView;

public class V2PracticeStepAdapter$ReviveShippingAddressViewHolder_ViewBinding implements Unbinder {
  private V2PracticeStepAdapter.ReviveShippingAddressViewHolder target;

  @UiThread
  public V2PracticeStepAdapter$ReviveShippingAddressViewHolder_ViewBinding(
      V2PracticeStepAdapter.ReviveShippingAddressViewHolder target, View source) {
    this.target = target;

    // The field name differs from the layout id. Lookup fails with IllegalStateException if that
    // id is missing or is not a ShippingAddressView.
    target.shippingAddressView = Utils.findRequiredViewAsType(source, R.id.shippingAddress, "field 'shippingAddressView'", ShippingAddressView.class);
  }

  @Override
  public void unbind() {
    V2PracticeStepAdapter.ReviveShippingAddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so any later unbind throws.
    this.target = null;

    target.shippingAddressView = null;
  }
}
