/*
 * Holds the views of the Mfa disable confirmation popup: a send button of type
 * ProgramPrimaryButton, a close image, and title and description texts, all under the
 * MaterialCardView that getRoot returns.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.google.android.material.card.MaterialCardView;

public final class PopupMfaDisableConfirmationBinding implements ViewBinding {
  @NonNull
  private MaterialCardView rootView;

  @NonNull
  public ProgramPrimaryButton btSend;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public TextView tvDescription;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
