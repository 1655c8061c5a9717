/*
 * Declares both sides of the history screen: the view receives whole item lists or a progress
 * notice, and the presenter loads a first range for a data source, then older pages on request.
 */
package com.drarirel.amp.feature_v2.stepsgraph;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;

import java.util.List;

public class StepsGraphContract {

    public interface View extends BaseView {
        void showItems(List items);
        void showLoadingItems(List items);
    }

    public interface Presenter extends BasePresenter {
        void loadInitialData(String dataSourceIdentifier);
        void loadMoreData();
    }
}
