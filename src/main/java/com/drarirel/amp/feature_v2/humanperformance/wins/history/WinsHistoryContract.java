/*
 * Declares the view and presenter interfaces of the wins history screen: the view shows list items
 * and a load-more indicator, and the presenter loads pages.
 */
package com.drarirel.amp.feature_v2.humanperformance.wins.history;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;

import java.util.List;

public class WinsHistoryContract {

    public interface View extends BaseView {

        void showWins(List<WinsHistoryListItem> listItems);

        void setLoadingMore(boolean visible);

    }

    public interface Presenter extends BasePresenter {
        void loadWins();

        void loadMoreWins();
    }
}
