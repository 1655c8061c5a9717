/*
 * Turns a flat list of LeaderBoardListItem into three kinds of row. The item's ViewType gives the
 * view type as its ordinal, and onCreateViewHolder maps that number back to the enum to pick a
 * layout. HEADER shows a title, TEAM_HEADER shows the team's name, rank and formatted score, and
 * every other type is an entry row. The list is held by reference, so changes the caller makes
 * need a notify call before they show.
 */
package com.drarirel.amp.features.detail.challenge.leaderboard;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.databinding.LeaderBoardHeaderItemLayoutBinding;
import com.drarirel.amp.databinding.LeaderBoardItemLayoutBinding;
import com.drarirel.amp.databinding.LeaderBoardTeamHeaderItemLayoutBinding;
import com.drarirel.amp.listitem.LeaderBoardListItem;
import com.drarirel.amp.schema.limeade.LimeadeLeaderBoardEntry;
import com.drarirel.amp.utils.NumberUtils;

import java.util.ArrayList;

/**
 * Rows of a challenge leaderboard: section headers, the user's team summary, and one row per
 * entry with rank, name and score. The user's own entry shows a star and bold text; team captains
 * are marked.
 */
public class ChallengeLeaderBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<LeaderBoardListItem> data;
    private final Context context;

    public ChallengeLeaderBoardAdapter(ArrayList<LeaderBoardListItem> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the ordinal keeps create and bind in agreement: values()[viewType] turns the
        // number returned here back into the same constant.
        return data.get(position).getViewType().ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any ViewType other than HEADER and TEAM_HEADER falls to the default and gets an entry
        // row. This matches the default branch in onBindViewHolder, which casts to
        // EntryViewHolder.
        switch (LeaderBoardListItem.ViewType.values()[viewType]) {
            case HEADER:
                return new HeaderViewHolder(LeaderBoardHeaderItemLayoutBinding.inflate(inflater, parent, false));
            case TEAM_HEADER:
                return new TeamHeaderViewHolder(LeaderBoardTeamHeaderItemLayoutBinding.inflate(inflater, parent, false));
            default:
                return new EntryViewHolder(LeaderBoardItemLayoutBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LeaderBoardListItem item = data.get(position);
        switch (item.getViewType()) {
            case HEADER:
                ((HeaderViewHolder) holder).binding.tvTitle.setText(item.getHeader());
                break;
            case TEAM_HEADER:
                // The team row reads the same entry type as member rows, so its rank and score
                // come from a LimeadeLeaderBoardEntry.
                LimeadeLeaderBoardEntry team = item.getLimeadeLeaderBoardEntry();
                LeaderBoardTeamHeaderItemLayoutBinding teamBinding = ((TeamHeaderViewHolder) holder).binding;
                teamBinding.tvTitle.setText(team.getDisplayName());
                teamBinding.tvRanking.setText(String.valueOf(team.getRank()));
                teamBinding.tvPoint.setText(NumberUtils.formatNumber(team.getScore()));
                break;
            default:
                ((EntryViewHolder) holder).bind(item.getLimeadeLeaderBoardEntry());
                break;
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final LeaderBoardHeaderItemLayoutBinding binding;

        HeaderViewHolder(LeaderBoardHeaderItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class TeamHeaderViewHolder extends RecyclerView.ViewHolder {
        final LeaderBoardTeamHeaderItemLayoutBinding binding;

        TeamHeaderViewHolder(LeaderBoardTeamHeaderItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class EntryViewHolder extends RecyclerView.ViewHolder {
        final LeaderBoardItemLayoutBinding binding;

        EntryViewHolder(LeaderBoardItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Rows are recycled, so every visible attribute is set on each bind, for the user's entry
         * and for others alike. Skipping a branch would leave a bold name or a star from an
         * earlier row.
         */
        void bind(LimeadeLeaderBoardEntry entry) {
            binding.tvRanking.setText(String.valueOf(entry.getRank()));
            binding.tvName.setText(entry.getDisplayName());
            binding.tvPoint.setText(NumberUtils.formatNumber(entry.getScore()));
            // INVISIBLE keeps the star's space in every row, so names line up whether or not the
            // star shows.
            binding.imgStar.setVisibility(entry.isMyEntry() ? View.VISIBLE : View.INVISIBLE);
            int style = entry.isMyEntry() ? Typeface.BOLD : Typeface.NORMAL;
            // Typeface.create starts from the current typeface, keeping its family and switching
            // only between bold and normal.
            binding.tvName.setTypeface(Typeface.create(binding.tvName.getTypeface(), style));
            binding.tvPoint.setTypeface(Typeface.create(binding.tvPoint.getTypeface(), style));
            // Unlike the star, the captain label and its line are GONE when the entry is not a
            // captain, so they take no space.
            binding.tvCaptain.setVisibility(entry.isTeamCaptain() ? View.VISIBLE : View.GONE);
            binding.lineCaptain.setVisibility(entry.isTeamCaptain() ? View.VISIBLE : View.GONE);
        }
    }
}
