/*
 * Binds the seven view fields of a ShippingAddressView to child views of a source view by resource
 * id and clears them again on unbind. The constructor does every lookup at once, and unbind may
 * run only once per binding.
 */
package com.drarirel.amp.uicomponent;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ShippingAddressView_ViewBinding implements Unbinder {
  private ShippingAddressView target;

  @UiThread
  public ShippingAddressView_ViewBinding(ShippingAddressView target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing from the
    // source or the view has another class, so a layout change surfaces here rather than later.
    target.edAddress1 = Utils.findRequiredViewAsType(source, R.id.edAddress1, "field 'edAddress1'", EditText.class);
    target.edAddress2 = Utils.findRequiredViewAsType(source, R.id.edAddress2, "field 'edAddress2'", EditText.class);
    target.edCity = Utils.findRequiredViewAsType(source, R.id.edCity, "field 'edCity'", EditText.class);
    target.edSate = Utils.findRequiredViewAsType(source, R.id.edSate, "field 'edSate'", EditText.class);
    target.edZipCode = Utils.findRequiredViewAsType(source, R.id.edZipCode, "field 'edZipCode'", EditText.class);
    // These two stay plain View fields, so no class check runs for them.
    target.llGooglePlace = Utils.findRequiredView(source, R.id.llGooglePlace, "field 'llGooglePlace'");
    target.viewState = Utils.findRequiredView(source, R.id.viewState, "field 'viewState'");
  }

  @Override
  public void unbind() {
    ShippingAddressView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edAddress1 = null;
    target.edAddress2 = null;
    target.edCity = null;
    target.edSate = null;
    target.edZipCode = null;
    target.llGooglePlace = null;
    target.viewState = null;
  }
}
