/*
 * Assigns the name text, points text and check icon fields of a required-level row holder from its
 * item view, and clears them on unbind.
 */
package com.drarirel.amp.feature_v2.menu.history.point;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2PointHistoryRequiredLevelAdapter$RequiredLevelItemViewHolder_ViewBinding implements Unbinder {
  private V2PointHistoryRequiredLevelAdapter.RequiredLevelItemViewHolder target;

  @UiThread
  public V2PointHistoryRequiredLevelAdapter$RequiredLevelItemViewHolder_ViewBinding(V2PointHistoryRequiredLevelAdapter.RequiredLevelItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the row layout lacks the id or the view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V2PointHistoryRequiredLevelAdapter.RequiredLevelItemViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPoint = null;
    target.ivChecked = null;
  }
}
