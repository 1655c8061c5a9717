/*
 * Binds one ShippingAddressView from the item layout into its holder and nulls it again on
 * unbind(); a second unbind() throws IllegalStateException.
 */
package com.drarirel.amp.features.detail.practice;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.ShippingAddressView;

public class PracticeStepAdapter$ReviveShippingAddressViewHolder_ViewBinding implements Unbinder {
  private PracticeStepAdapter.ReviveShippingAddressViewHolder target;

  @UiThread
  public PracticeStepAdapter$ReviveShippingAddressViewHolder_ViewBinding(
      PracticeStepAdapter.ReviveShippingAddressViewHolder target, View source) {
    this.target = target;

    // The field name differs from the layout id shippingAddress; the quoted text names the field
    // and appears in the exception raised if the id is missing.
    target.shippingAddressView = Utils.findRequiredViewAsType(source, R.id.shippingAddress, "field 'shippingAddressView'", ShippingAddressView.class);
  }

  @Override
  public void unbind() {
    PracticeStepAdapter.ReviveShippingAddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shippingAddressView = null;
  }
}
