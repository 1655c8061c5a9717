/*
 * Holds a sign-up information step under a LinearLayout root: EmberSignUpEditText inputs for first
 * name, last name and birthday, a plain View named viewBirthday, and an AppCompatButton, btnNext.
 * getRoot returns the root as stored.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.EmberSignUpEditText;

public final class SignUpInformationViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnNext;

  @NonNull
  public EmberSignUpEditText edBirthday;

  @NonNull
  public EmberSignUpEditText edFirstName;

  @NonNull
  public EmberSignUpEditText edLastName;

  @NonNull
  public View viewBirthday;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
