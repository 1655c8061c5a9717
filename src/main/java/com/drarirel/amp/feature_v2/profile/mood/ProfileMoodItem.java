/*
 * One row of the mood profile list: a view type fixed at construction, plus an optional mood list
 * and period text that are set later.
 */
package com.drarirel.amp.feature_v2.profile.mood;

import com.drarirel.amp.schema.mood.Mood;

import java.util.List;

public class ProfileMoodItem {

    public enum ViewType {
        NO_MOOD, ONE_MOOD, GRAPH_MOOD, MOOD_SECTION_ITEM, LOADMORE
    }

    private String date;
    private Mood mood;

    private List<Mood> moodList;

    private String periodStr;

    private ViewType viewType;

    public ProfileMoodItem(ViewType type) {
        this.viewType = type;
    }

    public List getMoodList() {
        return moodList;
    }

    public String getPeriodStr() {
        return periodStr;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public void setMoodList(List moodList) {
        this.moodList = moodList;
    }

    public void setPeriodStr(String periodStr) {
        this.periodStr = periodStr;
    }
}
