/*
 * Holds two ProgramButton views, btNegative and btPositive, and their RelativeLayout root, which
 * getRoot returns as stored.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramButton;

public final class RowSocialConsentButtonsBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ProgramButton btNegative;

  @NonNull
  public ProgramButton btPositive;

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
