package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.DescriptiveEditText;

/**
 * References to one layout's views. The llContact, llCreateAccount and llLogin containers and
 * their buttons are separate fields; this class sets no visibility or listener on any of them.
 */
public final class ActivityLoginV2Binding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @NonNull
  public AppCompatButton btContact;

  @NonNull
  public AppCompatButton btCreateAccount;

  @NonNull
  public AppCompatButton btLogin;

  @NonNull
  public DescriptiveEditText detPassword;

  @NonNull
  public ImageView ivBack;

  @NonNull
  public ImageView ivLogo;

  @NonNull
  public LinearLayout llBiometricAuth;

  @NonNull
  public LinearLayout llContact;

  @NonNull
  public LinearLayout llCreateAccount;

  @NonNull
  public LinearLayout llLogin;

  @NonNull
  public RelativeLayout rlContent;

  @NonNull
  public RelativeLayout rlLogo;

  @NonNull
  public TextView tvActivateYourAccount;

  @NonNull
  public TextView tvForgot;

  @NonNull
  public TextView tvLogin;

  @NonNull
  public TextView tvSignup;

  /**
   * Seventeen positional arguments with repeated types: three AppCompatButtons, two ImageViews,
   * four LinearLayouts, two RelativeLayouts and four TextViews. A reordered call still compiles,
   * so keep the order matching the field list.
   */
  private ActivityLoginV2Binding(@NonNull ScrollView rootView, @NonNull AppCompatButton btContact,
      @NonNull AppCompatButton btCreateAccount, @NonNull AppCompatButton btLogin,
      @NonNull DescriptiveEditText detPassword, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llBiometricAuth,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llCreateAccount,
      @NonNull LinearLayout llLogin, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlLogo, @NonNull TextView tvActivateYourAccount,
      @NonNull TextView tvForgot, @NonNull TextView tvLogin, @NonNull TextView tvSignup) {
    this.rootView = rootView;
    this.btContact = btContact;
    this.btCreateAccount = btCreateAccount;
    this.btLogin = btLogin;
    this.detPassword = detPassword;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llBiometricAuth = llBiometricAuth;
    this.llContact = llContact;
    this.llCreateAccount = llCreateAccount;
    this.llLogin = llLogin;
    this.rlContent = rlContent;
    this.rlLogo = rlLogo;
    this.tvActivateYourAccount = tvActivateYourAccount;
    this.tvForgot = tvForgot;
    this.tvLogin = tvLogin;
    this.tvSignup = tvSignup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView passed in as rootView.
    return rootView;
  }

}
