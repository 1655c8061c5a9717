/*
 * Pairs a view that receives the whole item list with a presenter that has a single load call and
 * no paging.
 */
package com.drarirel.amp.feature_v2.activity;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;

import java.util.List;

public class MyActivitiesContract {
    public interface View extends BaseView {
        void showActivities(List activities);
    }

    public interface Presenter extends BasePresenter {
        void loadActivities();
    }
}
