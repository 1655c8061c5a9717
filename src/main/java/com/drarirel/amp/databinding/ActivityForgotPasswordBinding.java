/*
 * Groups a LinearLayout root with a cancel AppCompatButton, a save AMPButton, an AMPEditText for
 * email and a bottom LinearLayout. getRoot returns the root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPButton;
import com.drarirel.amp.uicomponent.AMPEditText;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnCancel;

  /**
   * The two buttons differ in type: btnSave is the app's AMPButton, while btnCancel is an
   * AppCompatButton.
   */
  @NonNull
  public AMPButton btnSave;

  @NonNull
  public AMPEditText edEmail;

  @NonNull
  public LinearLayout llBottom;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
