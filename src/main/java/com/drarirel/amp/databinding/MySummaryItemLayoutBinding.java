/*
 * Collects the views of a summary item: a profile background image with a BlurView, a circular
 * user avatar, content and habit LinearLayouts, an AMPCircleProgress with its completed-habits
 * label, and labels for the enrolled path and two progress titles. getRoot returns the
 * RelativeLayout kept in rootView. No other behavior is defined, so callers read and update the
 * public view fields directly.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPCircleProgress;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

public final class MySummaryItemLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public BlurView blurView;

  @NonNull
  public ImageView imgProfileBackground;

  @NonNull
  public CircleImageView imgUserProfile;

  @NonNull
  public LinearLayout llContentInfo;

  @NonNull
  public LinearLayout llHabit;

  @NonNull
  public RelativeLayout llProfile;

  @NonNull
  public AMPCircleProgress progressHabitCompleted;

  @NonNull
  public TextView tvHabitCompleted;

  @NonNull
  public TextView tvPathEnrolled;

  @NonNull
  public TextView tvTitleProgressOne;

  @NonNull
  public TextView tvTitleProgressTow;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
