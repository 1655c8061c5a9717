/*
 * Passes each of the screen's requests to ScaleAPIHelper together with the context, and relays the
 * asynchronous answer to the matching View callback. Validation and date formatting are done
 * locally without a call out. The view and context given to the constructor are held for the
 * presenter's whole life.
 */
package com.drarirel.amp.features.scale.weighin;

import android.content.Context;

import com.drarirel.amp.manager.scale.ScaleAPIHelper;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;

import java.util.Calendar;

public class ScaleManualMeasurementPresenter implements ScaleManualMeasurementContract.Presenter {
    private ScaleManualMeasurementContract.View view;
    private Context context;

    public ScaleManualMeasurementPresenter(Context context, ScaleManualMeasurementContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void saveMeasurement(ScaleSyncData data) {
        // The helper's answer goes to saveMeasurementResult, where a null record leaves the screen
        // open.
        ScaleAPIHelper.saveMeasurement(data, context,
                scaleSyncData -> view.saveMeasurementResult(scaleSyncData));
    }

    @Override
    public boolean validateData(String weight, String bodyFat) {
        // Only emptiness is checked here. Range, length and number format are left to the
        // activity's InputFilterMinMax.
        return !StringUtil.isNullOrEmpty(weight) && !StringUtil.isNullOrEmpty(bodyFat);
    }

    @Override
    public String getDate(Calendar calendar) {
        // This produces the text shown in the date field. The stored timestamp is formatted
        // separately in the activity with its own pattern.
        return DateUtil.getFullFormat(calendar);
    }

    @Override
    public void checkMeasurementByDate(String syncDate) {
        // The helper's boolean goes to showCheckMeasurementByDate, where true shows the override
        // popup.
        ScaleAPIHelper.checkMeasurementByDate(context, syncDate,
                updateVal -> view.showCheckMeasurementByDate(updateVal));
    }

    @Override
    public void deleteMeasurementResult(ScaleSyncData scaleSyncData) {
        // The helper's success flag goes to showDeleteMeasurement, which closes the screen only on
        // true.
        ScaleAPIHelper.deleteMeasurement(context, scaleSyncData,
                updateResult -> view.showDeleteMeasurement(updateResult));
    }

    @Override
    public void updateMeasurementResult(ScaleSyncData scaleSyncData) {
        ScaleAPIHelper.updateMeasurement(scaleSyncData, context,
                updateResult -> view.showUpdateMeasurement(updateResult));
    }
}
