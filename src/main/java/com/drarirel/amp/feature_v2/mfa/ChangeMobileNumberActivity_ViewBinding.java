/*
 * Binds the phone-number screen. It fills the text field and Save button fields and sends Save and
 * Cancel clicks to onButtonClick through debouncing listeners. unbind reverses the binding once
 * and throws if called again.
 */
package com.drarirel.amp.feature_v2.mfa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ChangeMobileNumberActivity_ViewBinding implements Unbinder {
  private ChangeMobileNumberActivity target;

  private View viewBtSave;
  private View viewBtCancel;

  @UiThread
  public ChangeMobileNumberActivity_ViewBinding(final ChangeMobileNumberActivity target, View source) {
    this.target = target;

    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);

    // The Save view is found once, then used both as the btSave field (cast to Button) and as the
    // click source.
    viewBtSave = Utils.findRequiredView(source,R.id.bt_save, "field 'btSave' and method 'onButtonClick'");
    target.btSave = Utils.castView(viewBtSave, R.id.bt_save, "field 'btSave'", Button.class);
    viewBtSave.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onButtonClick(view);
      }
    });
    // Cancel has only a click handler and no field, so it is not cleared from the target in
    // unbind.
    viewBtCancel = Utils.findRequiredView(source,R.id.bt_cancel, "method 'onButtonClick'");
    viewBtCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onButtonClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeMobileNumberActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etPhoneNumber = null;
    target.btSave = null;

    // Listeners are removed before the references are nulled, so no click reaches the activity
    // after unbind.
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
  }
}
