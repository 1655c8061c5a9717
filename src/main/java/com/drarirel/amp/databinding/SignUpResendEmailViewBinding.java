/*
 * Holds a LinearLayout root with two AppCompatButton views, btnResendVerification and
 * btnRestartRegistration, and three TextViews: tvClose, tvTips and tvVerificationDesc. getRoot
 * returns the stored root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class SignUpResendEmailViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnResendVerification;

  @NonNull
  public AppCompatButton btnRestartRegistration;

  @NonNull
  public TextView tvClose;

  @NonNull
  public TextView tvTips;

  @NonNull
  public TextView tvVerificationDesc;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
