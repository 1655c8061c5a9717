package com.drarirel.amp.feature_v2.humanperformance.gratitude.history;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;

import java.util.List;

/**
 * Groups the presenter and view interfaces for the gratitude history screen.
 */
public class GratitudeHistoryContract {

    /**
     * Communicates between {@link GratitudeHistoryPresenter} and
     * {@link GratitudeHistoryFragment}.
     */
    public interface Presenter extends BasePresenter {
        /**
         * Starts again from the first page and replaces any list already shown.
         */
        void fetchGratitudes();
        /**
         * Asks for the next page after the items already loaded.
         */
        void loadMore();
    }

    /**
     * Uses by {@link GratitudeHistoryPresenter} to communicate with
     * {@link GratitudeHistoryFragment}.
     */
    public interface View extends BaseView {
        /**
         * Receives the rows built by the presenter.
         */
        void showHistory(List dataUI);
        /**
         * Shows or hides the loading row at the end of the list.
         */
        void setLoading(boolean isLoading);
    }

}
