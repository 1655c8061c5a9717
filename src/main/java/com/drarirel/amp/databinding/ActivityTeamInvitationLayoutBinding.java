/*
 * Holds the views of a ConstraintLayout-rooted screen: a primary button, a secondary button, an
 * ImageView and three TextViews, one of them named tvInvitationLink. getRoot returns the stored
 * root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;

public final class ActivityTeamInvitationLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ProgramPrimaryButton btnCopy;

  @NonNull
  public ProgramSecondaryButton btnGoToDashboard;

  @NonNull
  public ImageView imgClose;

  @NonNull
  public TextView tvInvitationLink;

  @NonNull
  public TextView tvShareLinkContent;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
