/*
 * Renders the detail of one program level as a RecyclerView list of PointHistoryItem rows:
 * progress header, section titles, required items, rewards, tobacco rows, the full-outcomes block
 * and reward status. getItemViewType hands out the item's Type ordinal, onCreateViewHolder turns
 * it back into a Type through Type.values() to pick the holder and layout, and onBindViewHolder
 * casts the holder by that same Type, so the two switches must stay in step. The inner holders
 * share the adapter's context, listener and two hex colours, and report taps back through
 * LevelDetailAdapterListener. Rows whose level state is NOT_COMPLETED are drawn in the grey
 * disable colour.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.databinding.PointHistoryRowCurrentLevelProgressBinding;
import com.drarirel.amp.databinding.RowProgramStatusLevelRewardStatusBinding;
import com.drarirel.amp.feature_v2.fulloutcomescollection.FullOutcomesCollectionActivity;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.LevelState;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.RewardStatusViewHolder;
import com.drarirel.amp.manager.CurrentProgramManager;
import com.drarirel.amp.schema.CurrentRequiredItem;
import com.drarirel.amp.schema.ProgramLevelItem;
import com.drarirel.amp.schema.UserCohort;
import com.drarirel.amp.schema.fulloutcomes.FullOutComesCollection;
import com.drarirel.amp.schema.fulloutcomes.FullOutComesContent;
import com.drarirel.amp.uicomponent.span.BoldSpan;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;

import java.util.List;

public class LevelDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so a change to this list only shows after the usual RecyclerView notify
     * call. A null list is treated as empty.
     */
    private List<PointHistoryItem> items;
    private Context context;
    private LevelDetailAdapterListener listener;

    /**
     * Dark text for section titles and reward text on levels that are not NOT_COMPLETED. The grey
     * below is used for every greyed-out row.
     */
    private final static String kColorHexEnable = "#1d1d1d";
    private final static String kColorHexDisable = "#757575";

    /**
     * Receives every tap from the rows: plain items and non-activity content go to onItemClicked,
     * activities to onActivityClicked, and the key biometrics link to onBiometricsRequested with
     * the item's raw healthy-range list.
     */
    public interface LevelDetailAdapterListener {
        void onItemClicked(int id, String content, boolean isLevelStarted);

        void onActivityClicked(int id);

        void onBiometricsRequested(List ranges);
    }


    /**
     * context inflates every row and also starts the collection screen. listener gets all click
     * callbacks from the holders.
     */
    public LevelDetailAdapter(Context context, List<PointHistoryItem> items, LevelDetailAdapterListener levelDetailAdapterListener) {

        this.items = items;
        this.context = context;
        this.listener = levelDetailAdapterListener;
    }

    @Override
    public int getItemCount() {
        // Returning zero for a null list lets the adapter be attached before any data exists.
        return items != null ? items.size() : 0;
    }

    // The view type is the ordinal of the item's PointHistoryItem.Type
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PointHistoryItem item = items.get(position);

        // Each cast depends on onCreateViewHolder having built the matching holder class for the
        // same Type. A Type missing from this switch is left unbound.
        switch (item.getType()) {
            case CURRENT_LEVEL_PROGRESS:
                CurrentLevelViewHolder currentLevelViewHolder = (CurrentLevelViewHolder) viewHolder;
                currentLevelViewHolder.bindLevelProgress(item);
                break;

            case REQUIRED_ITEM:
                RequiredItemViewHolder detailViewHolder = (RequiredItemViewHolder) viewHolder;
                detailViewHolder.bindRequiredItem(item);
                break;

            case SECTION_TITLE:
                ((SectionTitleViewHolder) viewHolder).bindSectionTitle(item);
                break;

            case TOBACCO_HEADER:
                ((ViewTobaccoHeaderViewHolder) viewHolder).bindDeadline(item);
                break;

            case REWARD_DETAIL:
                ((RewardViewHolder) viewHolder).bindReward(item);
                break;

            case TOBACCO_REWARD:
                ((TobbaccoRewardViewHolder) viewHolder).bindTobaccoReward(item);
                break;

            case FULL_OUTCOMES:
                ((FullOutComesViewHolder) viewHolder).bindFullOutComes(item);
                break;

            case REWARD_STATUS:
                ((RewardStatusViewHolder) viewHolder).bindReward(item.getLevelReward());
                break;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int layoutId) {
        RecyclerView.ViewHolder viewHolder = null;

        // layoutId receives the value from getItemViewType, an ordinal, so indexing values() with
        // it recovers the Type. For example, ordinal 1 maps back to the second declared constant.
        PointHistoryItem.Type type = PointHistoryItem.Type.values()[layoutId];
        switch (type) {
            case CURRENT_LEVEL_PROGRESS:
                // This holder inflates its own layout from context and viewGroup instead of
                // receiving a view.
                viewHolder = new CurrentLevelViewHolder(context, viewGroup);
                break;
            case REQUIRED_ITEM:
                // The parent is passed so the row's layout params resolve against the list, and
                // attachToRoot is false because RecyclerView attaches the row itself.
                View view = LayoutInflater.from(context).inflate(R.layout.point_history_row_current_level_item,
                        viewGroup, false);

                viewHolder = new RequiredItemViewHolder(view);
                break;

            case SECTION_TITLE:
                viewHolder = new SectionTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.point_history_section_title, viewGroup, false));
                break;

            case TOBACCO_HEADER:
                viewHolder = new ViewTobaccoHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.point_history_row_tobacco_requirements_header, viewGroup, false));
                break;

            case REWARD_DETAIL:
                viewHolder = new RewardViewHolder(LayoutInflater.from(context).inflate(R.layout.point_history_row_reward_item, viewGroup, false));
                break;

            case TOBACCO_REWARD:
                viewHolder = new TobbaccoRewardViewHolder(LayoutInflater.from(context).inflate(R.layout.point_history_row_tobacco_reward_item, viewGroup, false));
                break;

            case FULL_OUTCOMES:
                viewHolder = new FullOutComesViewHolder(LayoutInflater.from(context).inflate(R.layout.full_out_comes_detail_item, viewGroup, false));
                break;

            case REWARD_STATUS:
                // This row uses a view-binding class rather than ButterKnife, and the holder
                // receives the binding.
                RowProgramStatusLevelRewardStatusBinding rewardStatusBinding = RowProgramStatusLevelRewardStatusBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                viewHolder = new RewardStatusViewHolder(rewardStatusBinding);
                break;

            default:
                break;
        }

        return viewHolder;
    }

    /**
     * One required item: a status icon plus a title. Only a row that is not completed gets a tap
     * action.
     */
    class RequiredItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_done)
        ImageView ivDone;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.ct_required_item)
        ConstraintLayout requiredItem;

        public RequiredItemViewHolder(@NonNull View itemView) {
            super(itemView);

            // Fills the @BindView fields through
            // LevelDetailAdapter$RequiredItemViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }


        void bindRequiredItem(PointHistoryItem pointHistoryItem) {
            CurrentRequiredItem item = pointHistoryItem.getCurrentRequiredItem();

            // The icon tint is reset on every bind because holders are recycled; otherwise a row
            // once bound as NOT_COMPLETED would keep its grey tint.
            ivDone.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_900), PorterDuff.Mode.SRC_IN);

            // A completed item shows the approved icon in regular font. Its click listener is
            // removed so a recycled row does not keep an older tap action.
            if (item.isCompleted()) {
                ivDone.setImageResource(R.drawable.ic_24px_approved);
                tvTitle.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
                tvTitle.setTypeface(FontUtils.getDMSansRegular());
                requiredItem.setOnClickListener(null);
            } else {
                ivDone.setImageResource(R.drawable.ic_circle_outline);
                tvTitle.setTextColor(ProgramManager.getInstance().getThemedBackgroundColor());
                tvTitle.setTypeface(FontUtils.getDMSansSemiBold());

                // A required item opens through onItemClicked with its title; any other pending
                // item is treated as an activity and sent to onActivityClicked.
                if (item.isRequiredItem()) {
                    requiredItem.setOnClickListener(v -> onRequiredItemClicked(item, v));
                } else {
                    requiredItem.setOnClickListener(v -> onRequiredItemActionClicked(item, v));
                }
            }

            // This runs after the colours above so the grey wins for a level not yet reached. The
            // click listener set above stays in place.
            if (pointHistoryItem.getLevelState() == LevelState.NOT_COMPLETED) {
                int color = Color.parseColor(kColorHexDisable);
                ivDone.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                tvTitle.setTextColor(color);
            }

            tvTitle.setText(item.getTitle());
        }

        private void onRequiredItemClicked(CurrentRequiredItem item, View view) {
            // The item's isEnabled flag is passed as the listener's isLevelStarted argument.
            listener.onItemClicked(item.getId(), item.getTitle(), item.isEnabled());
        }

        private void onRequiredItemActionClicked(CurrentRequiredItem item, View v) {
            listener.onActivityClicked(item.getId());
        }
    }

    /**
     * The level header: level label, level name, a progress bar and the optional required-points
     * line.
     */
    class CurrentLevelViewHolder extends RecyclerView.ViewHolder {
        final PointHistoryRowCurrentLevelProgressBinding binding;

        public CurrentLevelViewHolder(Context context, ViewGroup viewGroup) {
            super(LayoutInflater.from(context).inflate(R.layout.point_history_row_current_level_progress, viewGroup, false));

            // Binds to the view the constructor just inflated, so binding and itemView point at
            // the same row.
            binding = PointHistoryRowCurrentLevelProgressBinding.bind(itemView);
        }

        void bindLevelProgress(PointHistoryItem item) {
            ProgramLevelItem levelItem = item.getLevelItem();
            String text = NumberUtils.formatInteger(levelItem.getCurrentPoint());
            String progressText = String.format(ResourceUtils.getString(R.string.points_progress), text,
                    NumberUtils.formatInteger(levelItem.getEndPoint()));

            Spannable spannable = new SpannableString(progressText);
            spannable.setSpan(
                    new BoldSpan(),
                    0,
                    text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvLevel.setText(levelItem.getLevelString());
            binding.tvName.setText(levelItem.getLevelTitle());
            // The bar runs from the level's start point to its end point, with the user's current
            // point as the position. It is shown disabled while the level has not started.
            binding.progressView.setMax(levelItem.getEndPoint());
            binding.progressView.setMin(levelItem.getStartPoint());
            binding.progressView.setCurrent(levelItem.getCurrentPoint());
            binding.progressView.setEnabled(item.isLevelStarted());
            binding.tvProgress.setLevelState(item.getLevelState());

            // The required label and text appear only when the level has at least one required
            // item, and the text reuses the end point. Both branches set visibility, so a recycled
            // header never keeps the other state; for example, a count of 0 hides both views.
            if (levelItem.getTotalRequiredItemCount() > 0) {
                binding.tvRequiredLabel.setVisibility(View.VISIBLE);
                binding.tvRequiredText.setVisibility(View.VISIBLE);

                String requiredText = String.format(ResourceUtils.getString(R.string.program_status_required_text), NumberUtils.formatInteger(item.getLevelItem().getEndPoint()));
                binding.tvRequiredText.setText(requiredText);
            } else {
                binding.tvRequiredLabel.setVisibility(View.GONE);
                binding.tvRequiredText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A section heading, grey for a NOT_COMPLETED level and dark otherwise. Both cases set the
     * colour, so recycling is harmless.
     */
    class SectionTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        public SectionTitleViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        void bindSectionTitle(PointHistoryItem item) {
            tvTitle.setText(item.getSectionTitle());
            tvTitle.setTextColor(Color.parseColor(item.getLevelState() == LevelState.NOT_COMPLETED ? kColorHexDisable : kColorHexEnable));
        }
    }

    class ViewTobaccoHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_deadline)
        TextView tvDeadline;

        public ViewTobaccoHeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        void bindDeadline(PointHistoryItem item) {
            // The tobacco item's deadline is substituted into the deadline_label format string.
            tvDeadline.setText(String.format(ResourceUtils.getString(R.string.deadline_label), item.getTobaccoItem().getDeadline()));
        }
    }


    /**
     * A reward description, coloured by level state in the same way as section titles.
     */
    class RewardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvReward)
        TextView tvReward;

        public RewardViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        void bindReward(PointHistoryItem item) {
            tvReward.setText(item.getLevelRewardDesc());
            tvReward.setTextColor(Color.parseColor(item.getLevelState() == LevelState.NOT_COMPLETED ? kColorHexDisable : kColorHexEnable));
        }
    }

    class TobbaccoRewardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvReward)
        TextView tvReward;

        public TobbaccoRewardViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Unlike RewardViewHolder, this sets only the text and never changes the colour.
         */
        void bindTobaccoReward(PointHistoryItem item) {
            tvReward.setText(item.getLevelRewardDesc());
        }
    }

    /**
     * Shows up to two steps: the last wellmetric activity, and the user's cohort with three
     * variants (locked behind a health screening, a list of collections, or nothing new required).
     */
    class FullOutComesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_done_1)
        ImageView ivDone1;

        @BindView(R.id.iv_done_2)
        ImageView ivDone2;

        @BindView(R.id.tv_title_1)
        TextView tvTitle1;

        @BindView(R.id.tv_title_2)
        TextView tvTitle2;

        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.tv_no_new_requirements)
        TextView tvNoNewRequirement;

        @BindView(R.id.view_link_line)
        View vLink;

        @BindView(R.id.ll_collections)
        LinearLayout llCollections;

        @BindView(R.id.ll_groups)
        LinearLayout llGroups;

        /**
         * The layout's own status colours, captured once, so each bind can restore them after an
         * earlier bind greyed the status text.
         */
        private final ColorStateList statusTextColors;

        public FullOutComesViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            statusTextColors = tvStatus.getTextColors();
        }

        /**
         * Builds one text card for a cohort name. It is inflated without a parent and then added
         * to llGroups by the caller.
         */
        private View createDescriptionView(Context context, String description) {
            View view = LayoutInflater.from(context).inflate(R.layout.card_text_view, null);
            TextView tvDescription = view.findViewById(R.id.tv_description);
            tvDescription.setText(description);

            return view;
        }


        void bindFullOutComes(PointHistoryItem item) {
            int colorDisable = Color.parseColor(kColorHexDisable);

            // Everything starts hidden, and each branch below shows only what its case needs. A
            // recycled holder therefore never keeps views from an earlier item.
            ivDone1.setVisibility(View.GONE);
            ivDone2.setVisibility(View.GONE);
            tvTitle1.setVisibility(View.GONE);
            tvTitle2.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
            llCollections.setVisibility(View.GONE);
            llGroups.setVisibility(View.GONE);
            vLink.setVisibility(View.GONE);
            tvNoNewRequirement.setVisibility(View.GONE);

            // Tints, text colours and the second title's text go back to their defaults before
            // branching, because the NOT_COMPLETED pass at the end may have greyed them on an
            // earlier bind.
            ivDone1.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_900), PorterDuff.Mode.SRC_IN);
            ivDone2.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_900), PorterDuff.Mode.SRC_IN);
            tvTitle2.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
            tvStatus.setTextColor(statusTextColors);
            tvTitle2.setText(ResourceUtils.getString(R.string.take_action_to_be_well));

            // Rows added by an earlier bind are removed so collections and groups do not pile up
            // on reuse.
            llCollections.removeAllViews();
            llGroups.removeAllViews();

            List<String> groups = item.getProgramCohortNameList();
            CurrentRequiredItem wellmetric = item.getLastWellmetricActivityItem();
            UserCohort cohort = item.getUserCohort();
            List healthyRangeList = item.getHealthyRanges();


            // Step one. A wellmetric that is not completed uses the theme colour and semibold font
            // and is tappable; a completed one is plain and has no tap action.
            if (wellmetric != null) {
                ivDone1.setVisibility(View.VISIBLE);
                tvTitle1.setVisibility(View.VISIBLE);
                ivDone1.setImageResource(wellmetric.isCompleted() ? R.drawable.ic_24px_approved : R.drawable.ic_circle_outline);
                tvTitle1.setTextColor(wellmetric.isCompleted() ? ResourceUtils.getColor(R.color.neutral_grayscale_900) :
                        ProgramManager.getInstance().getThemedBackgroundColor());
                tvTitle1.setTypeface(wellmetric.isCompleted() ? FontUtils.getDMSansRegular() : FontUtils.getDMSansSemiBold());
                tvTitle1.setText(wellmetric.getTitle());

                if (!wellmetric.isCompleted()) {
                    tvTitle1.setOnClickListener(v -> onRequiredActionClicked(wellmetric, v));
                } else {
                    tvTitle1.setOnClickListener(null);
                }
            }

            if (cohort != null) {
                // The connecting line between the two steps appears only when step one is also
                // shown.
                vLink.setVisibility(wellmetric != null ? View.VISIBLE : View.GONE);
                ivDone2.setVisibility(View.VISIBLE);
                tvTitle2.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.VISIBLE);

                // isComplete sets the default icon and font, which the branches below may
                // override.
                boolean isComplete = UserCohort.CohortStatus.COMPLETED == (cohort.getStatus());
                ivDone2.setImageResource(isComplete ? R.drawable.ic_24px_approved : R.drawable.ic_circle_outline);
                tvTitle2.setTypeface(isComplete ? FontUtils.getDMSansRegular() : FontUtils.getDMSansSemiBold());


                // If the user is not assigned to a cohort, step two is locked. The status template
                // gets a clickable, semibold key biometrics label substituted through
                // TextUtils.expandTemplate.
                if (!item.isAssignedCohort()) {
                    tvStatus.setText(ResourceUtils.getString(R.string.complete_health_screening_to_unlock_requirement_key_biometrics));

                    Spannable spannable = SpannableUtils.createClickableSemiBoldSpannable(ResourceUtils.getString(R.string.key_biometrics_label), v -> onBiometricsClicked(healthyRangeList, v));

                    CharSequence charSequence = TextUtils.expandTemplate(ResourceUtils.getString(R.string.complete_health_screening_to_unlock_requirement_key_biometrics), spannable);
                    tvStatus.setText(charSequence);
                    // LinkMovementMethod is needed for the clickable span to receive taps.
                    tvStatus.setMovementMethod(LinkMovementMethod.getInstance());

                    // The lock icon replaces the icon chosen from isComplete.
                    ivDone2.setImageResource(R.drawable.ic_lock_circle);

                    // Each cohort name becomes its own card under the status. A null or empty list
                    // leaves llGroups hidden.
                    if (groups != null && !groups.isEmpty()) {
                        llGroups.setVisibility(View.VISIBLE);
                        for (String group : groups) {
                            llGroups.addView(createDescriptionView(context, group));
                        }
                    }
                } else if (cohort.getCollections() != null && !cohort.getCollections().isEmpty()) {
                    // Assigned with collections: the status shows the cohort name, and each
                    // collection adds a title row that opens the collection screen.
                    tvStatus.setText(cohort.getName());

                    llCollections.setVisibility(View.VISIBLE);
                    for (FullOutComesCollection collection : cohort.getCollections()) {

                        View rowTitle = CurrentProgramManager.createCollectionRow(context, R.layout.point_history_row_current_level_item, collection,
                                () -> openCollection(collection));

                        // Only the collection title row is greyed here; the content rows below
                        // keep their colours.
                        if (item.getLevelState() == LevelState.NOT_COMPLETED) {
                            TextView title = rowTitle.findViewById(R.id.tv_title);
                            ImageView iconDone = rowTitle.findViewById(R.id.iv_done);
                            title.setTextColor(colorDisable);
                            iconDone.setColorFilter(colorDisable, PorterDuff.Mode.SRC_IN);
                        }
                        llCollections.addView(rowTitle);

                        ViewGroup rowLayout = CurrentProgramManager.createRowLayout(context);
                        rowLayout.removeAllViews();

                        // The contents block is added only when the sorted list is non-null. An
                        // empty list still adds an empty row layout.
                        if (collection.getSortedEnrolledContents() != null) {
                            for (FullOutComesContent content : collection.getSortedEnrolledContents()) {

                                View viewFile = CurrentProgramManager.createContentRow(context, R.layout.point_history_row_current_level_item,
                                        content, () -> onContentClicked(content));

                                rowLayout.addView(viewFile);
                            }

                            llCollections.addView(rowLayout);
                        }
                    }
                } else {
                    // Assigned but with no collections: the status is swapped for the
                    // no-new-requirements text, and the step is marked approved in regular font
                    // whatever the cohort status.
                    tvStatus.setVisibility(View.GONE);
                    tvNoNewRequirement.setVisibility(View.VISIBLE);

                    ivDone2.setImageResource(R.drawable.ic_24px_approved);
                    tvTitle2.setTypeface(FontUtils.getDMSansRegular());
                }
            }

            // Applied last so the grey overrides every colour chosen above. tvStatus is greyed
            // even when it is hidden.
            if (item.getLevelState() == LevelState.NOT_COMPLETED) {
                ivDone1.setColorFilter(colorDisable, PorterDuff.Mode.SRC_IN);
                ivDone2.setColorFilter(colorDisable, PorterDuff.Mode.SRC_IN);
                tvTitle1.setTextColor(colorDisable);
                tvTitle2.setTextColor(colorDisable);
                tvStatus.setTextColor(colorDisable);
            }
        }

        private void openCollection(FullOutComesCollection collection) {
            // Opens the collection screen with the adapter's context, keyed by the collection id.
            FullOutcomesCollectionActivity.start(context, collection.getId());
        }

        private void onContentClicked(FullOutComesContent content) {
            // ACTIVITY content goes to onActivityClicked; any other content goes to onItemClicked
            // with isLevelStarted always true.
            if (FullOutComesContent.Type.ACTIVITY == content.getType()) {
                listener.onActivityClicked(content.getId());
            } else {
                listener.onItemClicked(content.getId(), content.getTitle(), true);
            }
        }

        private void onBiometricsClicked(List healthyRanges, View v) {
            // When the listener is present it receives the item's healthy ranges, and the tapped
            // view is invalidated so it redraws.
            if (listener != null) {
                listener.onBiometricsRequested(healthyRanges);
                v.invalidate();
            }
        }

        private void onRequiredActionClicked(CurrentRequiredItem item, View v) {
            listener.onActivityClicked(item.getId());
        }
    }
}
