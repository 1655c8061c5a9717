/*
 * Holds typed references to a code-entry screen whose root is a ScrollView. It has an EditText for
 * the code, a continue button, back and lock images, and text views for the prompt, a new-code
 * request and support. The constructor stores each view as passed, and getRoot returns the
 * ScrollView.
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

public final class ActivityMfaEnterCodeBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @NonNull
  public ProgramPrimaryButton btContinue;

  @NonNull
  public EditText etCode;

  @NonNull
  public ImageView ivBack;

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

  /**
   * ivBack and ivLock are adjacent ImageView parameters, and three ProgramTextViews and two
   * TextViews are spread among the rest. Argument order is the only thing matching each view to
   * its field.
   */
  private ActivityMfaEnterCodeBinding(@NonNull ScrollView rootView,
      @NonNull ProgramPrimaryButton btContinue, @NonNull EditText etCode, @NonNull ImageView ivBack,
      @NonNull ImageView ivLock, @NonNull ProgramTextView tvCode, @NonNull TextView tvDescription,
      @NonNull TextView tvEnter, @NonNull ProgramTextView tvRequestNewCode,
      @NonNull ProgramTextView tvSupport) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.ivLock = ivLock;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvEnter = tvEnter;
    this.tvRequestNewCode = tvRequestNewCode;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

}
