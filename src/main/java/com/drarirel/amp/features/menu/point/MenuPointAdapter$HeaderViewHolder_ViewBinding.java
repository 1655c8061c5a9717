/*
 * Fills the header row's title and view-all text views into a MenuPointAdapter.HeaderViewHolder
 * and later clears them: the constructor looks each view up by id inside the row's root view and
 * stores it in the holder, and unbind nulls the same fields.
 */
package com.drarirel.amp.features.menu.point;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MenuPointAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private MenuPointAdapter.HeaderViewHolder target;

  @UiThread
  public MenuPointAdapter$HeaderViewHolder_ViewBinding(MenuPointAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuPointAdapter.HeaderViewHolder target = this.target;
    // A repeated unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvViewAll = null;
  }
}
