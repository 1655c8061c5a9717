/*
 * Connects three clickable views of a verification screen to handler methods on the activity. The
 * constructor finds each required view under the source view, keeps it in a field and gives it a
 * debouncing click listener that calls the matching handler. unbind drops the activity reference
 * and detaches all three listeners, and a second call throws.
 */
package com.drarirel.amp.feature_v2.register;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class LimeadeVerificationActivity_ViewBinding implements Unbinder {
  private LimeadeVerificationActivity target;

  private View btnContinueView;

  private View imgCloseView;

  private View tvResendEmailView;

  @UiThread
  public LimeadeVerificationActivity_ViewBinding(LimeadeVerificationActivity target) {
    // The default source is the window's decor view, so the activity's content must already be set
    // when this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimeadeVerificationActivity_ViewBinding(final LimeadeVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the quoted text names the handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onClickContinueButton'");
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinueButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onClickCloseButton'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResendEmail, "method 'onClickResendEmail'");
    tvResendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResendEmail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any later unbind fail here rather than touch the nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The views are kept only so their listeners can be removed here, which ends the listeners'
    // references to the activity.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvResendEmailView.setOnClickListener(null);
    tvResendEmailView = null;
  }
}
