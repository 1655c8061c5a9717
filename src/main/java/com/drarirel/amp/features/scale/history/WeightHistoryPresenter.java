/*
 * Passes history requests to ScaleAPIHelper and hands each result to the contract view through a
 * callback lambda. It keeps no state beyond the view and context given to the constructor, and it
 * starts a new request on each call.
 */
package com.drarirel.amp.features.scale.history;

import android.content.Context;

import com.drarirel.amp.manager.scale.ScaleAPIHelper;
import com.drarirel.amp.schema.SyncHistoryResponse;

import java.util.List;

public class WeightHistoryPresenter implements WeightHistoryContract.Presenter {

    private WeightHistoryContract.View view;
    private Context context;

    public WeightHistoryPresenter(WeightHistoryContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void getWeightHistory(int page, int pageSize) {
        // ScaleAPIHelper takes the page size before the page number, which is the reverse of this
        // method's parameter order.
        ScaleAPIHelper.getWeightHistory(context, pageSize, page, syncHistoryResponse -> view.showWeightHistory(syncHistoryResponse));
    }

    @Override
    public void getWeightHistoryGraph(String endDate, String startDate) {
        ScaleAPIHelper.getMeasurementHistoryGraph(context, startDate, scaleSyncData -> view.showWeightHistoryGraph(scaleSyncData));
    }
}
