/*
 * Renders a list of PointHistoryItem rows. getItemViewType returns the ordinal of each item's
 * Type, and onCreateViewHolder maps that number back with Type.values(). Each holder type binds
 * one kind of item. Clicks go to a PointHistoryAdapterListener that handlers call directly, so
 * setListener must run before a bound view can be tapped. The expanded flags live on the items'
 * LevelHeaderItem and MilestoneDetails objects rather than in holders, so they survive recycling.
 * Expand-all works by setting those flags and rebinding every row. Level cards hold a nested
 * RecyclerView whose clicks are relayed through their holder to this listener.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.databinding.PointHistoryLevelDetailCardItemBinding;
import com.drarirel.amp.databinding.ViewProgramStatusHeaderBinding;
import com.drarirel.amp.databinding.ViewProgramStatusLevelProgressBinding;
import com.drarirel.amp.databinding.ViewProgramStatusMilestoneBinding;
import com.drarirel.amp.databinding.ViewProgramStatusMilestoneProgressBinding;
import com.drarirel.amp.databinding.ViewProgramStatusRewardsCarouselBinding;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.LevelState;
import com.drarirel.amp.schema.MilestoneProgress;
import com.drarirel.amp.schema.reward.Reward;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

import kotlin.Unit;

/**
 * The program status screen: header, rewards carousel, overall level progress, one collapsible
 * card per level (its rows go through LevelDetailAdapter), then the milestones.
 */
