/*
 * Binds the required TextView with id tvDesc into a TeamCompletedViewHolder and nulls it on
 * unbind. The binding keeps the holder only until unbind, and a second unbind throws.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class TeamCompletedViewHolder_ViewBinding implements Unbinder {
  private TeamCompletedViewHolder target;

  @UiThread
  public TeamCompletedViewHolder_ViewBinding(TeamCompletedViewHolder target, View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamCompletedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
  }
}
