/*
 * Binds WeightVerifyDetailActivity's toolbar field to the view with the toolbar id and sets it to
 * null on unbind. The one-argument constructor searches the window's decor view, which holds the
 * whole content set by setContentView.
 */
package com.drarirel.amp.features.scale.history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppToolbar;

public class WeightVerifyDetailActivity_ViewBinding implements Unbinder {
  private WeightVerifyDetailActivity target;

  @UiThread
  public WeightVerifyDetailActivity_ViewBinding(WeightVerifyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightVerifyDetailActivity_ViewBinding(WeightVerifyDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightVerifyDetailActivity target = this.target;
    // The first unbind clears target, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
