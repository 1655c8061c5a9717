/*
 * Holds a LinearLayout root with a ProgramCheckBox and a plain View named separator; getRoot
 * returns the root field unchanged, and every field is non-final.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramCheckBox;

public final class RowSocialConsentCheckboxBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ProgramCheckBox cbAgree;

  @NonNull
  public View separator;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
