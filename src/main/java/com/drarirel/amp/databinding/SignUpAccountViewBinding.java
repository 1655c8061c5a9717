/*
 * Holds a sign-up account form's views under a LinearLayout root. These are four
 * EmberSignUpEditText inputs for email, password, verify password and phone number, a CheckBox
 * named cbTerm, two TextViews for terms of service and privacy policy, and an AppCompatButton,
 * btnSignUp. getRoot returns the stored root and every field is non-final.
 */
package com.drarirel.amp.databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.EmberSignUpEditText;

public final class SignUpAccountViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnSignUp;

  @NonNull
  public CheckBox cbTerm;

  @NonNull
  public EmberSignUpEditText edEmail;

  @NonNull
  public EmberSignUpEditText edPassword;

  @NonNull
  public EmberSignUpEditText edPhoneNumber;

  @NonNull
  public EmberSignUpEditText edVerifyPassword;

  @NonNull
  public TextView tvPrivacyPolicy;

  @NonNull
  public TextView tvTermsOfService;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
