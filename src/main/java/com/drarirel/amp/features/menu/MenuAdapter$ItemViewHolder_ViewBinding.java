/*
 * Binds the title of a tappable menu row into ItemViewHolder when constructed. Unbind releases it
 * and can run only once.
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
public class MenuAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MenuAdapter.ItemViewHolder target;

  @UiThread
  public MenuAdapter$ItemViewHolder_ViewBinding(MenuAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The lookup runs against this row's own view, so the tvTitle in a header row, which shares
    // the id, is never picked up here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
