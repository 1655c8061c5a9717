/*
 * Holds typed references to a RelativeLayout-rooted layout; its MaterialCardView is the child
 * field rlContainer, not the root, so getRoot returns the RelativeLayout while card styling goes
 * through rlContainer.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;
import com.google.android.material.card.MaterialCardView;

public final class HomeVisionItemEmptyBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ProgramSecondaryButton btCreateYourVision;

  @NonNull
  public MaterialCardView rlContainer;

  @NonNull
  public TextView tvPoint;

  @NonNull
  public TextView tvVisionInfo2;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
