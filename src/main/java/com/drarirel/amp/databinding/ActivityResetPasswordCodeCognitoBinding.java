/*
 * Holds typed references to a code-entry layout rooted in a ScrollView. It has one EditText, a
 * lock ImageView, a ProgramPrimaryButton, and a mix of plain TextView and ProgramTextView fields.
 * getRoot returns the ScrollView.
 */
package com.drarirel.amp.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ActivityResetPasswordCodeCognitoBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @NonNull
  public ProgramPrimaryButton btContinue;

  /**
   * etCode is a plain EditText, so its entered value is read through getText.
   */
  @NonNull
  public EditText etCode;

  @NonNull
  public ImageView ivLock;

  @NonNull
  public ProgramTextView tvCode;

  @NonNull
  public TextView tvDescription;

  @NonNull
  public TextView tvEnter;

  @NonNull
  public ProgramTextView tvRequestNewCode;

  @NonNull
  public ProgramTextView tvSupport;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
