/*
 * Binds a RelativeLayout root with FrameLayouts, ImageViews, a ConstraintLayout group, an
 * AMPSeekBar, plain Views and text views, each reached as a public field, while getRoot returns
 * the outer RelativeLayout.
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
import com.drarirel.amp.uicomponent.AMPSeekBar;

public final class V2PathPracticeDetailTopBannerBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  /**
   * checkIcon, lineViewPoint and viewLine are plain Views, so changing their state needs only View
   * methods.
   */
  @NonNull
  public View checkIcon;

  @NonNull
  public ConstraintLayout clProgressView;

  @NonNull
  public FrameLayout flPath;

  @NonNull
  public FrameLayout flTobaccoCalendar;

  @NonNull
  public ImageView imgClose;

  @NonNull
  public ImageView imgInfo;

  @NonNull
  public ImageView imgPathBackground;

  @NonNull
  public RelativeLayout layoutPointHeader;

  /**
   * A FrameLayout here, whereas V2PathDetailTopBannerBinding declares lineView as a plain View;
   * code written against one binding's field type fits the other only if it treats the field as
   * View.
   */
  @NonNull
  public FrameLayout lineView;

  @NonNull
  public View lineViewPoint;

  @NonNull
  public RelativeLayout rlView;

  @NonNull
  public AMPSeekBar sbProgress;

  @NonNull
  public TextView tvPathName;

  @NonNull
  public TextView tvPoint;

  @NonNull
  public TextView tvProgress;

  @NonNull
  public ProgramTextView tvRequired;

  @NonNull
  public View viewLine;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
