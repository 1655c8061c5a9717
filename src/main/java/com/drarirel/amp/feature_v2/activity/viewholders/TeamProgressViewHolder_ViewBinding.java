/*
 * Assigns the three views of a TeamProgressViewHolder from its layout and nulls them on unbind.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPSeekBar;

public class TeamProgressViewHolder_ViewBinding implements Unbinder {
  private TeamProgressViewHolder target;

  @UiThread
  public TeamProgressViewHolder_ViewBinding(TeamProgressViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from the layout.
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
    target.tvTeamProgress = Utils.findRequiredViewAsType(source, R.id.tvTeamProgress, "field 'tvTeamProgress'", TextView.class);
    // The seek bar is looked up as the app's own AMPSeekBar type, so the layout must declare that
    // class for this id.
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sbProgress, "field 'sbProgress'", AMPSeekBar.class);
  }

  @Override
  public void unbind() {
    TeamProgressViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeamName = null;
    target.tvTeamProgress = null;
    target.sbProgress = null;
  }
}
