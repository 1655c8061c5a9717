/*
 * Pairs the manual weigh-in screen with its presenter. The activity implements View and gets one
 * callback per presenter request. Presenter offers validation, date formatting, and the save,
 * check, delete and update requests.
 */
package com.drarirel.amp.features.scale.weighin;

import com.drarirel.amp.schema.ScaleSyncData;

import java.util.Calendar;

public class ScaleManualMeasurementContract {

    public interface View {

        void saveMeasurementResult(ScaleSyncData scaleSyncData);

        /**
         * The activity treats true as "an entry already exists for that timestamp".
         */
        void showCheckMeasurementByDate(boolean isUpdate);

        void showDeleteMeasurement(boolean result);

        void showUpdateMeasurement(ScaleSyncData scaleSyncData);
    }

    public interface Presenter {

        void saveMeasurement(ScaleSyncData data);

        boolean validateData(String weight, String bodyFat);

        String getDate(Calendar calendar);

        void checkMeasurementByDate(String syncDate);

        void deleteMeasurementResult(ScaleSyncData scaleSyncData);

        void updateMeasurementResult(ScaleSyncData scaleSyncData);
    }
}
