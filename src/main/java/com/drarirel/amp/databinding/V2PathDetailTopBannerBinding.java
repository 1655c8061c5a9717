/*
 * Gives typed access to a RelativeLayout holding two FrameLayouts, three ImageViews, two nested
 * RelativeLayouts, a ConstraintLayout, a plain View, four TextViews and a ProgramTextView; getRoot
 * returns the outer RelativeLayout, not either nested one.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class V2PathDetailTopBannerBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public FrameLayout flPath;

  @NonNull
  public FrameLayout flTobaccoCalendar;

  @NonNull
  public ImageView imgClose;

  @NonNull
  public ImageView imgCloseInfo;

  @NonNull
  public ImageView imgPathBackground;

  @NonNull
  public RelativeLayout layoutPointHeader;

  /**
   * Typed as plain View, so only View methods such as visibility and background apply without a
   * cast; V2PathPracticeDetailTopBannerBinding types its lineView as FrameLayout instead.
   */
  @NonNull
  public View lineView;

  @NonNull
  public RelativeLayout viewTopPathEnroll;

  @NonNull
  public ConstraintLayout viewTopPathInfo;

  @NonNull
  public TextView tvMoreInfo;

  @NonNull
  public TextView tvPathName;

  @NonNull
  public TextView tvPathNameInfo;

  @NonNull
  public TextView tvPoint;

  @NonNull
  public ProgramTextView tvRequired;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
