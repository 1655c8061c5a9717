/*
 * Pairs a view that shows one ScaleSyncData measurement with a presenter that is given a
 * UserService and asked to load that measurement.
 */
package com.drarirel.amp.features.profile.measurement;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.ScaleSyncData;

public class ProfileMeasurementContract {
    public interface View extends BaseView {
        void showMeasurementData(ScaleSyncData measurementData);
    }

    public interface Presenter extends BasePresenter {
        void getMeasurementData();

        void setService(UserService service);
    }
}