public class PointHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * closeScreen and onViewPointsHistoryClicked come from the header, onRedeemNowClicked from the
     * carousel, the two information callbacks from the progress rows, and the last three from rows
     * inside a level card.
     */
    public interface PointHistoryAdapterListener {
        void closeScreen();

        void onViewPointsHistoryClicked();

        void onRedeemNowClicked(Reward reward);

        void onLevelInformationClicked(View anchorView);

        void onMilestoneInformationClicked(View anchorView);

        void onActivityClicked(int itemId);

        void onPathClicked(int id, String title, boolean isPractice);

        void showKeyBiometrics(List achievements);
    }

    /**
     * May be null, in which case getItemCount reports 0 and nothing is bound.
     */
    private List<PointHistoryItem> items;
    private final Context context;
    private PointHistoryAdapterListener listener;

    public PointHistoryAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setListener(PointHistoryAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole list and rebinds every row, matching ids that are plain positions.
     */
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
        // The ordinal must round-trip through Type.values() in onCreateViewHolder, so reordering
        // the Type enum changes view types but stays consistent within one run.
        return items.get(position).getType().ordinal();
    }

    /**
     * Stable ids are the position: a refresh replaces the whole list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    private View inflate(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type not listed, LEVEL_DETAIL among them, gets a level card layout.
        switch (PointHistoryItem.Type.values()[viewType]) {
            case HEADER:
                return new HeaderViewHolder(inflate(R.layout.view_program_status_header, parent));
            case REWARDS_CAROUSEL:
                return new RewardsCarouselViewHolder(inflate(R.layout.view_program_status_rewards_carousel, parent));
            case OVERALL_LEVEL_PROGRESS:
                return new LevelProgressViewHolder(inflate(R.layout.view_program_status_level_progress, parent));
            case OVERALL_MILESTONE_PROGRESS:
                return new MilestoneProgressViewHolder(inflate(R.layout.view_program_status_milestone_progress, parent));
            case MILESTONE_DETAILS:
                return new MilestoneViewHolder(inflate(R.layout.view_program_status_milestone, parent));
            default:
                return new LevelDetailViewHolder(inflate(R.layout.point_history_level_detail_card_item, parent));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each cast is sound because the holder was created from this same item's type; a type
        // outside the listed ones is left unbound.
        PointHistoryItem item = items.get(position);
        switch (item.getType()) {
            case HEADER:
                ((HeaderViewHolder) holder).bind();
                break;
            case REWARDS_CAROUSEL:
                ((RewardsCarouselViewHolder) holder).bind(item);
                break;
            case OVERALL_LEVEL_PROGRESS:
                ((LevelProgressViewHolder) holder).bind(item);
                break;
            case OVERALL_MILESTONE_PROGRESS:
                ((MilestoneProgressViewHolder) holder).bind(item);
                break;
            case MILESTONE_DETAILS:
                ((MilestoneViewHolder) holder).bind(item);
                break;
            case LEVEL_DETAIL:
                ((LevelDetailViewHolder) holder).bind(item);
                break;
            default:
                break;
        }
    }

    /**
     * Opens or closes every row of one type at once: the level cards or the milestone cards.
     */
    private void expandAll(PointHistoryItem.Type type) {
        // Only items of the requested type whose state object is non-null are touched, and each is
        // set to expanded; no branch sets false, so cards already open stay open. The full rebind
        // then applies the flags through each holder's showExpanded.
        for (PointHistoryItem item : items) {
            if (type == PointHistoryItem.Type.LEVEL_DETAIL && item.getType() == type && item.getLevelHeaderItem() != null) {
                item.getLevelHeaderItem().setExpanded(true);
            } else if (type == PointHistoryItem.Type.MILESTONE_DETAILS && item.getType() == type && item.getMilestoneDetails() != null) {
                item.getMilestoneDetails().setExpanded(true);
            }
        }
        notifyDataSetChanged();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final ViewProgramStatusHeaderBinding binding;

        HeaderViewHolder(View itemView) {
            super(itemView);
            binding = ViewProgramStatusHeaderBinding.bind(itemView);
        }

        void bind() {
            // The listener is read at click time, so it may be set after binding but must be set
            // before a tap.
            binding.ivClose.setOnClickListener(v -> listener.closeScreen());
            binding.btViewPointsHistory.setOnClickListener(v -> listener.onViewPointsHistoryClicked());
        }
    }

    class RewardsCarouselViewHolder extends RecyclerView.ViewHolder {
        private final ViewProgramStatusRewardsCarouselBinding binding;

        RewardsCarouselViewHolder(View itemView) {
            super(itemView);
            binding = ViewProgramStatusRewardsCarouselBinding.bind(itemView);
        }

        void bind(PointHistoryItem item) {
            // A new carousel adapter is built on every bind; prev and next move the pager by one
            // page from its current item.
            RewardsCarouselAdapter carouselAdapter = new RewardsCarouselAdapter(context, item.getRewards());
            carouselAdapter.setOnPrevClick(() -> {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
                // The callbacks are Kotlin functions returning Unit, so each Java lambda must
                // return Unit.INSTANCE.
                return Unit.INSTANCE;
            });
            carouselAdapter.setOnNextClick(() -> {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
                return Unit.INSTANCE;
            });
            carouselAdapter.setOnRedeemNowClick(reward -> {
                listener.onRedeemNowClicked(reward);
                return Unit.INSTANCE;
            });
            binding.viewPager.setAdapter(carouselAdapter);
        }
    }

    class LevelProgressViewHolder extends RecyclerView.ViewHolder {
        private final ViewProgramStatusLevelProgressBinding binding;

        LevelProgressViewHolder(View itemView) {
            super(itemView);
            binding = ViewProgramStatusLevelProgressBinding.bind(itemView);
        }

        void bind(PointHistoryItem item) {
            PointHistoryItem.OverallProgressItem progress = item.getOverallProgressItem();
            // Shows current over maximum level, for example 2 and 5 give "2/5".
            binding.tvLevel.setText(progress.getCurrentLevel() + "/" + progress.getMaxLevel());
            binding.tvPoint.setText(NumberUtils.formatInteger(progress.getCurrentPoint()));
            binding.levelProgressView.setProgressList(progress.getPoints());
            // The level progress view gets the point list and both current values; the current
            // point number is also shown formatted in tvPoint.
            binding.levelProgressView.setCurrentLevel(progress.getCurrentLevel());
            binding.levelProgressView.setCurrentProgress(progress.getCurrentPoint());
            binding.ivInfo.setOnClickListener(v -> listener.onLevelInformationClicked(v));
            // Opens every level card, not just the visible ones, because expandAll changes the
            // items and rebinds the list.
            binding.tvExpandAllLevels.setOnClickListener(v -> expandAll(PointHistoryItem.Type.LEVEL_DETAIL));
        }
    }

    class MilestoneProgressViewHolder extends RecyclerView.ViewHolder {
        private final ViewProgramStatusMilestoneProgressBinding binding;

        MilestoneProgressViewHolder(View itemView) {
            super(itemView);
            binding = ViewProgramStatusMilestoneProgressBinding.bind(itemView);
        }

        void bind(PointHistoryItem item) {
            PointHistoryItem.MilestoneOverall overall = item.getMilestoneOverall();
            // Shows reached over total milestones, for example 3 of 8 gives "3/8", and tvPoint
            // shows current over maximum points, both formatted.
            binding.tvMilestone.setText(overall.getCurrentMilestone() + "/" + overall.getTotalMilestone());
            binding.tvPoint.setText(NumberUtils.formatInteger(overall.getCurrentPoint()) + "/" + NumberUtils.formatInteger(overall.getMaxPoint()));
            binding.milestoneProgressView.setMilestones(overall.getMilestones());
            binding.milestoneProgressView.setCurrentProgress(overall.getCurrentMilestone());
            binding.ivInfo.setOnClickListener(v -> listener.onMilestoneInformationClicked(v));
            binding.tvExpandAllMilestones.setOnClickListener(v -> expandAll(PointHistoryItem.Type.MILESTONE_DETAILS));
        }
    }

    class MilestoneViewHolder extends RecyclerView.ViewHolder {
        private final ViewProgramStatusMilestoneBinding binding;

        MilestoneViewHolder(View itemView) {
            super(itemView);
            binding = ViewProgramStatusMilestoneBinding.bind(itemView);
        }

        void bind(PointHistoryItem item) {
            PointHistoryItem.MilestoneDetails details = item.getMilestoneDetails();
            MilestoneProgress milestone = details.getMilestoneProgress();

            // The icon container is hidden when the milestone has no file URL, and Picasso loads
            // the image only when one is present.
            if (StringUtil.isEmpty(milestone.getFileUrl())) {
                binding.clIcon.setVisibility(View.GONE);
            } else {
                binding.clIcon.setVisibility(View.VISIBLE);
                Picasso.with(context).load(milestone.getFileUrl()).into(binding.ivIcon);
            }
            binding.tvMilestone.setText(details.getMilestoneIndex());
            binding.tvCollapsedName.setText(milestone.getMilestoneName());
            binding.tvExpandName.setText(milestone.getMilestoneName());
            binding.tvProgress.setMilestoneStatus(milestone.getStatus());
            binding.tvProgress2.setMilestoneStatus(milestone.getStatus());

            if (StringUtil.isEmpty(milestone.getDescription())) {
                binding.tvDescription.setVisibility(View.GONE);
            } else {
                binding.tvDescription.setVisibility(View.VISIBLE);
                // Markdown is stripped and styled with the named stylesheet; an empty description
                // hides the view.
                UiUtil.loadMarkdownStrippedWithStylesheet(binding.tvDescription, milestone.getDescription(), "markdown_default_style_1.css");
            }
            // The reward header and text are shown or hidden together.
            if (StringUtil.isEmpty(milestone.getRewardText())) {
                binding.tvRewardHeader.setVisibility(View.GONE);
                binding.tvReward.setVisibility(View.GONE);
            } else {
                binding.tvRewardHeader.setVisibility(View.VISIBLE);
                binding.tvReward.setVisibility(View.VISIBLE);
                UiUtil.loadMarkdownStrippedWithStylesheet(binding.tvReward, milestone.getRewardText(), "markdown_default_style_1.css");
            }

            // The bar runs from 0 to the required points; for example, 40 of 100 required points
            // fills it to 40 percent.
            binding.progressView.setMin(0);
            binding.progressView.setMax(milestone.getRequiredPoint());
            binding.progressView.setCurrent(milestone.getCurrentPoint());
            binding.progressView.setEnabled(milestone.isInProgressOrCompleted());
            // Milestones not reached yet are shown greyed out.
            binding.vOverlay.setVisibility(milestone.isInProgressOrCompleted() ? View.GONE : View.VISIBLE);

            // The stored state is applied before the toggle is attached. Because the toggle flips
            // the item's flag, a recycled holder restores the same state on its next bind.
            showExpanded(details.isExpanded());
            binding.clHeader.setOnClickListener(v -> {
                details.setExpanded(!details.isExpanded());
                showExpanded(details.isExpanded());
            });
        }

        private void showExpanded(boolean expanded) {
            binding.clDetails.setVisibility(expanded ? View.VISIBLE : View.GONE);
            binding.tvCollapsedName.setVisibility(expanded ? View.GONE : View.VISIBLE);
            binding.ivExpandCollapse.setRotation(expanded ? 180 : 0);
        }
    }

    class LevelDetailViewHolder extends RecyclerView.ViewHolder implements LevelDetailAdapter.LevelDetailAdapterListener {
        private final PointHistoryLevelDetailCardItemBinding binding;

        LevelDetailViewHolder(View itemView) {
            super(itemView);
            binding = PointHistoryLevelDetailCardItemBinding.bind(itemView);
            // The layout manager is set once per holder, while the nested adapter is replaced on
            // every bind.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }

        void bind(PointHistoryItem item) {
            PointHistoryItem.LevelHeaderItem header = item.getLevelHeaderItem();
            binding.tvLevel.setText(header.getLevelString());
            // This holder is the nested adapter's listener and relays its clicks to the outer
            // listener.
            binding.recyclerView.setAdapter(new LevelDetailAdapter(context, item.getLevelDetailItems(), this));
            // Levels not started yet are shown greyed out.
            binding.vOverlay.setVisibility(item.getLevelState() == LevelState.NOT_COMPLETED ? View.VISIBLE : View.GONE);

            // As with milestones, the expanded flag is on the item's header, so it survives
            // recycling and expandAll.
            showExpanded(header.isExpanded());
            binding.ctLevelHeader.setOnClickListener(v -> {
                header.setExpanded(!header.isExpanded());
                showExpanded(header.isExpanded());
            });
        }

        private void showExpanded(boolean expanded) {
            binding.recyclerView.setVisibility(expanded ? View.VISIBLE : View.GONE);
            binding.iconExpand.setRotation(expanded ? 180 : 0);
        }

        @Override
        public void onItemClicked(int id, String content, boolean isLevelStarted) {
            // The third argument reaches the outer listener's isPractice parameter unchanged.
            listener.onPathClicked(id, content, isLevelStarted);
        }

        @Override
        public void onActivityClicked(int id) {
            listener.onActivityClicked(id);
        }

        @Override
        public void onBiometricsRequested(List ranges) {
            // The list of ranges from the nested adapter is passed on as-is to showKeyBiometrics.
            listener.showKeyBiometrics(ranges);
        }
    }
}
