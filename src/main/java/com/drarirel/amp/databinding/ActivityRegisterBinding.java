/*
 * Holds typed references to a form layout whose root is a ScrollView, so the whole form scrolls as
 * one. It exposes seven DescriptiveEditText fields, a CheckBox, a ProgramPrimaryButton and a
 * number of image and text views, all as public non-final fields. getRoot returns the ScrollView.
 */
package com.drarirel.amp.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.uicomponent.DescriptiveEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @NonNull
  public ProgramPrimaryButton btCreateAccount;

  @NonNull
  public CheckBox cbTerms;

  @NonNull
  public DescriptiveEditText detBirthday;

  @NonNull
  public DescriptiveEditText detEmail;

  @NonNull
  public DescriptiveEditText detFirstName;

  @NonNull
  public DescriptiveEditText detLastName;

  @NonNull
  public DescriptiveEditText detPassword;

  @NonNull
  public DescriptiveEditText detPhoneNumber;

  @NonNull
  public DescriptiveEditText detVerifyPassword;

  /**
   * The iv and tv fields come in pairs sharing a suffix: 1Lowercase, 1Number, 1SpecialChar,
   * 1Uppercase and 8Chars. Each of these ImageViews has a TextView of the same suffix, so renaming
   * one of a pair should keep the pair's names aligned.
   */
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
  public ImageView ivClose;

  @NonNull
  public ImageView ivLogo;

  @NonNull
  public RelativeLayout llTerms;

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
  public TextView tvAccount;

  @NonNull
  public TextView tvCreate;

  @NonNull
  public TextView tvRequirementTitle;

  @NonNull
  public TextView tvTerms;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
