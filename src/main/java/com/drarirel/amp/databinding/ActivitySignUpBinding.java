/*
 * Holds public references to the views of a form rooted in a LinearLayout: a ScrollView, a
 * continue button, a BirthdayEditTextView, a set of AMPEditText inputs, one plain EditText, four
 * fields typed only as View, and two TextViews. getRoot returns the stored root unchanged.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPButton;
import com.drarirel.amp.uicomponent.AMPEditText;
import com.drarirel.amp.uicomponent.BirthdayEditTextView;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AMPButton btnContinue;

  @NonNull
  public BirthdayEditTextView edBirthday;

  @NonNull
  public AMPEditText edCity;

  @NonNull
  public AMPEditText edEmail;

  @NonNull
  public AMPEditText edFirstName;

  @NonNull
  public AMPEditText edGender;

  @NonNull
  public EditText edHide;

  @NonNull
  public AMPEditText edLastName;

  @NonNull
  public AMPEditText edNewPassword;

  @NonNull
  public AMPEditText edPhoneNumber;

  @NonNull
  public AMPEditText edProfession;

  @NonNull
  public AMPEditText edRelationship;

  @NonNull
  public AMPEditText edState;

  @NonNull
  public AMPEditText edVerifyPassword;

  @NonNull
  public AMPEditText edZipCode;

  @NonNull
  public ScrollView mainScrollView;

  /**
   * Typed as View, so using any subclass feature of this field or of the next three needs a cast.
   */
  @NonNull
  public View rlGender;

  @NonNull
  public View rlProfession;

  @NonNull
  public View rlRelationship;

  @NonNull
  public View rlState;

  @NonNull
  public TextView tvError;

  @NonNull
  public TextView tvPersonalInfo;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
