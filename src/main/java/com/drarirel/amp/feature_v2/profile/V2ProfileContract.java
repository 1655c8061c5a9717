/*
 * Declares the presenter and view pair for the profile overview screen. The presenter loads
 * profile and wellmetrics data and is released at teardown, and the view shows the results.
 */
package com.drarirel.amp.feature_v2.profile;

import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.User;

public class V2ProfileContract {
    public interface Presenter {
        void loadData();
        void loadWellMetrics();
        void release();
    }

    public interface View extends BaseView {
        void showProfile(User user, boolean haveWellmetricsData);
        void showWellMetricsDate(String date);
    }
}
