/*
 * Forwards each ScaleWeighInContract.Presenter request to ScaleAPIHelper and hands the
 * asynchronous result to the matching view callback. It keeps no state besides the view and
 * context given to the constructor.
 */
package com.drarirel.amp.features.scale.weighin;

import android.content.Context;

import com.drarirel.amp.manager.scale.ScaleAPIHelper;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.UserScale;
import com.drarirel.amp.utils.DateUtil;

import java.util.Calendar;
import java.util.List;

public class ScaleWeighInPresenter implements ScaleWeighInContract.Presenter {

    private Context context;

    private ScaleWeighInContract.View view;

    public ScaleWeighInPresenter(ScaleWeighInContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void saveMeasurement(ScaleSyncData syncData) {
        // The result reaches the view only through saveMeasurementResult when ScaleAPIHelper calls
        // back.
        ScaleAPIHelper.saveMeasurement(syncData, context, success -> view.saveMeasurementResult(success));
    }

    @Override
    public String getDate(Calendar calendar) {
        return DateUtil.getFullFormat(calendar);
    }

    @Override
    public void checkMeasurementByDate(String formattedDate) {
        ScaleAPIHelper.checkMeasurementByDate(context, formattedDate, isAvailabelDate -> view.showCheckMeasurementByDate(isAvailabelDate));
    }

    @Override
    public void getUserScale() {
        // A null or empty list gives showUserScale(null); otherwise only the first scale's id is
        // passed, for example the first of two scales.
        ScaleAPIHelper.getUserScale(context, userScales -> {
            if (userScales == null || userScales.isEmpty()) {
                view.showUserScale(null);
            } else {
                UserScale userScale = userScales.get(0);
                view.showUserScale(userScale.getScaleId());
            }
        });
    }
}
