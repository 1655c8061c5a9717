/*
 * Pairs the detail screen's view and presenter. loadDetail fetches data for a metric and returns
 * the results through showDetailData, and both sides extend the shared base types.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.detail;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.listitem.SearchListItem;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellmetricFact;

import java.util.List;

public class WellmetricsDetailContract {
    public interface View extends BaseView {
        void showDetailData(List<SearchListItem> dataDetail, WellmetricFact healthInfo);
    }
    public interface Presenter extends BasePresenter {
        void loadDetail(WellMetrics wellMetrics);
    }
}
