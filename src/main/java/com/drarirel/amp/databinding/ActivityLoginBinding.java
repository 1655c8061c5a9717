/*
 * Holds typed references to a login screen whose root is a RelativeLayout. It has an AMPButton,
 * four AMPEditText inputs, one plain EditText, three LinearLayout containers and a forgot-password
 * TextView. The constructor stores every view as passed, and getRoot returns the root. The class
 * carries references only and no logic of its own.
 */
package com.drarirel.amp.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPButton;
import com.drarirel.amp.uicomponent.AMPEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RelativeLayout activityLogin;

  @NonNull
  public AMPButton btnLogin;

  @NonNull
  public AMPEditText edEmail;

  /**
   * edHide is a plain EditText, unlike the other inputs, which are all AMPEditText.
   */
  @NonNull
  public EditText edHide;

  @NonNull
  public AMPEditText edNewPassword;

  @NonNull
  public AMPEditText edNewPasswordVerify;

  @NonNull
  public AMPEditText edPassword;

  @NonNull
  public LinearLayout llContent;

  @NonNull
  public LinearLayout llLogin;

  @NonNull
  public LinearLayout llUpdatePassword;

  @NonNull
  public TextView tvForgotPassword;

  /**
   * Four AMPEditText parameters (edEmail, edNewPassword, edNewPasswordVerify, edPassword) and
   * three LinearLayouts share types. Their order here must therefore match the call site, since a
   * swap would compile and could bind edPassword to the new-password field.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLogin, @NonNull AMPButton btnLogin,
      @NonNull AMPEditText edEmail, @NonNull EditText edHide, @NonNull AMPEditText edNewPassword,
      @NonNull AMPEditText edNewPasswordVerify, @NonNull AMPEditText edPassword,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llUpdatePassword, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.btnLogin = btnLogin;
    this.edEmail = edEmail;
    this.edHide = edHide;
    this.edNewPassword = edNewPassword;
    this.edNewPasswordVerify = edNewPasswordVerify;
    this.edPassword = edPassword;
    this.llContent = llContent;
    this.llLogin = llLogin;
    this.llUpdatePassword = llUpdatePassword;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
