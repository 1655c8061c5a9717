/*
 * Pairs the well-metrics screen with its presenter. The view only learns whether a load succeeded,
 * then pulls items, dates, per-date metrics and the scheduler URL from the presenter's getters.
 */
package com.drarirel.amp.features.profile.wellmetrics;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellMetricsResponse;

import java.util.ArrayList;
import java.util.List;

public class ProfileWellMetricsContract {

    public interface View extends BaseView {

        /**
         * Called once a load finishes; true means the presenter's getters now reflect the new
         * response.
         */
        void onDataLoaded(boolean isSuccess);
    }

    public interface Presenter extends BasePresenter {

        WellMetrics getMetricById(int metricId);

        String getFirstMetricKey();

        List getMetricsForDate(String date);

        boolean hasScheduleAccess();

        void loadWellMetrics();

        WellMetricsResponse getResponse();

        String getInfoUrl();

        ArrayList getDateFilters();

        List getMetricListItems();
    }
}
