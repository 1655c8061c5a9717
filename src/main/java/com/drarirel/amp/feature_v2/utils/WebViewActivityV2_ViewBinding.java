/*
 * Binds WebViewActivityV2's annotated fields to views found in the given source view and routes
 * clicks on the close icon to imgCloseClick; unbind() undoes all of this and may run only once.
 */
package com.drarirel.amp.feature_v2.utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WebViewActivityV2_ViewBinding implements Unbinder {
  private WebViewActivityV2 target;

  private View imgCloseView;

  @UiThread
  public WebViewActivityV2_ViewBinding(WebViewActivityV2 target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The close icon is looked up once and serves as both the field and the click target; keeping
    // it in imgCloseView lets unbind detach the listener.
    View view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgCloseClick'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a rapid
    // double tap calls imgCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgCloseClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewActivityV2 target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.imgClose = null;
    target.progressBar = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
