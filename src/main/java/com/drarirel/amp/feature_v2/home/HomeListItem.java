/*
 * Describes one row of the home list: a HomeItemType tag says which kind of row it is, and only
 * the fields that row kind needs are filled through setters. A row can carry lists of paths and
 * activities, program progress and milestone data, header and body text, well-metrics and coaching
 * points, recommended entries, and the latest gratitude, vision, mood and win. The three card
 * lists are copied on the way in and again on the way out, so neither the caller's list nor the
 * adapter's copy can change the stored one. The recommended list and all single objects are stored
 * and returned as given. Header and body read as an empty string when unset.
 */
package com.drarirel.amp.feature_v2.home;

import com.drarirel.amp.feature_v2.menu.history.activitypoint.PointHistoryItem;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.MilestoneProgress;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.ProgramCurrentLevel;
import com.drarirel.amp.schema.gratitude.Gratitude;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.schema.vision.Vision;
import com.drarirel.amp.schema.wins.Win;

import java.util.ArrayList;
import java.util.List;

public class HomeListItem {

    /**
     * Assigned only in the constructor, and there is no setter, so a row's kind stays fixed for
     * its lifetime.
     */
    private HomeItemType homeItemType;
    private List<Path> activePaths;
    private List<Activity> activityFeatureList;
    private List<Activity> activityList;
    private List<Activity> recommendActivities;
    private List<Path> recommendPaths;
    private ProgramCurrentLevel currentProgramProgress;
    private PointHistoryItem.MilestoneOverall milestoneOverall;
    private MilestoneProgress milestoneProgress;
    private String header;
    private String body;
    private String itemTitle;
    private String dateWellmetricsResults;
    private Path path;
    private Activity activity;
    private boolean isShowViewAllLabel;
    /**
     * Separate from homeItemType and set independently through setViewAllType.
     */
    private HomeItemType viewAllType;
    private List<RecommendedItem> recommendedItems;
    private Integer totalWellmetricPoint;
    private Integer valuePointOfCoaching;
    private Gratitude gratitude;
    private Vision lastVision;
    private Mood mood;
    private Win win;

    private boolean isMilestoneExpanded;
    private boolean isLimeadeTokenExpired;

    /**
     * HomeItemAdapter handles only FEATURED, MY_ACTIVITIES and ACTIVE_PATH; other values are read
     * elsewhere.
     */
    public enum HomeItemType {
        VISION,
        VISION_EMPTY,
        FEATURED,
        MY_ACTIVITIES,
        RECOMMEND_PATH,
        RECOMMENDED_ACTIVITIES,
        HUMAN_PERFORMANCE,
        MY_FOOD,
        ACTIVE_PATH,
        DRARIREL_LOGO,
        HEADER,
        SEPARATOR,
        COACHING,
        MY_CHALLENGES,
        WELLMETRICS_RESULTS,
        WELLMETRICS_LASTEST_APPOINTMENT,
        CENTER_TEXT,
        PROGRAM_PROGRESS,
        RECOMMENDED_ITEM,
        PROGRAM_MILESTONE
    }

    public HomeListItem(HomeItemType type) {
        this.homeItemType = type;
    }
    /**
     * HomeRecommendedAdapter uses the ordinal as the view type and maps it back with values(), so
     * reordering or inserting constants changes those numbers; as declared, ACTIVITY is 0 and PATH
     * is 1.
     */
    public enum RecommendedType {
        ACTIVITY,
        PATH
    }

    /**
     * An entry holds either an activity or a path; the setters are independent, so callers set the
     * type together with the matching object.
     */
    public static class RecommendedItem {
        private RecommendedType recommendedType;
        private Path path;
        private Activity activity;

        public Activity getActivity() {
            return activity;
        }

        public Path getPath() {
            return path;
        }

        public RecommendedType getRecommendedType() {
            return recommendedType;
        }

        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        public void setPath(Path path) {
            this.path = path;
        }

        public void setRecommendedType(RecommendedType recommendedType) {
            this.recommendedType = recommendedType;
        }
    }

