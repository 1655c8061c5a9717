/*
 * Holds a LinearLayout root and a single AppCompatButton named btnSignUp; getRoot returns the root
 * field as stored.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class SignUpVerficationViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnSignUp;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
