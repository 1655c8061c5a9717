/*
 * Looks up a point history row's points, event name and time text views by id in source and stores
 * them in a MenuPointAdapter.PointItemViewHolder; unbind nulls the three fields and forgets the
 * target.
 */
package com.drarirel.amp.features.menu.point;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MenuPointAdapter$PointItemViewHolder_ViewBinding implements Unbinder {
  private MenuPointAdapter.PointItemViewHolder target;

  @UiThread
  public MenuPointAdapter$PointItemViewHolder_ViewBinding(
      MenuPointAdapter.PointItemViewHolder target, View source) {
    this.target = target;

    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuPointAdapter.PointItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind hits the null check above and throws
    // IllegalStateException.
    this.target = null;

    target.tvPoint = null;
    target.tvName = null;
    target.tvTime = null;
  }
}
