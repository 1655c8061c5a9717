/*
 * Holds btnEdit as a ProgramPrimaryButton, imgClose, tvContinue as a ProgramTextView and the
 * tvContent and tvQuestion TextViews, and returns the LinearLayout in rootView from getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class CommitVisionPopupBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ProgramPrimaryButton btnEdit;

  @NonNull
  public ImageView imgClose;

  @NonNull
  public TextView tvContent;

  /**
   * tvContinue is typed as ProgramTextView rather than plain TextView, unlike tvContent and
   * tvQuestion.
   */
  @NonNull
  public ProgramTextView tvContinue;

  @NonNull
  public TextView tvQuestion;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
