/*
 * Defines the calls between the my-data screen and its presenter: the presenter loads or syncs
 * data for a chosen source, and the view receives the rows and the sync outcome.
 */
package com.drarirel.amp.feature_v2.profile.mydata;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.healthdata.HealthValue;

import java.util.List;

public class V2ProfileMyDataContract {
    public interface View extends BaseView {
        void showData(List dataItems, HealthValue.DataSourceIdentifier dataSourceId);
        /**
         * The fragment treats a false result with a null error as no new data.
         */
        void onSyncResult(boolean isSyncSuccess, Throwable error);
    }

    public interface Presenter extends BasePresenter {
        void setDataSource(HealthValue.DataSourceIdentifier dataSourceIdentifier);
        void loadData(HealthValue.DataSourceIdentifier dataSourceId);
        void syncData(HealthValue.DataSourceIdentifier dataSourceId);
    }
}
