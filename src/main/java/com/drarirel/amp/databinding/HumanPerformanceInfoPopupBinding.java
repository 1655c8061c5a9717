/*
 * Holds typed references to a LinearLayout-rooted layout with a ProgramPrimaryButton, a close
 * ImageView and three text views, two named as first and second title lines; getRoot returns the
 * root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

public final class HumanPerformanceInfoPopupBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ProgramPrimaryButton btnGotIt;

  @NonNull
  public ImageView imgClose;

  @NonNull
  public TextView tvInfoDesc;

  @NonNull
  public TextView tvInfoTitleFirstLine;

  @NonNull
  public TextView tvInfoTitleSecondLine;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
