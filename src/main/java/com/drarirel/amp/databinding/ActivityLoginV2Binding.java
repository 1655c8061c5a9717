/*
 * Binds the views of a password login screen, whose root is a ScrollView, to typed fields. inflate
 * builds the layout from R.layout.activity_login_v2 and passes the root to bind. bind looks up
 * each of the sixteen views by ID, in field order, and either builds the binding or throws an
 * exception naming the first missing ID. The fields are set once in the private constructor, and
 * getRoot returns the ScrollView.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.DescriptiveEditText;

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
    return rootView;
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that has no parent. With a null parent, the inflater gives the
    // root no layout params from a parent, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view while still letting parent supply
    // layout params for the root. Attaching is then done by hand below, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.activity_login_v2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Lookups run in the order written and stop at the first view not found. For example, if
    // btContact is found but btCreateAccount is not, the break leaves id set to
    // R.id.btCreateAccount, and no later view is searched.
    missingId: {
      id = R.id.btContact;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing matches. Each null check turns that into a break.
      AppCompatButton btContact = ViewBindings.findChildViewById(rootView, id);
      if (btContact == null) {
        break missingId;
      }

      id = R.id.btCreateAccount;
      AppCompatButton btCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btCreateAccount == null) {
        break missingId;
      }

      id = R.id.btLogin;
      AppCompatButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.detPassword;
      DescriptiveEditText detPassword = ViewBindings.findChildViewById(rootView, id);
      if (detPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llBiometricAuth;
      LinearLayout llBiometricAuth = ViewBindings.findChildViewById(rootView, id);
      if (llBiometricAuth == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llCreateAccount;
      LinearLayout llCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCreateAccount == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlLogo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.tvActivateYourAccount;
      TextView tvActivateYourAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateYourAccount == null) {
        break missingId;
      }

      id = R.id.tvForgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSignup;
      TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      // Reached only if all sixteen lookups succeeded. The cast requires the layout's root to be a
      // ScrollView and throws ClassCastException otherwise.
      return new ActivityLoginV2Binding((ScrollView) rootView, btContact, btCreateAccount, btLogin,
          detPassword, ivBack, ivLogo, llBiometricAuth, llContact, llCreateAccount, llLogin,
          rlContent, rlLogo, tvActivateYourAccount, tvForgot, tvLogin, tvSignup);
    }
    // getResourceName turns the numeric ID into its full resource name of the form
    // package:type/entry, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks a required view fails when bind runs
    // instead of producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
