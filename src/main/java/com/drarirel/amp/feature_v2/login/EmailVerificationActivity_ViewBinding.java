/*
 * Connects EmailVerificationActivity's Back and Close views to its click handlers, as a
 * ButterKnife Unbinder. No fields of the activity are bound, only the two methods, each through a
 * debounced listener that ignores repeated taps until the current one is handled.
 */
package com.drarirel.amp.feature_v2.login;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class EmailVerificationActivity_ViewBinding implements Unbinder {
  private EmailVerificationActivity target;

  private View viewBtnBack;

  private View viewImgClose;

  @UiThread
  public EmailVerificationActivity_ViewBinding(final EmailVerificationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClickBackButton'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBackButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onClickCloseButton'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloseButton();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind runs once; clearing target makes a second call throw, and the two listeners are then
    // detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
