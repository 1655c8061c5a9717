/*
 * Connects a TeamInfoViewHolder's five view fields to the views of its item layout by id, and
 * clears them again on unbind.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class TeamInfoViewHolder_ViewBinding implements Unbinder {
  private TeamInfoViewHolder target;

  @UiThread
  public TeamInfoViewHolder_ViewBinding(TeamInfoViewHolder target, View source) {
    // The kept reference lets unbind reach the holder and doubles as the sign that binding is
    // still live.
    this.target = target;

    // Each lookup is required: a missing id or a view of another type stops binding with an
    // exception instead of leaving a null field.
    target.llWarning = Utils.findRequiredViewAsType(source, R.id.llWarning, "field 'llWarning'", LinearLayout.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tvWarning, "field 'tvWarning'", TextView.class);
    target.tvTeammate = Utils.findRequiredViewAsType(source, R.id.tvTeammate, "field 'tvTeammate'", TextView.class);
    target.tvTeamFull = Utils.findRequiredViewAsType(source, R.id.tvTeamFull, "field 'tvTeamFull'", TextView.class);
    target.btnInvite = Utils.findRequiredViewAsType(source, R.id.btnInvite, "field 'btnInvite'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWarning = null;
    target.tvWarning = null;
    target.tvTeammate = null;
    target.tvTeamFull = null;
    target.btnInvite = null;
  }
}
