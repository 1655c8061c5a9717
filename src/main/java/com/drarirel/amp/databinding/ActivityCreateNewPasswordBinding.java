/*
 * Collects the views of a password screen under a ScrollView root. These are two
 * DescriptiveEditText inputs, an AppCompatButton, and five ImageView and TextView pairs with
 * matching names (iv1Lowercase with tv1Lowercase, iv8Chars with tv8Chars, and so on). A lock image
 * and three more text views complete the set.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.DescriptiveEditText;

public final class ActivityCreateNewPasswordBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @NonNull
  public AppCompatButton btSavePassword;

  @NonNull
  public DescriptiveEditText edtPassword;

  @NonNull
  public DescriptiveEditText edtVerifyPassword;

  @NonNull
  public ImageView iv1Lowercase;

  @NonNull
  public ImageView iv1Number;

  @NonNull
  public ImageView iv1SpecialChar;

  @NonNull
  public ImageView iv1Uppercase;

  @NonNull
  public ImageView iv8Chars;

  @NonNull
  public ImageView ivLock;

  @NonNull
  public TextView tv1Lowercase;

  @NonNull
  public TextView tv1Number;

  @NonNull
  public TextView tv1SpecialChar;

  @NonNull
  public TextView tv1Uppercase;

  @NonNull
  public TextView tv8Chars;

  @NonNull
  public TextView tvForgot;

  @NonNull
  public TextView tvPassword;

  @NonNull
  public TextView tvRequirementTitle;

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Hands back the ScrollView typed as such, so callers can scroll it without a cast.
    return rootView;
  }
}
