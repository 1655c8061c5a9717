/*
 * Implements ViewBinding for a layout with a LinearLayout root, exposing as public fields a
 * ConstraintLayout section, four TextViews, five ImageViews, a ProgramButton and a
 * ProgramTextView; callers read these fields directly, and getRoot returns the outer root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ViewConnectCareOnboardingBinding implements ViewBinding {

  /**
   * The outer LinearLayout, distinct from the ConstraintLayout held in clWelcome.
   */
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public ConstraintLayout clWelcome;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public TextView tvSubTitle;

  @NonNull
  public ImageView ivHeader;

  @NonNull
  public ImageView ivBloodGlucoseMonitoring;

  @NonNull
  public ImageView ivAchievable;

  @NonNull
  public ImageView iv1On1;

  @NonNull
  public TextView tvWhatsIncluded;

  @NonNull
  public ProgramButton btnCheckMyEligibility;

  @NonNull
  public TextView tvDisclaimer;

  @NonNull
  public ProgramTextView tvOptout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
