/*
 * Gives typed access to a LinearLayout root with a RelativeLayout group, a FrameLayout, an
 * ImageView, two LinearLayouts and three TextViews, all as public fields, with getRoot returning
 * the outer LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class V2PracticeStepFullHeartbeatItemLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RelativeLayout completedGroup;

  /**
   * Only the FrameLayout itself is referenced here; views added into it at runtime need their own
   * references.
   */
  @NonNull
  public FrameLayout flHeartBeatView;

  @NonNull
  public ImageView imgComplete;

  @NonNull
  public LinearLayout llTitle;

  @NonNull
  public LinearLayout lnlRequired;

  @NonNull
  public TextView tvCompletedSurvey;

  @NonNull
  public TextView tvNumberOfQuestion;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
