/*
 * Holds references to a RelativeLayout root, another RelativeLayout named activitySplashScreen and
 * an ImageView; getRoot returns the stored root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RelativeLayout activitySplashScreen;

  @NonNull
  public ImageView imgLogo;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
