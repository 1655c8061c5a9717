/*
 * Turns a flat list of TeamListItem rows into views, picking one holder type per row type. Clicks
 * go out through a single TeamAdapterListener: the banner's callbacks, the create button and each
 * team's join button. The expanded state of a team card or of the full-teams row is kept in the
 * row's item object, not in the holder, so it survives recycling and is restored on every bind.
 * setItems replaces the whole list and redraws everything.
 */
package com.drarirel.amp.feature_v2.activity.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.databinding.MemberItemBinding;
import com.drarirel.amp.databinding.TeamAvailbaleHeaderItemBinding;
import com.drarirel.amp.databinding.TeamCardItemBinding;
import com.drarirel.amp.databinding.TeamFullItemBinding;
import com.drarirel.amp.databinding.TeamFullListItemBinding;
import com.drarirel.amp.feature_v2.activity.utils.TopBannerViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.JoinOrCreateButtonViewHolder;
import com.drarirel.amp.schema.team.Member;
import com.drarirel.amp.schema.team.Team;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.util.List;

/**
 * Rows of the team list built by TeamPresenter: the activity banner, the create button, the
 * available teams with their members, and one collapsible row of the full teams.
 */
public class TeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Extending the banner holder's listener lets the same object serve the banner row, so the
     * hosting screen must also handle the banner callbacks.
     */
    public interface TeamAdapterListener extends TopBannerViewHolder.TopBannerViewHolderListener {
        void onCreateTeamClick();

        void onJoinTeamClick(Team team);
    }

    private final Context context;
    private final TeamAdapterListener listener;
    /**
     * Declared as TeamListItem rows but filled from raw Lists, so an element of another class
     * shows up only as a ClassCastException when a row is typed or bound.
     */
    private List<TeamListItem> items;

    public TeamAdapter(Context context, List items, TeamAdapterListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal is the view type, and onCreateViewHolder maps it back with
        // values()[viewType], so the two stay in step as long as both use the same enum.
        return items.get(position).getType().ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (TeamListItem.Type.values()[viewType]) {
            case TOP_BANNER:
                return new TopBannerViewHolder(context, parent);
            case CREATE_TEAM_BUTTON:
                return new JoinOrCreateButtonViewHolder(inflater.inflate(R.layout.detail_activity_join_or_create_team_button, parent, false));
            case HEADER_AVAILABLE:
                // This header has no fields to fill; onBindViewHolder lets HEADER_AVAILABLE fall
                // to its default branch.
                return new HeaderViewHolder(TeamAvailbaleHeaderItemBinding.inflate(inflater, parent, false));
            case TEAM_AVAILABLE:
                return new TeamViewHolder(TeamCardItemBinding.inflate(inflater, parent, false));
            // TEAM_FULL is the only type left for this branch, so it builds the collapsible
            // full-teams row.
            default:
                return new TeamFullViewHolder(TeamFullListItemBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeamListItem item = items.get(position);
        switch (item.getType()) {
            case TOP_BANNER:
                ((TopBannerViewHolder) holder).bind(item.getActivity(), listener);
                break;
            case CREATE_TEAM_BUTTON:
                ((JoinOrCreateButtonViewHolder) holder).btJoinOrCreateTeam.setOnClickListener(v -> listener.onCreateTeamClick());
                break;
            case TEAM_AVAILABLE:
                ((TeamViewHolder) holder).bind(item.getTeamItem());
                break;
            case TEAM_FULL:
                ((TeamFullViewHolder) holder).bind(item.getTeamFullItem());
                break;
            default:
                break;
        }
    }

    /**
     * Picks the singular word for exactly one member and the plural otherwise (0 or 3 both take
     * the plural), then passes the count and that word, in that order, to the number_teammate
     * format.
     */
    private static String formatMembers(Team team) {
        String participant = ResourceUtils.getString(team.getTotalMembers() == 1 ? R.string.member : R.string.members);
        return String.format(ResourceUtils.getString(R.string.number_teammate), team.getTotalMembers(), participant);
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(TeamAvailbaleHeaderItemBinding binding) {
            super(binding.getRoot());
        }
    }

    class TeamViewHolder extends RecyclerView.ViewHolder {
        private final TeamCardItemBinding binding;

        TeamViewHolder(TeamCardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(TeamListItem.TeamItem teamItem) {
            Team team = teamItem.getTeam();
            binding.tvTeamName.setText(team.getTeamName());
            binding.tvTotalMembers.setText(formatMembers(team));
            binding.btnJoin.setOnClickListener(v -> listener.onJoinTeamClick(team));

            // A recycled card still holds the previous team's member rows, so they are removed
            // first; without this, rows would pile up on each rebind.
            binding.llRows.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(context);
            for (Object object : team.getMembers()) {
                // getMembers returns a raw list, so each element is cast to Member here.
                Member member = (Member) object;
                // Inflating with attachToParent true adds the row straight into llRows, so no
                // separate addView is needed.
                MemberItemBinding row = MemberItemBinding.inflate(inflater, binding.llRows, true);
                String name = member.getName();
                // Members without a name show a blank circle in the color the presenter gave them.
                row.tvNameMember.setText(StringUtil.isEmpty(name) ? "" : name);
                row.imgAvatar.setVisibility(View.GONE);
                // The circle shows the first character of the name and the member's color.
                row.cvFirstLetterName.bindProfile(StringUtil.isEmpty(name) ? "" : name.substring(0, 1), member.getColor());
            }
            // Restores the state stored in the TeamItem, so a card that was opened stays open
            // after scrolling away and back.
            showExpanded(teamItem.isExpanded());
            binding.ctTitle.setOnClickListener(v -> {
                // The toggle updates the item first and then this holder only, with no adapter
                // notification, so the card changes without the list redrawing.
                teamItem.setExpanded(!teamItem.isExpanded());
                showExpanded(teamItem.isExpanded());
            });
        }

        private void showExpanded(boolean expanded) {
            binding.llRows.setVisibility(expanded ? View.VISIBLE : View.GONE);
            // The arrow icon turns upside down while the rows are shown.
            binding.iconExpand.setRotation(expanded ? 180 : 0);
        }
    }

    class TeamFullViewHolder extends RecyclerView.ViewHolder {
        private final TeamFullListItemBinding binding;

        TeamFullViewHolder(TeamFullListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(TeamListItem.TeamFullItem fullItem) {
            // As with team cards, rows from an earlier bind are cleared before the current full
            // teams are added.
            binding.llTeamsFull.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(context);
            for (Object object : fullItem.getTeams()) {
                Team team = (Team) object;
                TeamFullItemBinding row = TeamFullItemBinding.inflate(inflater, binding.llTeamsFull, true);
                row.tvTeamName.setText(team.getTeamName());
                row.tvTotalMembers.setText(formatMembers(team));
            }
            // The open or closed state comes from the TeamFullItem, so it holds across recycling.
            showExpanded(fullItem.isExpanded());
            binding.ctHeader.setOnClickListener(v -> {
                fullItem.setExpanded(!fullItem.isExpanded());
                showExpanded(fullItem.isExpanded());
            });
        }

        private void showExpanded(boolean expanded) {
            binding.llTeamsFull.setVisibility(expanded ? View.VISIBLE : View.GONE);
            binding.iconExpand.setRotation(expanded ? 180 : 0);
        }
    }
}
