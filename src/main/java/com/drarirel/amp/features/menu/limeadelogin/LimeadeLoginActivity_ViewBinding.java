/*
 * Assigns LimeadeLoginActivity's four annotated view fields from its layout and clears them on
 * unbind. The one-argument constructor searches the window's decor view, which matches the
 * ButterKnife.bind(this) call in the activity. unbind nulls the fields and throws if it is called
 * twice.
 */
package com.drarirel.amp.features.menu.limeadelogin;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppToolbar;
import com.drarirel.amp.uicomponent.LimeadeReconnectView;

public class LimeadeLoginActivity_ViewBinding implements Unbinder {
  private LimeadeLoginActivity target;

  @UiThread
  public LimeadeLoginActivity_ViewBinding(LimeadeLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimeadeLoginActivity_ViewBinding(LimeadeLoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
    target.limeadeReconnectView = Utils.findRequiredViewAsType(source, R.id.limeadeReconnectView, "field 'limeadeReconnectView'", LimeadeReconnectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimeadeLoginActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.toolbar = null;
    target.limeadeReconnectView = null;
  }
}
