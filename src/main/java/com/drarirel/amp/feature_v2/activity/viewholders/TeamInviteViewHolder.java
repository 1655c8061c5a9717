/*
 * Renders one team invitation card. bind first resets every part of the card to visible and fills
 * in the invited team's name and member count. It then hands off to one of two status builders,
 * depending on whether the user already belongs to a team. Each builder walks a fixed priority of
 * cases: deleted, completed, full or open. Each case sets the status text, the main button's label
 * and its click handler. The activity passed to bind is stored so the click handlers can report
 * its id, or the activity itself, to the adapter listener.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.activity.interfaces.ActivityDetailAdapterListener;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.listitem.ActivityDetailItem;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.team.Team;
import com.drarirel.amp.schema.team.TeamProgressResponse;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

/**
 * Purpose: ViewHolder is the team invitation view
 * holder.
 * <p>
 * Shows the invited team and the status and actions that depend on
 * whether the user has already joined a team.
 */
public class TeamInviteViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvTeamNameInvited)
    TextView tvTeamNameInvited;
    @BindView(R.id.tvTotalMembers)
    TextView tvTotalMembersInvitaionTeam;
    @BindView(R.id.line)
    View lineDivider;
    @BindView(R.id.imgWarning)
    ImageView imgWarning;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvSwitchTeam)
    TextView tvSwitchTeam;
    @BindView(R.id.tvSuggestOtherTeam)
    TextView tvSuggestOtherTeam;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.llWarningStatus)
    LinearLayout llWarningStatus;
    private ActivityDetailAdapterListener listener;
    /**
     * Set on every bind and read later by the click handlers, so a recycled holder reports the
     * activity it currently shows.
     */
    private Activity activity;

    public TeamInviteViewHolder(View view,
                                ActivityDetailAdapterListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.listener = listener;
    }

    private void onStayOnCurrentTeamClick(View view) {
        listener.onCancelClicked();
    }

    private void onSwitchTeamClick(Team team, View view) {
        listener.onTeamJoined(activity.getId(), team);
    }

    /**
     * The deleted, completed and full handlers all report the same activity to the listener; only
     * the state that chose them differs.
     */
    private void onDeletedTeamActionClick(View view) {
        listener.onActivityDeleted(activity);
    }

    private void onCompletedTeamActionClick(View view) {
        listener.onActivityDeleted(activity);
    }

    private void onFullTeamActionClick(View view) {
        listener.onActivityDeleted(activity);
    }

    private void onJoinTeamClick(Team items, View view) {
        listener.onScoreUpdated(activity.getId(), items.getId());
    }

    /**
     * Cases are checked in order and the first match wins. First comes the joined team's own
     * completion, then the invited team being deleted, completed by its stats, or full. Only when
     * none hold does the switch link appear and the button become a plain stay button. Example: a
     * joined team at 100 of 100 shows the joined-completed text even if the invited team was
     * deleted.
     */
    private void showJoinedTeamStatus(Team teamJoined, Team invitedTeam, TeamProgressResponse stats) {

        button.setText(ResourceUtils.getString(R.string.stay_on_current_team_button));
        button.setOnClickListener((onStayOnCurrentTeamView) -> onStayOnCurrentTeamClick(onStayOnCurrentTeamView));
        if (teamJoined.getTeamProgress() >= teamJoined.getTeamTarget()) {
            // Joined Completed Team
            tvStatus.setText(Html.fromHtml(String.format(ResourceUtils.getString(R.string.team_joined_completed_status), invitedTeam.getTeamName())));
        } else if (StringUtil.isNotEmpty(invitedTeam.getDeletedAt())) {
            // Joined Team Deleted Team
            tvStatus.setText(Html.fromHtml(String.format(ResourceUtils.getString(R.string.team_deleted_status), invitedTeam.getTeamName(), teamJoined.getTeamName())));
        } else if (stats != null && stats.getTeamProgress() >= stats.getTeamTarget()) {
            // Invited Team completed
            tvStatus.setText(Html.fromHtml(String.format(ResourceUtils.getString(R.string.team_completed_status), invitedTeam.getTeamName(), teamJoined.getTeamName())));
        } else if (invitedTeam.getTotalMembers() >= invitedTeam.getTeamSize()) {
            // Invited Team Full
            tvStatus.setText(Html.fromHtml(String.format(ResourceUtils.getString(R.string.team_full_and_joined_status), invitedTeam.getTeamName(), teamJoined.getTeamName())));
        } else {
            // Joined Team, InvitedTeam not completed
            tvSwitchTeam.setVisibility(View.VISIBLE);
            tvSwitchTeam.setTextColor(ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getTextColor()));

            tvStatus.setText(Html.fromHtml(String.format(ResourceUtils.getString(R.string.team_not_full_and_joined_status), teamJoined.getTeamName())));
            button.setText(ResourceUtils.getString(R.string.stay_on_team_button));
            tvSwitchTeam.setOnClickListener((onSwitchTeamView) -> onSwitchTeamClick(teamJoined, onSwitchTeamView));
        }

    }

    /**
     * Starts by showing the suggestion text and a join-or-create button, which the deleted,
     * completed and full cases keep. The open case instead hides the warning block, divider and
     * suggestion and turns the button into a join button.
     */
    private void showNoTeamStatus(Team items, TeamProgressResponse stats) {
        tvSuggestOtherTeam.setVisibility(View.VISIBLE);
        tvSuggestOtherTeam.setText(ResourceUtils.getString(R.string.team_suggest_join_another_team));
        button.setText(ResourceUtils.getString(R.string.join_or_create_a_team));
        // A non-empty deletion timestamp marks the team as deleted and takes precedence over
        // completion and fullness.
        if (StringUtil.isNotEmpty(items.getDeletedAt())) {
            tvStatus.setText(String.format(ResourceUtils.getString(R.string.team_deleted_not_join_status), items.getTeamName()));
            button.setOnClickListener((onDeletedActionView) -> onDeletedTeamActionClick(onDeletedActionView));
        } else if (stats != null && stats.getTeamProgress() >= stats.getTeamTarget()) {
            tvStatus.setText(String.format(ResourceUtils.getString(R.string.team_completed_not_join_status), items.getTeamName()));
            button.setOnClickListener((onCompletedActionView) -> onCompletedTeamActionClick(onCompletedActionView));
        } else if (items.getTotalMembers() >= items.getTeamSize()) {
            tvStatus.setText(String.format(ResourceUtils.getString(R.string.team_is_full_status), items.getTeamName()));
            button.setOnClickListener((view) -> onFullTeamActionClick(view));
        } else {
            llWarningStatus.setVisibility(View.GONE);
            lineDivider.setVisibility(View.GONE);
            tvSuggestOtherTeam.setVisibility(View.GONE);
            // dpToPx converts density-independent units to pixels, so the padding stays the same
            // physical size on any screen density.
            int horizontal = ResourceUtils.dpToPx(32);
            int vertical = ResourceUtils.dpToPx(12);
            button.setPadding(horizontal, vertical, horizontal, vertical);
            button.setText(ResourceUtils.getString(R.string.join_team));
            button.setOnClickListener
                    ((joinTeamView) -> onJoinTeamClick(items, joinTeamView));

        }
    }

    public void bind(ActivityDetailItem.TeamActivity teamActivity, Activity activity) {
        this.activity = activity;
        Team teamJoined = teamActivity.getTeamJoined();
        Team invitedTeam = teamActivity.getInvitedTeam();
        TeamProgressResponse stats = teamActivity.getTeamProgress();
        // A joined team only counts when it exists and has a positive id; a team object with id 0
        // is treated as no team.
        boolean hasJoined = teamJoined != null && teamJoined.getId() > 0;
        tvTeamNameInvited.setVisibility(View.GONE);

        // Every toggled view is reset here because the status builders only hide or show some of
        // them, and a recycled holder would otherwise keep the previous item's layout.
        tvSwitchTeam.setVisibility(View.GONE);
        tvSuggestOtherTeam.setVisibility(View.GONE);
        button.setVisibility(View.VISIBLE);
        llWarningStatus.setVisibility(View.VISIBLE);
        lineDivider.setVisibility(View.VISIBLE);
        imgWarning.setVisibility(View.VISIBLE);
        tvStatus.setVisibility(View.VISIBLE);
        tvTeamNameInvited.setVisibility(View.VISIBLE);
        tvTotalMembersInvitaionTeam.setVisibility(View.VISIBLE);

        // invitedTeam is dereferenced without a check, so bind requires the item to carry a
        // non-null invited team.
        tvTeamNameInvited.setText(invitedTeam.getTeamName());
        String participant = ResourceUtils.getString(invitedTeam.getTotalMembers() == 1 ? R.string.member : R.string.members);
        String teammate = String.format(ResourceUtils.getString(R.string.number_teammate), invitedTeam.getTotalMembers(), participant);
        tvTotalMembersInvitaionTeam.setText(teammate);

        if (hasJoined) {
            showJoinedTeamStatus(teamJoined, invitedTeam, stats);
        } else {
            // No Team
            showNoTeamStatus(invitedTeam, stats);
        }
    }
}
