/*
 * Binds the two required tiles, meAndMyTeamTileView and usAndAllTeamsTileView, into a
 * LeaderBoardTilesViewHolder and nulls both on unbind. Unbind may run only once per binding.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.activity.views.TeamLeaderBoardTileView;

public class LeaderBoardTilesViewHolder_ViewBinding implements Unbinder {
  private LeaderBoardTilesViewHolder target;

  @UiThread
  public LeaderBoardTilesViewHolder_ViewBinding(LeaderBoardTilesViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TeamLeaderBoardTileView. A
    // layout without either tile therefore fails during construction instead of leaving a null
    // field for bindTiles.
    target.meAndMyTeamTileView = Utils.findRequiredViewAsType(source, R.id.meAndMyTeamTileView, "field 'meAndMyTeamTileView'", TeamLeaderBoardTileView.class);
    target.usAndAllTeamsTileView = Utils.findRequiredViewAsType(source, R.id.usAndAllTeamsTileView, "field 'usAndAllTeamsTileView'", TeamLeaderBoardTileView.class);
  }

  @Override
  public void unbind() {
    LeaderBoardTilesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meAndMyTeamTileView = null;
    target.usAndAllTeamsTileView = null;
  }
}
