/*
 * Binds a RelativeLayout-rooted layout with an EditText for text entry, a ProgramPrimaryButton, a
 * ProgramTextView, an ImageView and two TextViews, all as public fields.
 */
package com.drarirel.amp.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class V2MfaConfirmationCodePopupBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ProgramPrimaryButton btContinue;

  /**
   * The only editable view in this binding; its text is read through getText on this field.
   */
  @NonNull
  public EditText etCode;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public TextView tvDescription;

  @NonNull
  public ProgramTextView tvRequestNewCode;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
