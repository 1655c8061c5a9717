package com.drarirel.amp.feature_v2.animation;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the webView field of DrarirelAnimationActivity from the inflated layout. Each lookup throws
 * if its id is missing or has another type.
 */
public class DrarirelAnimationActivity_ViewBinding implements Unbinder {
  private DrarirelAnimationActivity target;

  @UiThread
  public DrarirelAnimationActivity_ViewBinding(DrarirelAnimationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrarirelAnimationActivity_ViewBinding(final DrarirelAnimationActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    DrarirelAnimationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
