/*
 * Connects the welcome dialog fragment's two tappable views to one handler. Both btLetsGetStarted
 * and ivClose call the same onClick(View) and pass the tapped view, so the handler must tell them
 * apart by that view. unbind() detaches both listeners and may run only once.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareWelcomeDialogFragment_ViewBinding implements Unbinder {
  private ConnectCareWelcomeDialogFragment target;

  private View btLetsGetStartedView;

  private View ivCloseView;

  /**
   * There is no constructor that finds the root on its own, so the caller must pass the fragment's
   * inflated view as source.
   */
  @UiThread
  public ConnectCareWelcomeDialogFragment_ViewBinding(final ConnectCareWelcomeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btLetsGetStarted, "method 'onClick'");
    btLetsGetStartedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view variable is reused, so the second lookup must come after the first listener
    // is attached.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectCareWelcomeDialogFragment target = this.target;
    // Calling unbind() twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btLetsGetStartedView.setOnClickListener(null);
    btLetsGetStartedView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
