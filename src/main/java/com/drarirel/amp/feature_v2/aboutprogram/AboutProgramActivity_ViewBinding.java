/*
 * Links AboutProgramActivity's recyclerView field to the rvParent view and clears it again. The
 * one-argument constructor searches the window's decor view. The lookup throws if no view with
 * that id and type exists.
 */
package com.drarirel.amp.feature_v2.aboutprogram;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class AboutProgramActivity_ViewBinding implements Unbinder {
  private AboutProgramActivity target;

  @UiThread
  public AboutProgramActivity_ViewBinding(AboutProgramActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutProgramActivity_ViewBinding(AboutProgramActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvParent, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutProgramActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