    /**
     * Returns a fresh copy on each call, so caller changes never reach this row; if setActivePaths
     * was never called, copying null throws NullPointerException.
     */
    public List getActivePaths() {
        return new ArrayList(activePaths);
    }

    public List getActivityFeatureList() {
        return new ArrayList(activityFeatureList);
    }

    public List getActivityList() {
        return new ArrayList(activityList);
    }

    /**
     * An unset body reads as the empty string, so a view can display it without a null check.
     */
    public String getBody() {
        return body == null ? "" : body;
    }

    public ProgramCurrentLevel getCurrentProgramProgress() {
        return currentProgramProgress;
    }

    public String getDateWellmetricsResults() {
        return dateWellmetricsResults;
    }

    public Gratitude getGratitude() {
        return gratitude;
    }

    /**
     * Same empty-string fallback as getBody.
     */
    public String getHeader() {
        return header == null ? "" : header;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public Vision getLastVision() {
        return lastVision;
    }

    public PointHistoryItem.MilestoneOverall getMilestoneOverall() {
        return milestoneOverall;
    }

    public MilestoneProgress getMilestoneProgress() {
        return milestoneProgress;
    }

    public Mood getMood() {
        return mood;
    }

    /**
     * Returns the stored list itself, unlike the three card-list getters.
     */
    public List<RecommendedItem> getRecommendedItems() {
        return recommendedItems;
    }

    public Integer getTotalWellmetricPoint() {
        return totalWellmetricPoint;
    }

    public HomeItemType getHomeItemType() {
        return homeItemType;
    }

    public Integer getValuePointOfCoaching() {
        return valuePointOfCoaching;
    }

    public HomeItemType getViewAllType() {
        return viewAllType;
    }

    public Win getWin() {
        return win;
    }

    public boolean isShowViewAllLabel() {
        return isShowViewAllLabel;
    }

    /**
     * Copies the input so later changes to the caller's list are not seen here; a null argument
     * throws NullPointerException.
     */
    public void setActivePaths(List activePaths) {
        this.activePaths = new ArrayList<>(activePaths);
    }

    public void setActivityFeatureList(List activityFeatureList) {
        this.activityFeatureList = new ArrayList<>(activityFeatureList);
    }

    public void setActivityList(List activityList) {
        this.activityList = new ArrayList<>(activityList);
    }

    public void setCurrentProgramProgress(ProgramCurrentLevel currentProgramProgress) {
        this.currentProgramProgress = currentProgramProgress;
    }

    public void setDateWellmetricsResults(String dateWellmetricsResults) {
        this.dateWellmetricsResults = dateWellmetricsResults;
    }

    public void setGratitude(Gratitude gratitude) {
        this.gratitude = gratitude;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setLastVision(Vision lastVision) {
        this.lastVision = lastVision;
    }

    public void setMilestoneExpanded(boolean milestoneExpanded) {
        isMilestoneExpanded = milestoneExpanded;
    }

    public void setMilestoneOverall(PointHistoryItem.MilestoneOverall milestoneOverall) {
        this.milestoneOverall = milestoneOverall;
    }

    public void setMilestoneProgress(MilestoneProgress milestoneProgress) {
        this.milestoneProgress = milestoneProgress;
    }

    public void setMood(Mood mood) {
        this.mood = mood;
    }

    /**
     * Stores the list as given, so this row and the caller share it.
     */
    public void setRecommendedItems(List recommendedItems) {
        this.recommendedItems = recommendedItems;
    }

    public void setShowViewAllLabel(boolean showViewAllLabel) {
        isShowViewAllLabel = showViewAllLabel;
    }

    public void setTotalWellmetricPoint(Integer totalWellmetricPoint) {
        this.totalWellmetricPoint = totalWellmetricPoint;
    }

    public void setValuePointOfCoaching(Integer valuePointOfCoaching) {
        this.valuePointOfCoaching = valuePointOfCoaching;
    }

    public void setViewAllType(HomeItemType viewAllType) {
        this.viewAllType = viewAllType;
    }

    public void setWin(Win win) {
        this.win = win;
    }

}
