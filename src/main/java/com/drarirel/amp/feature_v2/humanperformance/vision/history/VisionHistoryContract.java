/*
 * Pairs the vision history screen with its presenter. The presenter pushes list items and a
 * loading flag to the view, and the view asks for a refresh or the next page.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.history;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;

import java.util.List;

public class VisionHistoryContract {

    public interface View extends BaseView {
        void showVisions(List<VisionHistoryListItem> listItems);

        void setLoading(boolean isLoading);
    }

    public interface Presenter extends BasePresenter {
        void refresh();

        void loadMore();
    }
}
