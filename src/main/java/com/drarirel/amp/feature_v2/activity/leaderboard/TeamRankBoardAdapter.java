/*
 * Builds the rows of the team leaderboard: one header followed by a trimmed list of teams chosen
 * around the user's team. The constructor computes that list once into processedTeamRanks, which
 * getItemCount and the team rows read. The header instead reads the full rank list for its team
 * count. Position 0 is always the header, and every later position maps to processedTeamRanks at
 * position minus one.
 */
package com.drarirel.amp.feature_v2.activity.leaderboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.activity.utils.ActivityUtils;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.activity.ActivityTeamRank;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamRankBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_TEAM_RANK = 1;

    private Activity activity;
    private List<ActivityTeamRank> processedTeamRanks;

    private Context context;
    private View.OnClickListener onCloseButtonClick;

    public TeamRankBoardAdapter(Context context, Activity activity, View.OnClickListener onCloseButtonClick) {
        this.activity = activity;
        this.processedTeamRanks = getRanksAroundUser(activity.getTeamRanks());
        this.context = context;
        this.onCloseButtonClick = onCloseButtonClick;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header; with no activity or no shown ranks the list is the header
        // alone.
        return activity == null || CollectionUtils.isEmpty(processedTeamRanks) ? 1 : processedTeamRanks.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_TEAM_RANK;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            // The summary counts every team, not only the trimmed rows, and uses the singular word
            // only for exactly one team. For example, 23 teams formats the summary with 23 and the
            // plural word.
            int totalTeams = activity != null ? activity.getTeamRanks().size() : 0;
            String teamStringResources = ResourceUtils.getString(totalTeams == 1 ? R.string.team : R.string.teams);
            ((RankBoardHeaderViewHolder) holder).bind(ResourceUtils.getString(R.string.team_us_and_all_teams),
                    activity != null ? activity.getTeamRank().getIndex() : 0,
                    String.format(ResourceUtils.getString(R.string.team_rank_summary), totalTeams, teamStringResources),
                    this::dispatchCloseClick);
        } else {
            ((TeamRankViewHolder) holder).bind(position - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new RankBoardHeaderViewHolder(context, parent);
        } else {
            return new TeamRankViewHolder(context, parent);
        }
    }

    private void dispatchCloseClick(View v) {
        onCloseButtonClick.onClick(v);
    }

    /**
     * Team's Rank: On the list of teams, we will not show all the teams.
     * 1) If the user's team is at a position below 8, we will only show the first 10 teams
     * 2) If the user's team is at a position from 8 to 12, we will show from the 1st team to two teams after the user's team
     * 3) Otherwise, we will show the first 10 teams plus the two teams before and after the user's team.
     *
     * @param allTeamRanks: List of all team ranks
     * @return ranks are showing on UI.
     */
    private List<ActivityTeamRank> getRanksAroundUser(List<ActivityTeamRank> allTeamRanks) {
        int userTeamPosition = 0;
        List<ActivityTeamRank> ranksAroundUser = new ArrayList<>();

        for (int i = 0; i < allTeamRanks.size(); i++) {
            ActivityTeamRank teamRank = allTeamRanks.get(i);

            // Teams are matched by id against the activity's own team; the first match decides the
            // result and returns at once.
            if (teamRank.getId() == activity.getTeam().getId()) {
                userTeamPosition = i;
                // User's team near the top, we will only show the first 10 teams
                if (userTeamPosition < 8) {
                    // Takes at most ten teams. For example, a user at index 3 of 6 teams gives
                    // indexes 0 to 5, and a user at index 3 of 20 teams gives indexes 0 to 9.
                    int maxIndexRank = allTeamRanks.size() >= 10 ? 9 : allTeamRanks.size() - 1;
                    return allTeamRanks.subList(0, maxIndexRank + 1);
                } else if (userTeamPosition <= 12) {
                    // The end is clamped to the last index. For example, a user at index 10 of 20
                    // teams gives 0 to 12, and a user at index 12 of 13 teams also gives 0 to 12.
                    int endPoint = userTeamPosition + 2 > allTeamRanks.size() - 1 ? allTeamRanks.size() - 1 : userTeamPosition + 2;
                    return allTeamRanks.subList(0, endPoint + 1);
                } else {
                    // Copied into a new list because subList is a view of allTeamRanks, and adding
                    // to that view would modify allTeamRanks itself.
                    ranksAroundUser = new ArrayList<>(allTeamRanks.subList(0, 10));
                    int startPoint =  userTeamPosition - 2;
                    int endPoint = userTeamPosition + 2 > allTeamRanks.size() - 1 ? allTeamRanks.size() - 1 : userTeamPosition + 2;
                    // For example, a user at index 15 of 20 teams gives 0 to 9 then 13 to 17,
                    // fifteen rows. With the user at index 13 the second block starts at 11, so
                    // index 10 is left out.
                    ranksAroundUser.addAll(allTeamRanks.subList(startPoint, endPoint + 1));
                    return ranksAroundUser;
                }
            }
        }

        // Reached only when no team matches the user's team id; the empty list makes the board
        // show the header alone.
        return ranksAroundUser;
    }

    class TeamRankViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvRank)
        TextView tvRank;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTotalMember)
        TextView tvTotalMember;
        @BindView(R.id.tvProgress)
        TextView tvProgress;
        @BindView(R.id.ivCompleted)
        ImageView ivCompleted;

        @BindView(R.id.bottomSeparator)
        View bottomSeparator;

        TeamRankViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.row_team_rank, parent, false));
            ButterKnife.bind(this, itemView);
        }

        void bind(int position) {
            // position is already shifted past the header by onBindViewHolder.
            ActivityTeamRank teamRank = processedTeamRanks.get(position);
            tvRank.setText(String.valueOf(teamRank.getIndex()));
            tvName.setText(teamRank.getTeamName());
            String teamMember = ResourceUtils.getString(teamRank.getTotalMembers() == 1 ? R.string.member : R.string.members);
            tvTotalMember.setText(teamRank.getTotalMembers() + " " + teamMember);

            // INVISIBLE rather than GONE keeps the icon's layout space on rows without it.
            ivCompleted.setVisibility(teamRank.isTeamTargetReached() ? View.VISIBLE : View.INVISIBLE);

            String activityName = ActivityUtils.getUnitLabel(activity);
            // The cast drops any fraction before formatting, so a progress of 12.7 shows as 12
            // followed by the unit label.
            tvProgress.setText(NumberUtils.formatInteger((int) (teamRank.getTeamProgress())) + " " + activityName);

            boolean isUserTeam = teamRank.getId() == activity.getTeam().getId();
            itemView.setBackgroundColor(isUserTeam ?
                    ProgramManager.getInstance().getThemedBackgroundColor() :
                    ResourceUtils.getColor(R.color.white));
            // Drawable alpha runs from 0 to 255, so the user's team gets a faint themed tint at 10
            // and other rows a partly transparent white at 100.
            itemView.getBackground().setAlpha(isUserTeam ? 10 : 100);

            int normalSeparatorColor = ResourceUtils.getColor(R.color.gray_color_13);
            // Every branch sets the separator colour so a recycled row never keeps an earlier one.
            // On boards of more than 14 teams, the row at position 9, the tenth team, gets the
            // themed colour.
            if (activity.getTeamRanks().size() > 14) {
                bottomSeparator.setBackgroundColor(position == 9 ?
                        ProgramManager.getInstance().getThemedBackgroundColor() :
                        normalSeparatorColor);
            }
            else {
                bottomSeparator.setBackgroundColor(normalSeparatorColor);
            }
        }
    }
}
