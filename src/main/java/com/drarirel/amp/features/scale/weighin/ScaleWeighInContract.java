/*
 * Declares the two sides of the weigh-in screen. The activity implements View and calls Presenter.
 * getUserScale is answered by showUserScale, checkMeasurementByDate by showCheckMeasurementByDate,
 * and saveMeasurement by saveMeasurementResult.
 */
package com.drarirel.amp.features.scale.weighin;

import com.drarirel.amp.schema.ScaleSyncData;

import java.util.Calendar;

public class ScaleWeighInContract {

    public interface View {
        void saveMeasurementResult(ScaleSyncData scaleSyncData);
        void showCheckMeasurementByDate(boolean isExistMeasurement);
        void showUserScale(String data);
    }

    public interface Presenter {
        String getDate(Calendar sysCal);
        void saveMeasurement(ScaleSyncData data);
        void checkMeasurementByDate(String date);
        void getUserScale();
    }
}
