/*
 * Assigns ActionViewHolder's colour strip, name and point views from the row's view, failing with
 * the quoted field description if any id is missing. unbind clears all three fields and the holder
 * reference, so a second call throws IllegalStateException.
 */
package com.drarirel.amp.feature_v2.discovery.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ActionViewHolder_ViewBinding implements Unbinder {
  private ActionViewHolder target;

  @UiThread
  public ActionViewHolder_ViewBinding(ActionViewHolder target, View source) {
    this.target = target;

    target.viewColor = Utils.findRequiredView(source, R.id.viewColor, "field 'viewColor'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvActionName, "field 'tvName'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    ActionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewColor = null;
    target.tvName = null;
    target.tvPoint = null;
  }
}
