/*
 * Attaches a criteria row's completion box, its point, name and title views and its check image to
 * a MenuPointAdapter.LimeadeCriteriaViewHolder, and nulls them again in unbind along with the
 * stored target.
 */
package com.drarirel.amp.features.menu.point;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MenuPointAdapter$LimeadeCriteriaViewHolder_ViewBinding implements Unbinder {
  private MenuPointAdapter.LimeadeCriteriaViewHolder target;

  @UiThread
  public MenuPointAdapter$LimeadeCriteriaViewHolder_ViewBinding(
      MenuPointAdapter.LimeadeCriteriaViewHolder target, View source) {
    this.target = target;

    // rlComplete is cast to RelativeLayout; the adapter repaints its background to mark a
    // criterion as complete or not.
    target.rlComplete = Utils.findRequiredViewAsType(source, R.id.rlComplete, "field 'rlComplete'", RelativeLayout.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // imgComplete is the check image the adapter shows only for completed criteria.
    target.imgComplete = Utils.findRequiredViewAsType(source, R.id.imgComplete, "field 'imgComplete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuPointAdapter.LimeadeCriteriaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, calling unbind again throws instead of silently repeating.
    this.target = null;

    target.rlComplete = null;
    target.tvPoint = null;
    target.tvName = null;
    target.tvTitle = null;
    target.imgComplete = null;
  }
}
