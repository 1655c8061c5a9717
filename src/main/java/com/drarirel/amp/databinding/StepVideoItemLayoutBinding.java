/*
 * Groups typed references to a step video item rooted at a LinearLayout: three ImageViews, a plain
 * blurView, a FrameLayout container and a title text. getRoot returns the LinearLayout as a View.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StepVideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public View blurView;

  @NonNull
  public ImageView imgIconPlatform;

  @NonNull
  public ImageView imgPlaceholder;

  @NonNull
  public ImageView imgThumbnail;

  @NonNull
  public FrameLayout mainView;

  @NonNull
  public TextView tvVideoTitle;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
