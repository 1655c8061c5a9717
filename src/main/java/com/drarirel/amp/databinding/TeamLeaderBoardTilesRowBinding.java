/*
 * Holds references to a row rooted at a ConstraintLayout that carries two TeamLeaderBoardTileView
 * tiles. getRoot returns the ConstraintLayout as a View.
 */
package com.drarirel.amp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.activity.views.TeamLeaderBoardTileView;

public final class TeamLeaderBoardTilesRowBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TeamLeaderBoardTileView meAndMyTeamTileView;

  @NonNull
  public TeamLeaderBoardTileView usAndAllTeamsTileView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
