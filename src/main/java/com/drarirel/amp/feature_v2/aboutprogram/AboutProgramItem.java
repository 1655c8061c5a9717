/*
 * Holds the data for one row of the about-program list: the view type that picks its layout and
 * holder, plus fields that only some types read. The presenter creates and fills these objects,
 * and the adapter reads them when binding.
 */
package com.drarirel.amp.feature_v2.aboutprogram;

import com.drarirel.amp.schema.CurrentRequiredItem;
import com.drarirel.amp.schema.UserLevel;

import java.util.List;

public class AboutProgramItem {

    private ViewType viewType;
    private List<CurrentRequiredItem> currentRequiredItems;
    /**
     * Level count read by the PROGRAM_LEVEL_INFO, LEVEL_LIST, REQUIRED_DESC and REWARD_DESC rows;
     * zero or less makes their holders skip binding.
     */
    private int sizeOfLevel;
    private UserLevel userLevel;
    private int startPoint;
    /**
     * Fraction of the way from startPoint to the level's end point; the LEVEL_POINT_ONE holder
     * multiplies it by 100.
     */
    private float progress = 0f;

    public AboutProgramItem(ViewType viewType) {
        this.viewType = viewType;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    public List<CurrentRequiredItem> getCurrentRequiredItems() {
        return currentRequiredItems;
    }

    public void setCurrentRequiredItems(List<CurrentRequiredItem> currentRequiredItems) {
        this.currentRequiredItems = currentRequiredItems;
    }

    public int getSizeOfLevel() {
        return sizeOfLevel;
    }

    public void setSizeOfLevel(int sizeOfLevel) {
        this.sizeOfLevel = sizeOfLevel;
    }

    public UserLevel getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(UserLevel userLevel) {
        this.userLevel = userLevel;
    }

    public int getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(int startPoint) {
        this.startPoint = startPoint;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * The ordinals double as RecyclerView view type numbers, which the adapter reads back through
     * values()[ordinal].
     */
    public enum ViewType {
        TITLE,
        PROGRAM_LEVEL_INFO,
        LEVEL_LIST,
        REQUIRED_DESC,
        LEVEL_POINT_ONE,
        REWARD_DESC,
        REWARD_ONE,
        GET_START_BUTTON
    }
}
