/*
 * Binds CreateNewPasswordActivity's two password fields, Save button and five rule icons to views
 * in its layout, as a ButterKnife Unbinder. Only the Save button gets a debounced click listener,
 * which calls onSavebuttonClick. unbind nulls every bound field and detaches that listener, and
 * throws if it runs twice.
 */
package com.drarirel.amp.feature_v2.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.DescriptiveEditText;

public class CreateNewPasswordActivity_ViewBinding implements Unbinder {
  private CreateNewPasswordActivity target;

  /**
   * Kept so unbind can remove the Save listener after the activity's field is nulled.
   */
  private View viewBtSavePassword;

  @UiThread
  public CreateNewPasswordActivity_ViewBinding(final CreateNewPasswordActivity target, View source
      ) {
    this.target = target;

    View view;
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", DescriptiveEditText.class);
    target.edtVerifyPassword = Utils.findRequiredViewAsType(source, R.id.edt_verify_password, "field 'edtVerifyPassword'", DescriptiveEditText.class);
    // The button is looked up once as a plain view for the listener, then cast for the typed
    // field.
    view = Utils.findRequiredView(source, R.id.bt_save_password, "field 'btSavePassword' and method 'onSavebuttonClick'");
    target.btSavePassword = Utils.castView(view, R.id.bt_save_password, "field 'btSavePassword'", Button.class);
    viewBtSavePassword = view;
    // Ignores repeated taps until the current click is handled, so one tap sends one update
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSavebuttonClick();
      }
    });
    // Each icon lookup fails with an exception if the layout lacks the id or the view is not an
    // ImageView.
    target.iv8Chars = Utils.findRequiredViewAsType(source, R.id.iv_8_chars, "field 'iv8Chars'", ImageView.class);
    target.iv1Lowercase = Utils.findRequiredViewAsType(source, R.id.iv_1_lowercase, "field 'iv1Lowercase'", ImageView.class);
    target.iv1Uppercase = Utils.findRequiredViewAsType(source, R.id.iv_1_uppercase, "field 'iv1Uppercase'", ImageView.class);
    target.iv1SpecialChar = Utils.findRequiredViewAsType(source, R.id.iv_1_special_char, "field 'iv1SpecialChar'", ImageView.class);
    target.iv1Number = Utils.findRequiredViewAsType(source, R.id.iv_1_number, "field 'iv1Number'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreateNewPasswordActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPassword = null;
    target.edtVerifyPassword = null;
    target.btSavePassword = null;
    target.iv8Chars = null;
    target.iv1Lowercase = null;
    target.iv1Uppercase = null;
    target.iv1SpecialChar = null;
    target.iv1Number = null;

    viewBtSavePassword.setOnClickListener(null);
    viewBtSavePassword = null;
  }
}
