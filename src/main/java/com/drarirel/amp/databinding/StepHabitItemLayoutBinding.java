/*
 * Groups typed references to the views of a habit step item rooted at a FrameLayout: a background
 * image, a plain blurView, a horizontal progress bar, a container and two texts. getRoot returns
 * the root for attaching to a parent.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;

public final class StepHabitItemLayoutBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public View blurView;

  @NonNull
  public ImageView imgBackground;

  @NonNull
  public LinearLayout llWatched;

  @NonNull
  public FrameLayout mainView;

  @NonNull
  public AMPHorizontalProgressBar progressHabit;

  @NonNull
  public TextView tvHabitStatus;

  @NonNull
  public TextView tvHabitTitle;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
