/*
 * Defines the two sides of the week mood graph: the view receives a list of moods to draw, and the
 * presenter loads a whole year of moods.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.week;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.mood.Mood;

import java.util.List;

public class MoodWeekGraphContract {

    public interface View extends BaseView {

        void showMoods(List<Mood> moods);
    }

    public interface Presenter extends BasePresenter {

        void loadYearMoods(int year);
    }
}
