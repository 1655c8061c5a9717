/*
 * Connects a RegisterActivity's annotated fields and its close handler to the views of an inflated
 * layout, and later releases them. The constructor looks up each required view by id and stores it
 * in the matching field, then routes the close view's clicks to onCLoseButtonClick. unbind
 * reverses this: it must run at most once, after construction, and leaves every bound field null.
 */
package com.drarirel.amp.feature_v2.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.DescriptiveEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind can detach the click listener, which captures target.
   */
  private View closeButtonView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // has another type, so a layout lacking any of these views cannot be bound.
    target.detEmail = Utils.findRequiredViewAsType(source, R.id.det_email, "field 'detEmail'", DescriptiveEditText.class);
    target.detPassword = Utils.findRequiredViewAsType(source, R.id.det_password, "field 'detPassword'", DescriptiveEditText.class);
    target.detVerifyPassword = Utils.findRequiredViewAsType(source, R.id.det_verify_password, "field 'detVerifyPassword'", DescriptiveEditText.class);
    target.detPhoneNumber = Utils.findRequiredViewAsType(source, R.id.det_phone_number, "field 'detPhoneNumber'", DescriptiveEditText.class);
    target.detFirstName = Utils.findRequiredViewAsType(source, R.id.det_first_name, "field 'detFirstName'", DescriptiveEditText.class);
    target.detLastName = Utils.findRequiredViewAsType(source, R.id.det_last_name, "field 'detLastName'", DescriptiveEditText.class);
    target.detBirthday = Utils.findRequiredViewAsType(source, R.id.det_birthday, "field 'detBirthday'", DescriptiveEditText.class);
    target.btCreateAccount = Utils.findRequiredViewAsType(source, R.id.bt_create_account, "field 'btCreateAccount'", Button.class);
    target.iv8Chars = Utils.findRequiredViewAsType(source, R.id.iv_8_chars, "field 'iv8Chars'", ImageView.class);
    target.iv1Lowercase = Utils.findRequiredViewAsType(source, R.id.iv_1_lowercase, "field 'iv1Lowercase'", ImageView.class);
    target.iv1Uppercase = Utils.findRequiredViewAsType(source, R.id.iv_1_uppercase, "field 'iv1Uppercase'", ImageView.class);
    target.iv1SpecialChar = Utils.findRequiredViewAsType(source, R.id.iv_1_special_char, "field 'iv1SpecialChar'", ImageView.class);
    target.iv1Number = Utils.findRequiredViewAsType(source, R.id.iv_1_number, "field 'iv1Number'", ImageView.class);
    target.cbTerms = Utils.findRequiredViewAsType(source, R.id.cb_terms, "field 'cbTerms'", CheckBox.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCLoseButtonClick'");
    closeButtonView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // calls onCLoseButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLoseButtonClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws rather than passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity stop holding the views.
    target.detEmail = null;
    target.detPassword = null;
    target.detVerifyPassword = null;
    target.detPhoneNumber = null;
    target.detFirstName = null;
    target.detLastName = null;
    target.detBirthday = null;
    target.btCreateAccount = null;
    target.iv8Chars = null;
    target.iv1Lowercase = null;
    target.iv1Uppercase = null;
    target.iv1SpecialChar = null;
    target.iv1Number = null;
    target.cbTerms = null;
    target.tvTerms = null;

    // Without this, the view would still reach the activity through the listener's captured
    // target.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
