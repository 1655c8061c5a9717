/*
 * Binds the version text of the menu's version row when the holder is built, and nulls it on
 * unbind. The binder holds the holder until unbind, which may run once; a repeat throws.
 */
package com.drarirel.amp.features.menu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the text of a menu row and clears it on unbind.
 */
public class MenuAdapter$AppVersionViewHolder_ViewBinding implements Unbinder {
  private MenuAdapter.AppVersionViewHolder target;

  @UiThread
  public MenuAdapter$AppVersionViewHolder_ViewBinding(MenuAdapter.AppVersionViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no tvVersion or it is not a TextView.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuAdapter.AppVersionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
  }
}
