/*
 * Holds typed references for a popup: a ConstraintLayout root, two ProgramSecondaryButtons
 * (btnLeave and btnStay), and two TextViews. getRoot returns the root field.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;

public final class LeavingTeamPopupBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ProgramSecondaryButton btnLeave;

  @NonNull
  public ProgramSecondaryButton btnStay;

  @NonNull
  public TextView tvLeavingContent;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
