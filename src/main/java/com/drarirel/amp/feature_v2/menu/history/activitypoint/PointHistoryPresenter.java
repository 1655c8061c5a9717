/*
 * Builds the data for a points-and-levels screen and passes it to the view. refresh loads the
 * current program status off the main thread and stores it in a field. On the main thread it then
 * assembles a flat list of PointHistoryItem rows: a header, a rewards carousel, overall level
 * progress, one detail row per user level, and milestone rows. Each level detail row carries its
 * own nested list of tobacco, progress, required-item, full-outcome and reward rows, all tagged
 * with that level's LevelState. getPointHistory reads the stored status to turn user events into
 * dated HistoryItem rows, so it returns an empty list until a refresh has delivered a status.
 * redeemReward hands a reward to RewardRedemptionHelper and maps its callbacks onto view updates.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint;

import com.drarirel.amp.R;
import com.drarirel.amp.application.AMPApplication;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.menu.history.HistoryItem;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.LevelState;
import com.drarirel.amp.helper.RewardRedemptionHelper;
import com.drarirel.amp.manager.CurrentProgramManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.CurrentProgramStatus;
import com.drarirel.amp.schema.CurrentRequiredItem;
import com.drarirel.amp.schema.MilestoneProgress;
import com.drarirel.amp.schema.ProgramCohort;
import com.drarirel.amp.schema.ProgramInfo;
import com.drarirel.amp.schema.ProgramLevelItem;
import com.drarirel.amp.schema.TobaccoRequirementItem;
import com.drarirel.amp.schema.UserCohort;
import com.drarirel.amp.schema.UserEvent;
import com.drarirel.amp.schema.UserLevel;
import com.drarirel.amp.schema.reward.LevelReward;
import com.drarirel.amp.schema.reward.Reward;
import com.drarirel.amp.schema.wellmetrics.HealthyRange;
import com.drarirel.amp.utils.CollectionUtils;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PointHistoryPresenter implements PointHistoryContract.Presenter {

    /**
     * Receives every display call; set once in the constructor.
     */
    private PointHistoryContract.View view;
    /**
     * Last status delivered by refresh. It is null until the first onNext and is read later by
     * getPointHistory.
     */
    private CurrentProgramStatus currentProgramStatus;

    /**
     * In getPointHistory, events with this code, or with the category below, get a relative day
     * label instead of a full date-time.
     */
    private final String EMPLOYER_VERIFIED_EVENT_CODE = "EMPLOYER_VERIFIED";
    private final String HPINTERACTIONS_EVENT_CATEGORY = "HPINTERACTIONS";
    private final String INSUFFICIENT_BALANCE_ERR = "INSUFFICIENT_BALANCE_ERR";

    PointHistoryPresenter(PointHistoryContract.View view) {
        this.view = view;
    }

    @Override
    public void refresh() {
        // The indicator is hidden in both onNext and onError, so each refresh that ends either way
        // balances this call.
        view.showActivityIndicatorOnUiThread();
        // The status is fetched on a new thread and delivered on the Android main thread, so the
        // view and the field below are touched only from the main thread.
        CurrentProgramManager.getInstance()
                .observeProgramStatus()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<CurrentProgramStatus>() {
                    @Override
                    public void onNext(CurrentProgramStatus currentProgramStatus) {
                        view.hideActivityIndicatorOnUiThread();
                        // Stored before showItems so that getPointHistory, called later, sees the
                        // same status the list was built from.
                        PointHistoryPresenter.this.currentProgramStatus = currentProgramStatus;
                        showItems(currentProgramStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Beyond hiding the indicator, error handling is left to NetworkObserver.
                        // No items are shown and the previously stored status is kept.
                        super.onError(e);
                        view.hideActivityIndicatorOnUiThread();
                    }
                });
    }

    @Override
    public ArrayList getPointHistory() {
        // With no status yet, or no events, an empty list is returned rather than null.
        if (currentProgramStatus == null || currentProgramStatus.getUserEvents() == null) {
            return new ArrayList<>();
        }

        List<UserEvent> userEvents = currentProgramStatus.getUserEvents();

        ArrayList<HistoryItem> historyItems = new ArrayList<>();

        // newest events first
        Collections.sort(userEvents, (userEvent1, userEvent2) -> {
            // Comparing end to start reverses the natural order, so an event parsed as later sorts
            // before an earlier one. The list returned by getUserEvents is sorted in place.
            Calendar start = DateUtil.parseCalendarOrNow(userEvent1.getEventDate(), "yyyy-MM-dd'T'HH:mm:ss");
            Calendar end = DateUtil.parseCalendarOrNow(userEvent2.getEventDate(), "yyyy-MM-dd'T'HH:mm:ss");

            return end.compareTo(start);
        });

        for (UserEvent userEvent : userEvents) {
            String title = userEvent.getEventName();
            String subTitle;

            // When the event has no name, a title is built from its event code instead.
            if (StringUtil.isEmpty(title)) {
                title = formatEventTitle(userEvent.getEventCode());
            }

            // Either condition is enough: an event with the employer-verified code in any
            // category, or any event in the HPINTERACTIONS category, takes the relative day label.
            if (EMPLOYER_VERIFIED_EVENT_CODE.equals(userEvent.getEventCode())
                    || HPINTERACTIONS_EVENT_CATEGORY.equals(userEvent.getEventCategory())) {
                subTitle = DateUtil.getRelativeDayLabel(userEvent.getEventDate(), AMPApplication.getContext(), "yyyy-MM-dd'T'HH:mm:ss", true);
            } else {
                subTitle = DateUtil.formatDateTime(userEvent.getEventDate(), AMPApplication.getContext(), "yyyy-MM-dd'T'HH:mm:ss", true);
            }

            // Every row uses the same neutral gray color, and the points text is taken directly
            // from the event.
            historyItems.add(
                new HistoryItem(
                    userEvent.getEventPointText(),
                    title,
                        subTitle,
                    ResourceUtils.getColor(R.color.neutral_grayscale_900)
                )
            );
        }

        return historyItems;
    }

    /**
     * Underscores become spaces before StringUtil.capitalizeWords runs, so a code such as A_B
     * reaches it as two separate words.
     */
    private static String formatEventTitle(String s) {
        return StringUtil.capitalizeWords(s.replace("_", " "));
    }

    /**
     * Row order here is the screen order. addOverallLevelProgress must run before addLevelDetails,
     * because addLevelDetails looks up the OVERALL_LEVEL_PROGRESS row already in the list to give
     * it the level end points. Reversing the two calls would leave that row without points.
     */
    private void showItems(CurrentProgramStatus currentProgramStatus) {
        List<PointHistoryItem> pointHistoryItems = new ArrayList<>();

        addHeader(pointHistoryItems);
        addRewardsCarousel(pointHistoryItems, currentProgramStatus.getRewardsReadyForRedemption());
        addOverallLevelProgress(pointHistoryItems, currentProgramStatus);
        addLevelDetails(pointHistoryItems, currentProgramStatus);
        addMilestoneItems(pointHistoryItems, currentProgramStatus);

        // The view receives the list only after every section has been added, so it never gets a
        // partly built screen.
        view.showPointHistory(pointHistoryItems);
    }

    private void addRewardsCarousel(List<PointHistoryItem> pointHistoryItems, List<Reward> rewards) {
        // The carousel row is added only when at least one reward is ready for redemption.
        if (rewards.isEmpty()) {
            return;
        }
        PointHistoryItem rewardsCarouselItem = new PointHistoryItem(PointHistoryItem.Type.REWARDS_CAROUSEL);

        rewardsCarouselItem.setRewards(rewards);
        pointHistoryItems.add(rewardsCarouselItem);
    }

    private void addLevelDetails(List<PointHistoryItem> pointHistoryItems, CurrentProgramStatus currentProgramStatus) {
        // Collects each level's end point in the order getUserLevels returns them; levels ending
        // at 100, 250 and 500 give [100, 250, 500].
        List<Integer> levels = new ArrayList<>();

        //Add level detail
        for (UserLevel userLevel : currentProgramStatus.getUserLevels()) {
            //Add levels to list
            levels.add(userLevel.getEndPoint());

            //Level Detail
            pointHistoryItems.add(createLevelDetail(userLevel, currentProgramStatus));
        }

        //Add all levels to OVERALL_LEVEL_PROGRESS
        PointHistoryItem overallDetail = pointHistoryItems
                .stream()
                .filter(item -> item.getType() == PointHistoryItem.Type.OVERALL_LEVEL_PROGRESS)
                .findFirst()
                .orElse(null);

        // The row is always present when showItems calls this after addOverallLevelProgress. The
        // null check only matters if that call order changes.
        if (overallDetail != null) {
            PointHistoryItem.OverallProgressItem overallProgressItem = overallDetail.getOverallProgressItem();
            overallProgressItem.setPoints(levels);
        }
    }

    /**
     * Always adds exactly one OVERALL_LEVEL_PROGRESS row. When there are no user levels, its
     * OverallProgressItem keeps its default values.
     */
    private void addOverallLevelProgress(List<PointHistoryItem> pointHistoryItems, CurrentProgramStatus currentProgramStatus) {
        UserLevel currentUserLevel = currentProgramStatus.getCurrentUserLevel();

        PointHistoryItem overallProgressDetail = new PointHistoryItem(PointHistoryItem.Type.OVERALL_LEVEL_PROGRESS);
        PointHistoryItem.OverallProgressItem overallProgressItem = new PointHistoryItem.OverallProgressItem();

        if (currentProgramStatus.getUserLevels() != null && !currentProgramStatus.getUserLevels().isEmpty()) {
            overallProgressItem.setMaxLevel(currentProgramStatus.getLevelCount());
            overallProgressItem.setOverallProgress(currentProgramStatus.getTotalProgress(currentUserLevel));
            overallProgressItem.setCurrentLevel(currentProgramStatus.getCurrentLevel());
            overallProgressItem.setUserCompletedCurrentLevel(currentUserLevel.isLevelCompleted());
            // The current point is the program-wide total from the status, not the points earned
            // within the current level.
            overallProgressItem.setCurrentPoint(currentProgramStatus.getTotalUserPoint());
        }
        overallProgressDetail.setOverallProgressItem(overallProgressItem);

        pointHistoryItems.add(overallProgressDetail);
    }

    private void addMilestoneItems(List<PointHistoryItem> pointHistoryItems, CurrentProgramStatus currentProgramStatus) {
        // Milestone rows are shown only when the program supports milestones and the status has at
        // least one milestone progress entry.
        ProgramInfo programInfo = ProgramManager.getInstance().getProgramInfo();
        if (!programInfo.isSupportMilestone()) {
            return;
        }

        List<MilestoneProgress> milestoneProgressList = currentProgramStatus.getMilestoneProgresses();
        if (CollectionUtils.isEmpty(milestoneProgressList)) {
            return;
        }

        int milestones = milestoneProgressList.size();

        // The overall row is added before the loop but filled in during it. Because the list holds
        // the same object, values set later for the active milestone still reach the view.
        PointHistoryItem milestoneOverallItem = new PointHistoryItem(PointHistoryItem.Type.OVERALL_MILESTONE_PROGRESS);
        PointHistoryItem.MilestoneOverall milestoneOverall = new PointHistoryItem.MilestoneOverall();
        milestoneOverall.setTotalMilestone(milestones);
        milestoneOverall.setMilestones(milestoneProgressList);

        milestoneOverallItem.setMilestoneOverall(milestoneOverall);
        pointHistoryItems.add(milestoneOverallItem); // add Overall Milestone at once

        // break down into each milestone details
        for (int i = 0; i < milestoneProgressList.size(); i++) {
            MilestoneProgress milestoneProgress = milestoneProgressList.get(i);

            PointHistoryItem milestoneDetail = new PointHistoryItem(PointHistoryItem.Type.MILESTONE_DETAILS);
            PointHistoryItem.MilestoneDetails details = new PointHistoryItem.MilestoneDetails();
            // Only active milestones start expanded.
            details.setExpanded(milestoneProgress.isActive()); // only expand for the active one
            details.setMilestoneProgress(milestoneProgress);
            // The resource is formatted with the 1-based position and the total, then upper-cased;
            // the third of five milestones passes 3 and 5.
            details.setMilestoneIndex(String.format(ResourceUtils.getString(R.string.program_status_milestone_of), i + 1, milestones).toUpperCase());
            milestoneDetail.setMilestoneDetails(details);

            pointHistoryItems.add(milestoneDetail);

            // If several milestones are active, the last one's values win. If none is active, the
            // overall row keeps only its total and list.
            if (milestoneProgress.isActive()) {
                milestoneOverall.setCurrentMilestone(i + 1);
                milestoneOverall.setTotalMilestone(milestones);
                milestoneOverall.setCurrentPoint(milestoneProgress.getCurrentPoint());
                milestoneOverall.setMaxPoint(milestoneProgress.getRequiredPoint());
            }
        }
    }

    private void addHeader(List<PointHistoryItem> pointHistoryItems) {
        PointHistoryItem headerItem = new PointHistoryItem(PointHistoryItem.Type.HEADER);
        pointHistoryItems.add(headerItem);
    }

    /**
     * Builds one LEVEL_DETAIL row whose nested list is, in order: tobacco rows, the level progress
     * row, required items, the full-outcome row, the reward section and the reward status.
     */
    private PointHistoryItem createLevelDetail(UserLevel userLevel, CurrentProgramStatus currentProgramStatus) {
        PointHistoryItem levelDetail = new PointHistoryItem(PointHistoryItem.Type.LEVEL_DETAIL);
        List<PointHistoryItem> levelDetailItems = new ArrayList<>();

        // Computed once and copied onto each nested row, so every row of this level renders in the
        // same state.
        final LevelState levelState = getLevelState(userLevel, currentProgramStatus);
        levelDetail.setLevelState(levelState);

        boolean isCurrentLevel = userLevel.getLevel() == currentProgramStatus.getCurrentLevel();
        ProgramInfo programInfo = ProgramManager.getInstance().getProgramInfo();
        List<HealthyRange> healthyRangeList = getActiveHealthyRanges(programInfo);

        PointHistoryItem.LevelHeaderItem levelHeaderDetail = createLevelHeader(userLevel, isCurrentLevel);

        // Add Tobacco details
        addTobaccoItems(userLevel, levelDetailItems, levelState);

        // Add Current Level Progress
        List<CurrentRequiredItem> levelRequiredItems = CurrentProgramManager.getRequiredItems(userLevel, true);
        // createCurrentLevelProgress adds its row at once and returns the ProgramLevelItem. The
        // completion counts are known only after the required items are added, so they are set on
        // it in the next step.
        ProgramLevelItem levelItem = createCurrentLevelProgress(userLevel, currentProgramStatus, levelRequiredItems, levelState, levelDetailItems);

        // Add Required Items
        final int[] counts = addRequiredItems(levelDetailItems, levelRequiredItems, levelState, currentProgramStatus);
        // counts holds {completed, total} from addRequiredItems. A completed screening plus two of
        // three other items done gives {3, 4}.
        levelItem.setCompletedCount(counts[0]); // add item completed count
        levelItem.setTotalRequiredItemCount(counts[1]); // add total item count

        // Add Full Outcome information
        addFullOutcomeItem(levelDetailItems, userLevel, currentProgramStatus, healthyRangeList, counts, levelState, isCurrentLevel);

        // Add Level Reward
        addRewardSection(levelDetailItems, userLevel, levelState);
        // addRewardSection runs before this, so the reward title and description come before the
        // status row.
        addRewardStatus(levelDetailItems, userLevel, levelState);

        levelDetail.setLevelHeaderItem(levelHeaderDetail);
        levelDetail.setLevelDetailItems(levelDetailItems);

        return levelDetail;
    }

    private void addRewardSection(List<PointHistoryItem> levelDetailItems, UserLevel userLevel, LevelState levelState) {
        // Add Level Reward
        if (userLevel.getNumberOfRewards() > 0 && StringUtil.isNotEmpty(userLevel.getRewardText())) {
            // The section appears only with a positive reward count and non-empty reward text.
            PointHistoryItem sectionTitle = new PointHistoryItem(PointHistoryItem.Type.SECTION_TITLE);
            sectionTitle.setLevelState(levelState);
            // A reward count of one uses the singular label; two or more use the plural label.
            sectionTitle.setSectionTitle(ResourceUtils.getString(userLevel.getNumberOfRewards() <= 1 ? R.string.reward_label : R.string.rewards_label));
            levelDetailItems.add(sectionTitle);

            levelDetailItems.add(createRewardDetail(userLevel.getRewardText()));
        }
    }

    private void addFullOutcomeItem(List<PointHistoryItem> levelDetailItems,
                                    UserLevel userLevel,
                                    CurrentProgramStatus currentProgramStatus,
                                    List<HealthyRange> healthyRangeList,
                                    int[] counts,
                                    LevelState levelState,
                                    boolean isCurrentLevel) {

        //Add cohort details
        if (currentProgramStatus.getProgramType() == ProgramInfo.ProgramType.FULL_OUTCOMES) {

            // Cohort names are listed only when the user has no assigned cohort and the program
            // offers cohorts; otherwise the list stays empty.
            List<String> programCohort = new ArrayList<>();
            if (!currentProgramStatus.isAssignedCohort() && currentProgramStatus.getProgramCohorts() != null && !currentProgramStatus.getProgramCohorts().isEmpty()) {
                for (ProgramCohort cohort : currentProgramStatus.getProgramCohorts()) {
                    programCohort.add(cohort.getDescriptionOrName());
                }
            }

            PointHistoryItem fullOutcome = new PointHistoryItem(PointHistoryItem.Type.FULL_OUTCOMES);
            fullOutcome.setUserCohort(userLevel.getUserCohort());
            // A fresh required-item list is fetched and, as addRequiredItems does, the screening is
            // moved last so that popScreeningItem picks it up.
            List<CurrentRequiredItem> requiredItems = CurrentProgramManager.getRequiredItems(userLevel, true);
            // Boolean.compare puts false before true, and Collections.sort is stable.
            // Non-screening items therefore keep their relative order while screenings move to the
            // end: [A, S, B] becomes [A, B, S].
            Collections.sort(requiredItems, (o1, o2) -> Boolean.compare(Activity.Type.WELLMETRICS_SCREENING == o1.getActivityType(), Activity.Type.WELLMETRICS_SCREENING == o2.getActivityType()));
            // Only one screening item is taken. If the last item is not a screening, the row gets
            // null.
            fullOutcome.setLastWellmetricActivityItem(popScreeningItem(requiredItems));
            fullOutcome.setProgramCohortNameList(programCohort);
            fullOutcome.setAssignedCohort(currentProgramStatus.isAssignedCohort());
            fullOutcome.setCurrentLevel(isCurrentLevel);
            fullOutcome.setHealthyRanges(healthyRangeList);
            levelDetailItems.add(fullOutcome);
            // The state is set after the row is added, but the list holds the reference, so the
            // row still carries it.
            fullOutcome.setLevelState(levelState);

            // count completed full outcome item if corresponding user cohort item is completed.
            // An assigned cohort has no corresponding user item, so it counts as completed
            if (userLevel.getUserCohort() != null) {
                // True only for an assigned cohort whose user item id is null or empty.
                final boolean assignedCohort =
                    currentProgramStatus.isAssignedCohort() && (userLevel.getUserCohort().getUserItemId() == null || userLevel.getUserCohort().getUserItemId().isEmpty());

                if ((UserCohort.CohortStatus.COMPLETED == userLevel.getUserCohort().getStatus() || assignedCohort)
                    && counts.length > 0) {
                    // Increments the completed entry of the shared counts array; the length check
                    // guards the index.
                    counts[0]++;
                }
            }

            // count every full outcome item
            if (userLevel.getUserCohort() != null && counts.length > 1) {
                // Every level with a user cohort adds one to the total, whether or not the cohort
                // is completed.
                counts[1]++;
            }
        }
    }

    private void addRewardStatus(List<PointHistoryItem> levelDetailItems, UserLevel userLevel, LevelState levelState) {
        // Reward status rows are shown only for completed levels.
        if (levelState == LevelState.COMPLETED) {
            List<LevelReward> levelRewards = userLevel.getLevelRewards();

            List<LevelReward> rewards = new ArrayList<>();

            Reward reward = userLevel.getTangoCardReward();
            // A tango card reward replaces the level reward list unless it is absent or its status
            // is still NOT_READY.
            if (reward == null || reward.getStatus() == Reward.RewardStatus.NOT_READY) {
                rewards.addAll(levelRewards);
            } else {
                rewards.add((LevelReward) reward);
            }

            if (rewards.isEmpty()) {
                return;
            }

            // Only the first reward becomes the status row.
            levelDetailItems.add(createRewardStatus(rewards.get(0)));
        }
    }

    /**
     * Completion takes precedence: a completed level reads COMPLETED even when it is the current
     * level. A level that is neither completed nor current is NOT_COMPLETED.
     */
    private static LevelState getLevelState(UserLevel userLevel, CurrentProgramStatus currentProgramStatus) {
        if (userLevel.isLevelCompleted()) {
            return LevelState.COMPLETED;
        } else if (userLevel.getLevel() == currentProgramStatus.getCurrentLevel()) {
            return LevelState.IN_PROGRESS;
        } else {
            return LevelState.NOT_COMPLETED;
        }
    }

    /**
     * Adds nothing unless the level has tobacco requirement items. The rewards part is skipped on
     * its own when there are no tobacco rewards.
     */
    private void addTobaccoItems(UserLevel userLevel, List<PointHistoryItem> levelDetailItems, LevelState levelState) {
        if (userLevel.getTobaccoRequirementItems() == null || userLevel.getTobaccoRequirementItems().isEmpty()) {
            return;
        }

        // tobacco header
        levelDetailItems.add(createTobaccoHeader());

        // tobacco required items
        List<CurrentRequiredItem> tobaccoItems = new ArrayList<>();
        for (TobaccoRequirementItem item : userLevel.getTobaccoRequirementItems()) {
            final CurrentRequiredItem requiredItem = toRequiredItem(item);
            tobaccoItems.add(requiredItem);
        }

        // Incomplete items come first, because false sorts before true.
        Collections.sort(tobaccoItems, (o1, o2) -> Boolean.compare(o1.isCompleted(), o2.isCompleted()));

        if (!tobaccoItems.isEmpty()) {
            for (CurrentRequiredItem item : tobaccoItems) {
                PointHistoryItem requiredItem = new PointHistoryItem(PointHistoryItem.Type.REQUIRED_ITEM);
                requiredItem.setCurrentRequiredItem(item);
                requiredItem.setLevelState(levelState);
                levelDetailItems.add(requiredItem);
            }
        }

        // tobacco rewards
        if (userLevel.getUserLevelTobaccoRewards() == null || userLevel.getUserLevelTobaccoRewards().isEmpty()) {
            return;
        }
        // Adds one TOBACCO_REWARD row per tobacco reward, carrying only its description.
        for (LevelReward levelReward : userLevel.getUserLevelTobaccoRewards()) {
            levelDetailItems.add(createTobaccoReward(levelReward));
        }
    }

    /**
     * For completed levels, levelString wraps the title in the completed-title format, while
     * levelTitle keeps the plain title. Only the current level starts expanded.
     */
    private static PointHistoryItem.LevelHeaderItem createLevelHeader(UserLevel userLevel, boolean isCurrentLevel) {
        PointHistoryItem.LevelHeaderItem levelHeaderItem = new PointHistoryItem.LevelHeaderItem();

        String levelString = userLevel.getLevelTitle();
        if (userLevel.isLevelCompleted()) {
            levelString = String.format(ResourceUtils.getString(R.string.level_completed_title), levelString);
        }

        levelHeaderItem.setLevelTitle(userLevel.getLevelTitle());
        levelHeaderItem.setLevelString(levelString);
        levelHeaderItem.setExpanded(isCurrentLevel);

        return levelHeaderItem;
    }

    private static ProgramLevelItem createCurrentLevelProgress(UserLevel userLevel, CurrentProgramStatus currentProgramStatus, List<CurrentRequiredItem> levelRequiredItems, LevelState levelState, List<PointHistoryItem> levelDetailItems) {
        PointHistoryItem levelProgress = new PointHistoryItem(PointHistoryItem.Type.CURRENT_LEVEL_PROGRESS);

        ProgramLevelItem programLevelItem = new ProgramLevelItem();
        // The shown point total is capped at the level's end point: with an end point of 500 and
        // 750 total points, it shows 500.
        programLevelItem.setCurrentPoint(Math.min(userLevel.getEndPoint(), currentProgramStatus.getTotalUserPoint()));
        programLevelItem.setCurrentProgress(currentProgramStatus.getLevelProgress(userLevel));
        // The start point is the number of points required to reach this level number.
        programLevelItem.setStartPoint(currentProgramStatus.getPointsRequiredForLevel(userLevel.getLevel()));
        programLevelItem.setEndPoint(userLevel.getEndPoint());
        programLevelItem.setCurrentRequiredItemList(levelRequiredItems);
        // Formatted with this level's number and the number of user levels, for example 2 and 4,
        // then upper-cased.
        programLevelItem.setLevelString(String.format(ResourceUtils.getString(R.string.level_of), userLevel.getLevel(), currentProgramStatus.getUserLevels().size()).toUpperCase());
        programLevelItem.setLevelTitle(userLevel.getLevelTitle());
        levelProgress.setLevelItem(programLevelItem);

        levelProgress.setLevelState(levelState);
        levelDetailItems.add(levelProgress);
        return programLevelItem;
    }

    private static CurrentRequiredItem toRequiredItem(TobaccoRequirementItem item) {
        CurrentRequiredItem result = new CurrentRequiredItem();
        result.setPoint(item.getPoint());
        result.setNameOfItem(item.getNameOfItem());
        // An item counts as completed when it has a non-empty completed date.
        result.setCompleted(StringUtil.isNotEmpty(item.getCompletedDate()));
        result.setItemId(item.getItemId());
        // Only PATH items are flagged. setPathUrl receives whether a path URL is present, not the
        // URL itself.
        if (item.getItemCodeType() == TobaccoRequirementItem.ItemCode.PATH) {
            result.setPathItem(true);
            result.setPathUrl(StringUtil.isNotEmpty(item.getPathUrl()));
        }
        return result;
    }

    /**
     * Returns only enabled ranges, and an empty list when there is no program info or no ranges.
     */
    private static List<HealthyRange> getActiveHealthyRanges(ProgramInfo programInfo) {
        List<HealthyRange> list = new ArrayList<>();
        if (programInfo != null && programInfo.getHealthyRanges() != null && !programInfo.getHealthyRanges().isEmpty()) {
            for (HealthyRange healthyRange : programInfo.getHealthyRanges()) {
                if (healthyRange.isEnabled()) {
                    list.add(healthyRange);
                }
            }
        }
        return list;
    }

    private PointHistoryItem createTobaccoHeader() {
        PointHistoryItem item = new PointHistoryItem(PointHistoryItem.Type.TOBACCO_HEADER);
        PointHistoryItem.TobaccoItem tobaccoItem = new PointHistoryItem.TobaccoItem();
        // The program name is stored in the tobacco item's deadline field.
        tobaccoItem.setDeadline(ProgramManager.getInstance().getProgramName());

        item.setTobaccoItem(tobaccoItem);

        return item;
    }

    private PointHistoryItem createTobaccoReward(LevelReward item) {
        PointHistoryItem result = new PointHistoryItem(PointHistoryItem.Type.TOBACCO_REWARD);
        result.setLevelRewardDesc(item.getDescription());
        return result;
    }

    private PointHistoryItem createRewardDetail(String desc) {
        PointHistoryItem item = new PointHistoryItem(PointHistoryItem.Type.REWARD_DETAIL);
        item.setLevelRewardDesc(desc);
        return item;
    }

    private PointHistoryItem createRewardStatus(LevelReward levelReward) {
        PointHistoryItem item = new PointHistoryItem(PointHistoryItem.Type.REWARD_STATUS);
        item.setLevelReward(levelReward);
        return item;
    }

    @Override
    public void redeemReward(Reward reward) {
        // The indicator shown here is hidden in onFinished, which also posts a REWARDS_REDEMPTION
        // notification for other listeners.
        view.showActivityIndicatorOnUiThread();
        // The view's current activity is passed to the helper along with the reward.
        RewardRedemptionHelper.getInstance().redeemReward(reward, view.getCurrentActivity(), new RewardRedemptionHelper.OnRewardRedemptionCallback() {
            @Override
            public void onFinished() {
                NotificationCenter.getInstance().post(NotificationCenter.DataType.REWARDS_REDEMPTION);
                view.hideActivityIndicatorOnUiThread();
            }

            @Override
            public void onRedeemed(Reward redeemedReward) {
                // A successful redemption shows the reward object returned by the helper, which
                // may differ from the one passed in.
                view.showRewardRedeemed(redeemedReward);
            }

            @Override
            public void onInsufficientBalance(Reward redeemedReward) {
                // An insufficient balance shows the reward as pending fulfillment.
                view.showRewardFulfillmentPending(redeemedReward);
            }
        });
    }

    // Removes and returns the last item if it is the screening, otherwise null
    private CurrentRequiredItem popScreeningItem(List<CurrentRequiredItem> list) {
        // Nothing is removed from an empty list. The screening must already be last, so callers
        // sort the list before calling this.
        if (list.isEmpty()) {
            return null;
        }
        CurrentRequiredItem last = list.get(list.size() - 1);
        return Activity.Type.WELLMETRICS_SCREENING == last.getActivityType() ? list.remove(list.size() - 1) : null;
    }

    /**
     * Adds one REQUIRED_ITEM row per remaining item and returns {completed, total}. For
     * full-outcome programs, the last screening is removed before rows are built, so it is counted
     * but gets no row of its own.
     */
    private int[] addRequiredItems(List<PointHistoryItem> items, List<CurrentRequiredItem> requiredItems, LevelState state, CurrentProgramStatus status) {

        int completed = 0;
        int total = 0;

        // Move the screening to the end, take it out of the list and count it separately
        if (!requiredItems.isEmpty() && status.getProgramType() == ProgramInfo.ProgramType.FULL_OUTCOMES) {
            // Same screening-last ordering as in addFullOutcomeItem, applied to the list passed
            // in.
            Collections.sort(requiredItems, (o1, o2) -> Boolean.compare(Activity.Type.WELLMETRICS_SCREENING == o1.getActivityType(), Activity.Type.WELLMETRICS_SCREENING == o2.getActivityType()));
            final CurrentRequiredItem screening = popScreeningItem(requiredItems);
            if (screening != null) {
                completed += (screening.isCompleted()) ? 1 : 0;
                total++;
            }
        }

        // Every item left after the screening is removed gets a row and counts toward the total;
        // completed items also count toward completed.
        for (CurrentRequiredItem item : requiredItems) {
            PointHistoryItem requiredItem = new PointHistoryItem(PointHistoryItem.Type.REQUIRED_ITEM);
            requiredItem.setLevelState(state);
            requiredItem.setCurrentRequiredItem(item);
            items.add(requiredItem);
            completed += (item.isCompleted()) ? 1 : 0;
            total++;
        }
        // The array is later passed to addFullOutcomeItem, which may increment both entries.
        return new int[] { completed, total };
    }
}
