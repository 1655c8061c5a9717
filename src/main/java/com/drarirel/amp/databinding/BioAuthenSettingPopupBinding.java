/*
 * Holds the btnNegative and btnPositive buttons, the detPassword EditText, the llBottom
 * LinearLayout and the tvTitle and tvDesc text views, with a FrameLayout root returned by getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;

public final class BioAuthenSettingPopupBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  /**
   * btnNegative and btnPositive use different classes, ProgramSecondaryButton and
   * ProgramPrimaryButton, so typed code cannot swap one for the other.
   */
  @NonNull
  public ProgramSecondaryButton btnNegative;

  @NonNull
  public ProgramPrimaryButton btnPositive;

  @NonNull
  public EditText detPassword;

  @NonNull
  public LinearLayout llBottom;

  @NonNull
  public TextView tvDesc;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
