/*
 * Exposes typed views of a LinearLayout-rooted item: a ConstraintLayout, LinearLayout containers,
 * a ProgressBarView, plain TextViews and two ProgramTextViews, all reached through public fields,
 * while getRoot hands back the private root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.ProgressBarView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class V2HomeProgramProgressItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ConstraintLayout clLevel;

  @NonNull
  public LinearLayout llRequiredItems;

  @NonNull
  public LinearLayout llReward;

  @NonNull
  public ProgressBarView progressBar;

  @NonNull
  public TextView tvFromPoint;

  @NonNull
  public TextView tvLevel;

  @NonNull
  public TextView tvLevelName;

  @NonNull
  public TextView tvPointLabel;

  @NonNull
  public ProgramTextView tvProgressPoint;

  @NonNull
  public TextView tvRequiredToLevelUp;

  @NonNull
  public TextView tvReward;

  @NonNull
  public TextView tvRewardHeader;

  @NonNull
  public TextView tvToPoint;

  @NonNull
  public ProgramTextView tvViewDetails;

  /**
   * Returns the LinearLayout root; unlike the other views, it is reachable only through this
   * method.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
