/*
 * Holds typed references to the views of a screen whose root is a RelativeLayout, so callers reach
 * the close image, the content container and the ToggleSwitch through fields rather than by ID
 * lookups. The constructor stores each view exactly as passed, and getRoot returns that root typed
 * as RelativeLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

public final class ActivityInformationBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RelativeLayout activityLogin;

  @NonNull
  public ImageView imgClose;

  @NonNull
  public LinearLayout llContent;

  @NonNull
  public ToggleSwitch toggleSwitch;

  private ActivityInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLogin, @NonNull ImageView imgClose,
      @NonNull LinearLayout llContent, @NonNull ToggleSwitch toggleSwitch) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.imgClose = imgClose;
    this.llContent = llContent;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
