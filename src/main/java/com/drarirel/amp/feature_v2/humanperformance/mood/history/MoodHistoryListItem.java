/*
 * Holds one mood history row: a view type fixed at construction and a mood list set later. The
 * adapter uses each type's ordinal as its RecyclerView view type.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.history;

import com.drarirel.amp.schema.mood.Mood;

import java.util.List;

public class MoodHistoryListItem {


    public enum ViewType {
        NO_MOOD,
        ONE_MOOD,
        MORE_MOOD,
        MOOD_ITEM,
        PROGRESS_BAR
    }
    private ViewType viewType;
    private String date;
    private List<Mood> moodList;

    public MoodHistoryListItem(ViewType type) {
        this.viewType = type;
    }


    public List getMoodList() {
        return moodList;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public void setMoodList(List moodList) {
        this.moodList = moodList;
    }
}
