/*
 * Holds a RelativeLayout root with an AppToolbar, an AppCompatButton, seven AMPAccountEditText
 * fields and a TextView as final public ViewBinding fields.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPAccountEditText;
import com.drarirel.amp.uicomponent.AppToolbar;

public final class ActivityAccountInfomationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * appBar is the app's AppToolbar type rather than an androidx Toolbar.
   */
  @NonNull
  public final AppToolbar appBar;

  /**
   * btnSave is an AppCompatButton, unlike the ProgramPrimaryButton btSave fields in other bindings
   * in this package.
   */
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AMPAccountEditText edEmail;

  @NonNull
  public final AMPAccountEditText edFirstName;

  @NonNull
  public final AMPAccountEditText edLastName;

  @NonNull
  public final AMPAccountEditText edNewPassword;

  @NonNull
  public final AMPAccountEditText edPassword;

  @NonNull
  public final AMPAccountEditText edPhoneNumber;

  @NonNull
  public final AMPAccountEditText edVerifyPassword;

  /**
   * textView is the only plain TextView here and has no more specific name.
   */
  @NonNull
  public final TextView textView;

  /**
   * Eleven parameters; the seven AMPAccountEditText ones come in the order edEmail, edFirstName,
   * edLastName, edNewPassword, edPassword, edPhoneNumber, edVerifyPassword, and a swap among them
   * compiles unnoticed.
   */
  private ActivityAccountInfomationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolbar appBar, @NonNull AppCompatButton btnSave,
      @NonNull AMPAccountEditText edEmail, @NonNull AMPAccountEditText edFirstName,
      @NonNull AMPAccountEditText edLastName, @NonNull AMPAccountEditText edNewPassword,
      @NonNull AMPAccountEditText edPassword, @NonNull AMPAccountEditText edPhoneNumber,
      @NonNull AMPAccountEditText edVerifyPassword, @NonNull TextView textView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSave = btnSave;
    this.edEmail = edEmail;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edNewPassword = edNewPassword;
    this.edPassword = edPassword;
    this.edPhoneNumber = edPhoneNumber;
    this.edVerifyPassword = edVerifyPassword;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
