/*
 * Binds LoginActivity's fields to its layout for ButterKnife and wires two click handlers: the
 * login button to btnLoginClick and the forgot-password text to tvForgotPasswordClick. Each
 * required view is looked up by id and cast to the field's type, and the binding throws if a view
 * is missing or has a different type. unbind nulls every bound field, removes both listeners, and
 * may run only once.
 */
package com.drarirel.amp.features.registration.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPButton;
import com.drarirel.amp.uicomponent.AMPEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so unbind can remove the click listener; the same view is also assigned to
   * target.btnLogin.
   */
  private View btnLoginView;

  private View tvForgotPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.edEmail, "field 'edEmail'", AMPEditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", AMPEditText.class);
    // One lookup serves both the btnLogin field and its click handler; castView checks the type
    // after findRequiredView has checked that the view exists.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'btnLoginClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", AMPButton.class);
    btnLoginView = view;
    // The handlers take no view argument, matching btnLoginClick and tvForgotPasswordClick.
    // Debouncing ignores a click that follows another before the main thread has handled the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnLoginClick();
      }
    });
    target.edHide = Utils.findRequiredViewAsType(source, R.id.edHide, "field 'edHide'", EditText.class);
    // llContent is a plain View, so no cast is needed.
    target.llContent = Utils.findRequiredView(source, R.id.llContent, "field 'llContent'");
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
    target.edNewPassword = Utils.findRequiredViewAsType(source, R.id.edNewPassword, "field 'edNewPassword'", AMPEditText.class);
    target.edNewPasswordVerify = Utils.findRequiredViewAsType(source, R.id.edNewPasswordVerify, "field 'edNewPasswordVerify'", AMPEditText.class);
    target.llUpdatePassword = Utils.findRequiredViewAsType(source, R.id.llUpdatePassword, "field 'llUpdatePassword'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'tvForgotPasswordClick'");
    target.tvForgotPassword = Utils.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'", TextView.class);
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvForgotPasswordClick();
      }
    });
    target.activityLogin = Utils.findRequiredViewAsType(source, R.id.activity_login, "field 'activityLogin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer references its views after unbind.
    target.edEmail = null;
    target.edPassword = null;
    target.btnLogin = null;
    target.edHide = null;
    target.llContent = null;
    target.llLogin = null;
    target.edNewPassword = null;
    target.edNewPasswordVerify = null;
    target.llUpdatePassword = null;
    target.tvForgotPassword = null;
    target.activityLogin = null;

    // Removing the listeners drops the anonymous classes that hold the activity as their target.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
  }
}
