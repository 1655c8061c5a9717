/*
 * Renders the home list's program-progress card. The card shows the current level and its title,
 * the point total, a 0–100 progress bar with start and end points, the items still required to
 * level up, an optional full-outcomes block and an optional reward. bind reads one
 * ProgramCurrentLevel from the HomeListItem and fills the views that ButterKnife attached in the
 * constructor. On every call it rebuilds the required-items container and appends the view from
 * createOutcomesView after the required rows. All taps go to the HomeListener, and content taps
 * are also reported to EventTrackerManager under the home program progress section.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.fulloutcomescollection.FullOutcomesCollectionActivity;
import com.drarirel.amp.feature_v2.home.HomeListItem;
import com.drarirel.amp.feature_v2.home.HomeListener;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.ProgressBarView;
import com.drarirel.amp.manager.CurrentProgramManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.CurrentRequiredItem;
import com.drarirel.amp.schema.ProgramCurrentLevel;
import com.drarirel.amp.schema.UserCohort;
import com.drarirel.amp.schema.fulloutcomes.FullOutComesCollection;
import com.drarirel.amp.schema.fulloutcomes.FullOutComesContent;
import com.drarirel.amp.utils.DimenUnit;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

public class ProgramProgressViewHolder extends RecyclerView.ViewHolder {
    /**
     * Bar thickness in dp; bind converts it to pixels with DimenUnit.dpToPx before handing it to
     * the bar.
     */
    private static final int PROGRESS_BAR_WIDTH = 8;
    /**
     * Upper bound of the bar's scale and also the factor that turns the level's progress value
     * into a bar position, so 0.456 becomes 45 after the int cast.
     */
    private static final int PROGRESS_BAR_MAXIMUM_VALUE = 100;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.tvLevelName)
    TextView tvLevelName;
    @BindView(R.id.tvViewDetails)
    TextView tvViewDetails;
    @BindView(R.id.tvProgressPoint)
    TextView tvProgressPoint;
    @BindView(R.id.tvPointLabel)
    TextView tvPointLabel;
    @BindView(R.id.progressBar)
    ProgressBarView progressBar;
    @BindView(R.id.tvFromPoint)
    TextView tvFromPoint;
    @BindView(R.id.tvToPoint)
    TextView tvToPoint;
    @BindView(R.id.tvRequiredToLevelUp)
    TextView tvRequiredToLevelUp;
    @BindView(R.id.llRequiredItems)
    LinearLayout llRequiredItems;
    @BindView(R.id.llReward)
    LinearLayout llReward;
    @BindView(R.id.tvRewardHeader)
    TextView tvRewardHeader;
    @BindView(R.id.tvReward)
    TextView tvReward;
    /**
     * Receives every click from this card; it is not checked for null here and is first used when
     * something is tapped.
     */
    private HomeListener listener;
    /**
     * Used to inflate and build the rows that bind and createOutcomesView add.
     */
    private Context context;

    public ProgramProgressViewHolder(View itemView, Context context, HomeListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Forwards the "view details" tap to listener.onLoadMore; the tapped view is not read.
     */
    private void onViewDetailsClick(View view) {
        listener.onLoadMore();
    }

    /**
     * Reached only from an uncompleted vital-level row in createOutcomesView; it reports that
     * item's id through onPositionChanged.
     */
    private void onRequiredItemClick(CurrentRequiredItem currentRequiredItem, View view) {
        listener.onPositionChanged(currentRequiredItem.getId());
    }

    /**
     * Activity-type contents report their id through onPositionChanged. Every other type is
     * toggled with true and logged as a path click, so only non-activity taps reach the tracker.
     */
    private void onOutcomeContentClick(FullOutComesContent fullOutComesContent) {
        if (FullOutComesContent.Type.ACTIVITY == fullOutComesContent.getType()) {
            listener.onPositionChanged(fullOutComesContent.getId());
        } else {
            listener.onItemToggled(fullOutComesContent.getId(), true);
            EventTrackerManager.trackPathClickedDetails(fullOutComesContent.getTitle(), fullOutComesContent.getId(), EventTrackerConstant.EventSection.HOME_PROGRAM_PROGRESS.getValue());
        }
    }

    /**
     * Safe to call again on a recycled holder because each view is set on both branches of every
     * check and llRequiredItems is cleared before rows are added. The item must carry a non-null
     * current program progress.
     */
    public void bind(HomeListItem item) {
        ProgramCurrentLevel level = item.getCurrentProgramProgress();
        tvLevel.setText(level.getLevelString());
        tvLevelName.setText(level.getLevelTitle());

        // The title view is removed from the layout (GONE) instead of leaving an empty gap when
        // the title is null or empty.
        if (StringUtil.isEmpty(level.getLevelTitle())) {
            tvLevelName.setVisibility(View.GONE);
        } else {
            tvLevelName.setVisibility(View.VISIBLE);
        }
        tvProgressPoint.setText(NumberUtils.formatInteger(level.getCurrentPoint()));
        // Only exactly one point uses the singular label; 0 and 2 both use the plural one.
        int rsId = level.getCurrentPoint() == 1 ? R.string.point_point : R.string.point_points;
        tvPointLabel.setText(ResourceUtils.getString(rsId));
        progressBar.setMin(0);
        progressBar.setMax(PROGRESS_BAR_MAXIMUM_VALUE);
        progressBar.setBarWidth(DimenUnit.dpToPx(PROGRESS_BAR_WIDTH));
        // The cast truncates, so a progress of 0.999 still draws 99, and the bar reaches 100 only
        // at 1.0 or more.
        progressBar.setCurrentValue((int) (level.getCurrentProgress() * PROGRESS_BAR_MAXIMUM_VALUE));
        tvFromPoint.setText(NumberUtils.formatInteger(level.getStartPoint()));
        tvToPoint.setText(NumberUtils.formatInteger(level.getEndPoint()));

        // The link text takes the colour ProgramManager picks to read on the program's default
        // colour.
        tvViewDetails.setTextColor(ProgramManager.getInstance().getTextColorOn(ProgramManager.getInstance().getDefaultColor()));
        tvViewDetails.setOnClickListener(this::onViewDetailsClick);

        // Cleared first because the container is reused across binds; without this, the last
        // item's rows would stay and the new ones would be appended after them.
        llRequiredItems.removeAllViews();
        if (!level.getCurrentRequiredItemList().isEmpty()) {
            for (CurrentRequiredItem requiredItem : level.getCurrentRequiredItemList()) {
                // Each row's callback captures its own requiredItem. Content items are toggled
                // with their current enabled flag and logged, while other items only report their
                // id.
                View view = CurrentProgramManager.createSmallRequiredItemRow(context, requiredItem, new CurrentProgramManager.Callback() {
                    @Override
                    public void onItemClick() {
                        if (requiredItem.isContent()) {
                            listener.onItemToggled(requiredItem.getId(), requiredItem.isContentEnabled());
                            EventTrackerManager.trackPathClickedDetails(requiredItem.getTitle(), requiredItem.getId(), EventTrackerConstant.EventSection.HOME_PROGRAM_PROGRESS.getValue());
                        } else {
                            listener.onPositionChanged(requiredItem.getId());
                        }
                    }
                });
                llRequiredItems.addView(view);
            }
        }
        // Full outcomes
        if (level.isFullOutcomes()) {
            // isAssignedCohort is passed as the isComplete argument, so the cohort row is drawn
            // locked until that flag is true.
            View view = createOutcomesView(context, level.getUserCohort(), level.isAssignedCohort(), level.getLastWellmetricActivityItem());
            if (view != null) {
                llRequiredItems.addView(view);
            }
        }
        // The header and container follow the final child count, so no required items and no
        // outcomes view hide the whole section. For example, an empty required list with
        // isFullOutcomes false gives 0 children and sets both views GONE.
        if (llRequiredItems.getChildCount() == 0) {
            tvRequiredToLevelUp.setVisibility(View.GONE);
            llRequiredItems.setVisibility(View.GONE);
        } else {
            tvRequiredToLevelUp.setVisibility(View.VISIBLE);
            llRequiredItems.setVisibility(View.VISIBLE);
        }

        // Only the reward text decides visibility; the header is set as given, even if it is
        // empty.
        if (StringUtil.isNotEmpty(level.getLevelRewardText())) {
            llReward.setVisibility(View.VISIBLE);
            tvRewardHeader.setText(level.getLevelRewardHeader());
            tvReward.setText(level.getLevelRewardText());
        } else {
            llReward.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new, detached view of up to two linked rows: a vital-level item row and a cohort
     * row with its collections beneath. It starts with every part hidden and neutral and shows
     * only what the arguments supply. It returns null when both vitalLevelRequiredItem and
     * userCohort are null, so callers can skip it. isComplete matters only when a cohort is
     * present, where false locks the cohort row.
     */
    public View createOutcomesView(Context context, UserCohort userCohort, boolean isComplete, CurrentRequiredItem vitalLevelRequiredItem) {
        // Inflated with a null root, so nothing is attached here; the caller adds the returned
        // view to its own container.
        View view = LayoutInflater.from(context).inflate(R.layout.home_full_outcomes_item, null);
        ImageView ivDone1 = view.findViewById(R.id.iv_done_1);
        ImageView ivDone2 = view.findViewById(R.id.iv_done_2);
        TextView tvTitle1 = view.findViewById(R.id.tv_title_1);
        TextView tvTitle2 = view.findViewById(R.id.tv_title_2);
        TextView tvStatus = view.findViewById(R.id.tv_status);
        TextView tvNoNewRequirements = view.findViewById(R.id.tv_no_new_requirements);
        View viewLinkLine = view.findViewById(R.id.view_link_line);
        LinearLayout llCollections = view.findViewById(R.id.ll_collections);
        LinearLayout llGroups = view.findViewById(R.id.ll_groups);
        // Every part starts hidden so each one below appears only when its data is present.
        ivDone1.setVisibility(View.GONE);
        ivDone2.setVisibility(View.GONE);
        tvTitle1.setVisibility(View.GONE);
        tvTitle2.setVisibility(View.GONE);
        tvStatus.setVisibility(View.GONE);
        llCollections.setVisibility(View.GONE);
        llGroups.setVisibility(View.GONE);
        viewLinkLine.setVisibility(View.GONE);
        tvNoNewRequirements.setVisibility(View.GONE);
        // Both check icons are tinted dark grey once here; the icon images set later keep this
        // tint.
        ivDone1.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_900), PorterDuff.Mode.SRC_IN);
        ivDone2.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_900), PorterDuff.Mode.SRC_IN);
        tvTitle2.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
        // The cohort row always uses this fixed title; the cohort's data only changes its icon,
        // its font and the rows beneath it.
        tvTitle2.setText(ResourceUtils.getString(R.string.take_action_to_be_well));
        llCollections.removeAllViews();
        llGroups.removeAllViews();

        // Set when either row is shown; at the end it decides whether the view or null is
        // returned.
        boolean isVisible = false;

        if (vitalLevelRequiredItem != null) {
            isVisible = true;
            ivDone1.setVisibility(View.VISIBLE);
            tvTitle1.setVisibility(View.VISIBLE);
            // A completed item shows the approved icon and a bold dark-grey title with no click
            // listener. An open item shows an outline circle and a regular title in the program's
            // default colour, and it is clickable.
            ivDone1.setImageResource(vitalLevelRequiredItem.isCompleted() ? R.drawable.ic_24px_approved : R.drawable.ic_circle_outline);
            tvTitle1.setTextColor(vitalLevelRequiredItem.isCompleted() ? ResourceUtils.getColor(R.color.neutral_grayscale_900) : ProgramManager.getInstance().getDefaultColor());
            tvTitle1.setTypeface(vitalLevelRequiredItem.isCompleted() ? FontUtils.getBold() : FontUtils.getRegular());
            tvTitle1.setText(vitalLevelRequiredItem.getTitle());
            if (!vitalLevelRequiredItem.isCompleted()) {
                tvTitle1.setOnClickListener((view1) -> {
                    onRequiredItemClick(vitalLevelRequiredItem, view1);
                });
            }
        }
        if (userCohort != null) {
            isVisible = true;
            // The connecting line appears only when both rows are shown, linking the vital row
            // above to the cohort row.
            viewLinkLine.setVisibility(vitalLevelRequiredItem != null ? View.VISIBLE : View.GONE);
            ivDone2.setVisibility(View.VISIBLE);
            tvTitle2.setVisibility(View.VISIBLE);
            // Icon and font first follow the cohort status; the branches below may override them.
            boolean isCohortCompleted = UserCohort.CohortStatus.COMPLETED == userCohort.getStatus();
            ivDone2.setImageResource(isCohortCompleted ? R.drawable.ic_24px_approved : R.drawable.ic_circle_outline);
            tvTitle2.setTypeface(isCohortCompleted ? FontUtils.getBold() : FontUtils.getRegular());

            // An incomplete flag wins over cohort status: the status message appears and the lock
            // icon replaces the icon set above.
            if (!isComplete) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(ResourceUtils.getString(R.string.complete_health_screening_to_unlock_requirement));
                ivDone2.setImageResource(R.drawable.ic_lock_circle);
            } else {
                // A null or empty collection list counts as finished. The no-new-requirements
                // message is shown and the row is drawn approved and bold, whatever the cohort
                // status.
                if (userCohort.getCollections() == null || userCohort.getCollections().isEmpty()) {
                    tvNoNewRequirements.setVisibility(View.VISIBLE);
                    ivDone2.setImageResource(R.drawable.ic_24px_approved);
                    tvTitle2.setTypeface(FontUtils.getBold());
                } else {
                    llCollections.setVisibility(View.VISIBLE);
                    // Each collection adds two children in order: a row that opens
                    // FullOutcomesCollectionActivity with the collection id, then a grid row of
                    // its contents.
                    for (FullOutComesCollection fullOutcomesCollection : userCohort.getCollections()) {
                        View viewFullOutcomes = CurrentProgramManager.createCollectionRow(context, R.layout.home_row_current_level_small_size_item, fullOutcomesCollection, () -> {
                            FullOutcomesCollectionActivity.start(context, fullOutcomesCollection.getId());
                        });
                        llCollections.addView(viewFullOutcomes);
                        // A fresh row layout is made for each collection, and its content rows tap
                        // through onOutcomeContentClick.
                        ViewGroup gridLayout = CurrentProgramManager.createRowLayout(context);
                        gridLayout.removeAllViews();
                        // When a collection has no sorted enrolled contents list, its grid row is
                        // dropped and only the collection row remains.
                        if (fullOutcomesCollection.getSortedEnrolledContents() != null) {
                            for (FullOutComesContent fullOutComesContent : fullOutcomesCollection.getSortedEnrolledContents()) {
                                View viewFullOutcomesContent = CurrentProgramManager.createContentRow(context, R.layout.home_row_current_level_small_size_item, fullOutComesContent, () -> {
                                    onOutcomeContentClick(fullOutComesContent);
                                });
                                gridLayout.addView(viewFullOutcomesContent);
                            }
                            llCollections.addView(gridLayout);
                        }
                    }
                }
            }
        }

        // For example, no vital item and no cohort leave isVisible false, so null is returned
        // instead of an empty card.
        if (!isVisible) {
            view = null;
        }
        return view;
    }
}
