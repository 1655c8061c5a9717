/*
 * Pairs the all-paths screen's view, which receives a raw list of paths, with a presenter that
 * offers one load call per path group.
 */
package com.drarirel.amp.features.discovery;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;

import java.util.List;

public class AllPathItemContract {

    interface View extends BaseView {
        void showPathList(List list);
    }

    interface Presenter extends BasePresenter {
        void loadMyPaths();
        void loadRecommendedPaths();
        void loadCategoryPaths(int categoryId);
        void loadCompletedPaths();
    }
}
