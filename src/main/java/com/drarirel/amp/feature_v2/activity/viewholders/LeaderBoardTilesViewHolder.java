/*
 * Inflates a row of two TeamLeaderBoardTileView tiles and fills them from an Activity. One tile
 * gets the user's rank and team size, the other the team's rank and the number of ranked teams.
 * Each tile's click goes through a private handler to the listener given at construction, and
 * bindTiles passes fresh lambdas on every call.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.activity.interfaces.ActivityDetailAdapterListener;
import com.drarirel.amp.feature_v2.activity.views.TeamLeaderBoardTileView;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.utils.ResourceUtils;

public class LeaderBoardTilesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.meAndMyTeamTileView)
    TeamLeaderBoardTileView meAndMyTeamTileView;
    @BindView(R.id.usAndAllTeamsTileView)
    TeamLeaderBoardTileView usAndAllTeamsTileView;

    ActivityDetailAdapterListener listener;

    public LeaderBoardTilesViewHolder(Context context, ViewGroup parent, ActivityDetailAdapterListener listener) {
        // attachToRoot is false because RecyclerView attaches the row itself. super sets itemView
        // before ButterKnife.bind reads it.
        super(LayoutInflater.from(context).inflate(R.layout.team_leader_board_tiles_row, parent, false));

        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    private void onMeAndMyTeamClicked(View view) {
        listener.onRetryClicked();
    }

    private void onUsAndAllTeamsClicked(View view) {
        listener.onCompleteClicked();
    }

    public void bindTiles(Activity activity) {
        // Picks the singular string only when the team has exactly one member: 1 gives teammate, 5
        // gives teammates.
        String teammateLabel = ResourceUtils.getString(
                activity.getTeam().getTotalMembers() == 1 ? R.string.teammate : R.string.teammates);
        // A missing user rank is shown as index 0 rather than failing.
        meAndMyTeamTileView.bind(ResourceUtils.getString(R.string.team_me_and_my_team),
                (activity.getUserRank() != null ? activity.getUserRank().getIndex() : 0),
                String.format(ResourceUtils.getString(R.string.team_rank_summary),
                        activity.getTeam().getTotalMembers(), teammateLabel),
                view -> onMeAndMyTeamClicked(view));

        // Null team ranks count as zero teams, which then takes the plural label, since only 1 is
        // singular.
        int teamCount = activity.getTeamRanks() != null ? activity.getTeamRanks().size() : 0;
        String teamLabel = ResourceUtils.getString(
                teamCount == 1 ? R.string.team : R.string.teams);
        usAndAllTeamsTileView.bind(ResourceUtils.getString(R.string.team_us_and_all_teams),
                activity.getTeamRank().getIndex(),
                String.format(ResourceUtils.getString(R.string.team_rank_summary),
                        teamCount, teamLabel),
                view -> onUsAndAllTeamsClicked(view));
    }
}
