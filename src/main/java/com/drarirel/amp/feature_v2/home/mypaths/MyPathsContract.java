/*
 * Defines the view and presenter interfaces that join the my-paths screen to its data loading.
 */
package com.drarirel.amp.feature_v2.home.mypaths;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;

import java.util.List;

public class MyPathsContract {

    public interface View extends BaseView {
        /**
         * The list is raw, so it can hold header and section items as well as paths.
         */
        void showPaths(List availablePathList);
    }

    public interface Presenter extends BasePresenter {
        void loadData();
    }
}
