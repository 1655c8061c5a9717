/*
 * Fills the title label and toolbar fields of an AppToolbar from the source view, and clears them
 * on unbind. A second unbind throws, because target is nulled on the first.
 */
package com.drarirel.amp.uicomponent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class AppToolbar_ViewBinding implements Unbinder {
  private AppToolbar target;

  @UiThread
  public AppToolbar_ViewBinding(AppToolbar target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The layout id appToolbar fills the field named toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appToolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AppToolbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
  }
}
