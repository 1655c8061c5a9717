/*
 * Pairs a presenter that loads mood data for a given year with a view that receives the resulting
 * list of mood groups.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.month;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.mood.MoodGroupBy;

import java.util.List;

public class MoodMonthGraphContract {
    public interface Presenter extends BasePresenter {
        void loadYear(int year);
    }

    public interface View extends BaseView {
        void showMoodData(List<MoodGroupBy> moodGroupByList);
    }
}
