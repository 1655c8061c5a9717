/*
 * Pairs the year graph's view, which receives a list of mood groups to draw, with its presenter,
 * which loads mood data for a given MoodDataRange. The fragment and the presenter below implement
 * these two interfaces.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.year;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.mood.MoodDataRange;
import com.drarirel.amp.schema.mood.MoodGroupBy;

import java.util.List;

public class MoodYearGraphContract {
    public interface View extends BaseView {
        void showMoodGroups(List<MoodGroupBy> moodGroups);
    }

    public interface Presenter extends BasePresenter {
        void loadMoodData(MoodDataRange moodDataRange);
    }
}
