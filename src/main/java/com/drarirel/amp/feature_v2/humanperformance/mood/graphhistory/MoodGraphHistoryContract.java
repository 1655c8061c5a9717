/*
 * Pairs the mood history screen with its presenter: the presenter's loadData leads to showMoodData
 * on the view with the loaded range.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.mood.MoodDataRange;

public class MoodGraphHistoryContract {

    public interface View extends BaseView {
        void showMoodData(MoodDataRange moodDataRange);
    }

    public interface Presenter extends BasePresenter {
        void loadData();
    }

}
