/*
 * Holds typed references to an email-entry login screen whose root is a ScrollView. It has a
 * DescriptiveEditText for the email, two AppCompatButtons, close and logo images, an "or"
 * separator layout, a biometric container, two RelativeLayouts and four TextViews. The constructor
 * stores each view as passed, and getRoot returns the ScrollView.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.DescriptiveEditText;

public final class ActivityLoginEmailV2Binding implements ViewBinding {
  /**
   * The root is the outermost view of the layout. getRoot returns it so that the whole screen,
   * rather than any one child, is what gets attached.
   */
  @NonNull
  private ScrollView rootView;

  @NonNull
  public AppCompatButton btLoginDrarirel;

  @NonNull
  public AppCompatButton btLoginSso;

  /**
   * The only field of the app's DescriptiveEditText type, so its own methods can be called without
   * a cast.
   */
  @NonNull
  public DescriptiveEditText detEmail;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public ImageView ivLogo;

  @NonNull
  public ConstraintLayout layoutOr;

  @NonNull
  public LinearLayout llBiometricAuth;

  @NonNull
  public RelativeLayout rlLogo;

  @NonNull
  public RelativeLayout rlMain;

  @NonNull
  public TextView tvActivateYourAccount;

  @NonNull
  public TextView tvLogin;

  @NonNull
  public TextView tvOr;

  @NonNull
  public TextView tvSignup;

  /**
   * Fourteen views are passed by position. btLoginDrarirel and btLoginSso share a type, as do rlLogo
   * and rlMain and the four TextViews, so a swap would compile and silently mislabel views.
   */
  private ActivityLoginEmailV2Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btLoginDrarirel, @NonNull AppCompatButton btLoginSso,
      @NonNull DescriptiveEditText detEmail, @NonNull ImageView ivClose, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout layoutOr, @NonNull LinearLayout llBiometricAuth,
      @NonNull RelativeLayout rlLogo, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvActivateYourAccount, @NonNull TextView tvLogin, @NonNull TextView tvOr,
      @NonNull TextView tvSignup) {
    this.rootView = rootView;
    this.btLoginDrarirel = btLoginDrarirel;
    this.btLoginSso = btLoginSso;
    this.detEmail = detEmail;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.layoutOr = layoutOr;
    this.llBiometricAuth = llBiometricAuth;
    this.rlLogo = rlLogo;
    this.rlMain = rlMain;
    this.tvActivateYourAccount = tvActivateYourAccount;
    this.tvLogin = tvLogin;
    this.tvOr = tvOr;
    this.tvSignup = tvSignup;
  }

  /**
   * The return type is narrowed from View to ScrollView, so callers can use scrolling methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

}
