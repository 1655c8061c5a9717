/*
 * Holds typed references to the views of a landing screen whose root is a RelativeLayout: a login
 * button, two logo images, a QR-code container and a CustomViewPager. The constructor stores every
 * view as passed, and getRoot returns the root. Its return type is narrowed from View to
 * RelativeLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.CustomViewPager;

public final class ActivityLadingPageBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RelativeLayout activityMain;

  @NonNull
  public AppCompatButton btnLogin;

  @NonNull
  public LinearLayout flLogo;

  @NonNull
  public ImageView imgLogo;

  @NonNull
  public ImageView imgTextLogo;

  @NonNull
  public LinearLayout llQrCode;

  @NonNull
  public CustomViewPager viewPager;

  /**
   * The two ImageView parameters sit side by side, and so do the two LinearLayout ones once the
   * button is skipped. Swapping imgLogo with imgTextLogo, or flLogo with llQrCode, would still
   * compile and would bind each view to the wrong field.
   */
  private ActivityLadingPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull AppCompatButton btnLogin,
      @NonNull LinearLayout flLogo, @NonNull ImageView imgLogo, @NonNull ImageView imgTextLogo,
      @NonNull LinearLayout llQrCode, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnLogin = btnLogin;
    this.flLogo = flLogo;
    this.imgLogo = imgLogo;
    this.imgTextLogo = imgTextLogo;
    this.llQrCode = llQrCode;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
