/*
 * Holds a RelativeLayout root with a BlurView from the blurview library, an AppCompatButton, a
 * background ImageView and title and description TextViews. getRoot returns the root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import eightbitlab.com.blurview.BlurView;

public final class ActivityGuidingBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  /**
   * BlurView comes from the external eightbitlab blurview package, not from AndroidX.
   */
  @NonNull
  public BlurView blurView;

  @NonNull
  public AppCompatButton btnGuiding;

  @NonNull
  public ImageView imgBackground;

  @NonNull
  public TextView tvDesc;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
