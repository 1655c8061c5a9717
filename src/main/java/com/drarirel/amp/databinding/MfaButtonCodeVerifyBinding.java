/*
 * Exposes the EditText for entering a verification code and the verify AppCompatButton as public
 * fields. getRoot returns their LinearLayout root.
 */
package com.drarirel.amp.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class MfaButtonCodeVerifyBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnVerify;

  @NonNull
  public EditText edCodeVerify;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
