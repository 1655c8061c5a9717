/*
 * Collects the views of a summary item that adds level and point labels to the profile and habit
 * parts. These include the profile background with a BlurView, the avatar, an AMPCircleProgress
 * for completed habits, a horizontal ProgressBar, and labels for the level name and order,
 * from-point, to-point, progress points, the enrolled path and two progress titles, spread over
 * several LinearLayout and RelativeLayout containers. getRoot returns the RelativeLayout in
 * rootView, and callers work with the public view fields directly.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPCircleProgress;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

public final class MySummaryLimeadeItemLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public BlurView blurView;

  @NonNull
  public ImageView imgProfileBackground;

  @NonNull
  public CircleImageView imgUserProfile;

  @NonNull
  public RelativeLayout llContentInfo;

  @NonNull
  public LinearLayout llHabit;

  @NonNull
  public LinearLayout llHabitContent;

  @NonNull
  public LinearLayout llLimeadeMaintenance;

  @NonNull
  public LinearLayout llLimeadePoint;

  @NonNull
  public RelativeLayout llProfile;

  @NonNull
  public ProgressBar progressBarTeamChallenge;

  @NonNull
  public AMPCircleProgress progressHabitCompleted;

  @NonNull
  public TextView tvFromPoint;

  @NonNull
  public TextView tvHabitCompleted;

  @NonNull
  public TextView tvLevelName;

  @NonNull
  public TextView tvLevelOrder;

  @NonNull
  public TextView tvPathEnrolled;

  @NonNull
  public TextView tvProgressPoint;

  @NonNull
  public TextView tvTitleProgressOne;

  @NonNull
  public TextView tvTitleProgressTow;

  @NonNull
  public TextView tvToPoint;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
