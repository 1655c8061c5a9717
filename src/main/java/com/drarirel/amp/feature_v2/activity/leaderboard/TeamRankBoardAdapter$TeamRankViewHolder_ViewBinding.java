/*
 * Fills the six view fields of a team rank row from its inflated view and clears them on unbind.
 */
package com.drarirel.amp.feature_v2.activity.leaderboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class TeamRankBoardAdapter$TeamRankViewHolder_ViewBinding implements Unbinder {
  private TeamRankBoardAdapter.TeamRankViewHolder target;

  @UiThread
  public TeamRankBoardAdapter$TeamRankViewHolder_ViewBinding(TeamRankBoardAdapter.TeamRankViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has the wrong type,
    // so a layout change fails as soon as the row is bound.
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTotalMember = Utils.findRequiredViewAsType(source, R.id.tvTotalMember, "field 'tvTotalMember'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.ivCompleted, "field 'ivCompleted'", ImageView.class);
    // bottomSeparator is a plain View field, so it is looked up without a type check.
    target.bottomSeparator = Utils.findRequiredView(source, R.id.bottomSeparator, "field 'bottomSeparator'");
  }

  @Override
  public void unbind() {
    TeamRankBoardAdapter.TeamRankViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.tvName = null;
    target.tvTotalMember = null;
    target.tvProgress = null;
    target.ivCompleted = null;
    target.bottomSeparator = null;
  }
}
