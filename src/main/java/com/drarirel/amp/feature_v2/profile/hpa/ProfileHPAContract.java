/*
 * Declares the two sides of the profile human-performance screen: the view receives built rows and
 * recommendations, and the presenter loads data and reacts to a chosen date.
 */
package com.drarirel.amp.feature_v2.profile.hpa;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;

import java.util.List;

public class ProfileHPAContract {

    public interface View extends BaseView {
        void showItems(List<HPAItem> items);

        void setRecommendations(List<Activity> activities, List<Path> paths);
    }

    public interface Presenter extends BasePresenter {

        void selectOption(String dateStr, int which, HPAItem.HPAType type);

        void loadWellbeingData(boolean isHavingWellMetricsData);
    }
}
