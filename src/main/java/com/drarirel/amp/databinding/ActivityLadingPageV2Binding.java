/*
 * Holds typed references to the views of a second landing screen whose root is a RelativeLayout,
 * including a VideoView, a login button, a QR sign-up text and LinearLayouts used as register
 * controls. The constructor stores each view as passed, and getRoot returns the root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ActivityLadingPageV2Binding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RelativeLayout activityMain;

  @NonNull
  public AppCompatButton btnLogin;

  @NonNull
  public LinearLayout btnQRRegister;

  @NonNull
  public LinearLayout btnRegister;

  @NonNull
  public LinearLayout flLogo;

  @NonNull
  public ImageView imgLogo;

  @NonNull
  public LinearLayout llLogoText;

  @NonNull
  public TextView tvQRSignUp;

  @NonNull
  public VideoView videoView;

  /**
   * btnQRRegister, btnRegister and flLogo are three adjacent LinearLayout parameters, and
   * llLogoText follows further on. Only argument order matches views to fields, so a reordering at
   * the call site would compile and mislabel the views.
   */
  private ActivityLadingPageV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull AppCompatButton btnLogin,
      @NonNull LinearLayout btnQRRegister, @NonNull LinearLayout btnRegister,
      @NonNull LinearLayout flLogo, @NonNull ImageView imgLogo, @NonNull LinearLayout llLogoText,
      @NonNull TextView tvQRSignUp, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnLogin = btnLogin;
    this.btnQRRegister = btnQRRegister;
    this.btnRegister = btnRegister;
    this.flLogo = flLogo;
    this.imgLogo = imgLogo;
    this.llLogoText = llLogoText;
    this.tvQRSignUp = tvQRSignUp;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
