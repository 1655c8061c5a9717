/*
 * Renders a team's membership summary in a list row. bind compares the member count with the team
 * size. Below half, it shows a warning whose invite and leave phrases are clickable. It always
 * writes a singular or plural teammate count, and shows either a full label or an invite button.
 * Clicks go to the adapter listener with the team id, or with the activity id and the team.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.activity.interfaces.ActivityDetailAdapterListener;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.team.Team;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;

/**
 * Purpose: ViewHolder is the team info view holder.
 * Shows the number of teammates, a warning with invite / leave actions when
 * fewer than half of the seats are taken, and either "Team Full" or an invite button.
 */
public class TeamInfoViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.llWarning)
    LinearLayout llWarning;
    @BindView(R.id.tvWarning)
    TextView tvWarning;
    @BindView(R.id.tvTeammate)
    TextView tvTeammate;
    @BindView(R.id.tvTeamFull)
    TextView tvTeamFull;
    @BindView(R.id.btnInvite)
    TextView btnInvite;
    ActivityDetailAdapterListener listener;
    Activity activity;

    public TeamInfoViewHolder(View view,
                              ActivityDetailAdapterListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.listener = listener;
        this.activity = activity;
    }

    private void onWarningInviteClick(Team team, View view) {
        listener.onPositionChanged(team.getId());
        view.invalidate();
    }

    private void onLeaveTeamClick(Activity activity, Team team, View view) {
        listener.onTeamChanged(activity.getId(), team);
        view.invalidate();
    }

    private void onInviteClick(Team team, View view) {
        listener.onPositionChanged(team.getId());
    }

    public void bind(Team team, Activity activity) {
        this.activity = activity;

        // Dividing by 2f keeps the half exact for odd sizes: a team of 5 gives 2.5, so 2 members
        // show the warning and 3 do not, whereas integer division would give 2 and hide it at 2.
        float halfOfTeamSize = team.getTeamSize() / 2f;
        int totalMember = team.getTotalMembers();
        if (totalMember < halfOfTeamSize) {
            llWarning.setVisibility(View.VISIBLE);

            // The warning text is first formatted with the team size, then expandTemplate replaces
            // its ^1 and ^2 placeholders with the clickable invite and leave spans.
            CharSequence fragmentMsg = TextUtils.expandTemplate(String.format(ResourceUtils.getString(R.string.team_less_than_warning), team.getTeamSize()),
                    SpannableUtils.createClickableSemiBoldSpannable(ResourceUtils.getString(R.string.team_invite_others_warning), (view) -> onWarningInviteClick(team, view)),
                    SpannableUtils.createClickableSemiBoldSpannable(ResourceUtils.getString(R.string.team_leave_the_activity_warning), (view) -> onLeaveTeamClick(activity, team, view)));

            tvWarning.setText(fragmentMsg);
            // LinkMovementMethod routes taps on the text to the clickable spans; without it the
            // links render but do not respond.
            tvWarning.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            llWarning.setVisibility(View.GONE);
        }

        // Only a count of exactly one takes the singular word; zero uses the plural.
        String plurial = ResourceUtils.getString(totalMember == 1 ? R.string.teammate : R.string.teammates);
        String teammate = String.format(ResourceUtils.getString(R.string.number_teammate), totalMember, plurial);
        tvTeammate.setText(teammate);

        if (totalMember == team.getTeamSize()) {
            tvTeamFull.setVisibility(View.VISIBLE);
            btnInvite.setVisibility(View.GONE);

        } else {
            tvTeamFull.setVisibility(View.GONE);
            btnInvite.setVisibility(View.VISIBLE);
            // The listener is replaced on every bind so a recycled holder captures the team it now
            // shows.
            btnInvite.setOnClickListener((view) -> onInviteClick(team, view));
        }
    }
}
