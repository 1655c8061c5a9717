/*
 * Holds the display state of one program level: its point range, reward texts, required items,
 * cohort and progress. It is mostly plain getters and setters. completedCount, currentProgress and
 * isLevelCompleted have setters but no getters here. isExpanded, levelDeadline, completedDate and
 * groupContentList have no accessors at all. ProgramCurrentLevel overrides the start-point,
 * current-point, completed-count and progress accessors with its own fields, so on that subclass
 * those calls never reach the fields declared here.
 */
package com.drarirel.amp.schema;

import java.util.List;

public class ProgramLevelItem {

    private String levelString;
    private int currentPoint;
    private String levelTitle;
    private int totalRequiredItemCount;
    private int startPoint;
    private int endPoint;
    private String levelDeadline;
    private int completedCount;
    /**
     * Starts at 0. ProgramCurrentLevel overrides the setter and stores the value in its own field.
     */
    private float currentProgress = 0;
    private boolean isLevelCompleted;
    private boolean isExpanded;
    private UserCohort userCohort;
    private String completedDate;
    private String levelRewardHeader;
    private String levelRewardText;
    private boolean isFullOutcomes;
    private List<String> groupContentList;
    private List<CurrentRequiredItem> currentRequiredItemList;

    /**
     * Set and read only through its own setter and getter; nothing else here derives it.
     */
    private CurrentRequiredItem lastWellmetricActivityItem;
    public void setUserCohort(UserCohort userCohort) {
        this.userCohort = userCohort;
    }
    
    public int getCurrentPoint() {
        return currentPoint;
    }

    public List<CurrentRequiredItem> getCurrentRequiredItemList() {
        return currentRequiredItemList;
    }

    public int getEndPoint() {
        return endPoint;
    }



    public CurrentRequiredItem getLastWellmetricActivityItem() {
        return lastWellmetricActivityItem;
    }

    public String getLevelRewardHeader() {
        return levelRewardHeader;
    }

    public String getLevelRewardText() {
        return levelRewardText;
    }

    public String getLevelString() {
        return levelString;
    }

    public String getLevelTitle() {
        return levelTitle;
    }

    public int getStartPoint() {
        return startPoint;
    }

    public int getTotalRequiredItemCount() {
        return totalRequiredItemCount;
    }
    public UserCohort getUserCohort() {
        return userCohort;
    }

    public boolean isFullOutcomes() {
        return isFullOutcomes;
    }

    /**
     * Write-only in this class. On a ProgramCurrentLevel, the override stores the value in the
     * subclass field instead.
     */
    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    /**
     * Overridden in ProgramCurrentLevel, so on that type this field keeps its default of 0 unless
     * set through a plain ProgramLevelItem.
     */
    public void setCurrentPoint(int currentPoint) {
        this.currentPoint = currentPoint;
    }


    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
    }


    /**
     * Takes a raw List and assigns it unchecked. Its elements must be CurrentRequiredItem, because
     * a wrong element type is only detected when an item is read from getCurrentRequiredItemList.
     */
    public void setCurrentRequiredItemList(List currentRequiredItemList) {
        this.currentRequiredItemList = currentRequiredItemList;
    }

    public void setEndPoint(int endPoint) {
        this.endPoint = endPoint;
    }
    
    public void setFullOutcomes(boolean fullOutcomes) {
        isFullOutcomes = fullOutcomes;
    }

    public void setLastWellmetricActivityItem(CurrentRequiredItem lastWellmetricActivityItem) {
        this.lastWellmetricActivityItem = lastWellmetricActivityItem;
    }

    public void setLevelCompleted(boolean levelCompleted) {
        isLevelCompleted = levelCompleted;
    }

    public void setLevelRewardHeader(String levelRewardHeader) {
        this.levelRewardHeader = levelRewardHeader;
    }

    public void setLevelRewardText(String levelRewardText) {
        this.levelRewardText = levelRewardText;
    }

    public void setLevelString(String levelString) {
        this.levelString = levelString;
    }


    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }

    /**
     * Like setCurrentPoint, this is overridden in ProgramCurrentLevel, and getStartPoint reads the
     * same field as this setter on each type.
     */
    public void setStartPoint(int startPoint) {
        this.startPoint = startPoint;
    }

    public void setTotalRequiredItemCount(int totalRequiredItemCount) {
        this.totalRequiredItemCount = totalRequiredItemCount;
    }
}
