/*
 * Loads and saves the ASCVD input data for its view. loadData fetches well-metrics through
 * WellMetricsManager and, in the callback, combines them with the stored user and the given user
 * id through ASCVDHelper before handing the result to the view. saveData chooses between create
 * and update by whether the data already has a record id, runs the request on a new thread and
 * reports success back to the view on the main thread.
 */
package com.drarirel.amp.features.ascvd.calculator.input;

import android.content.Context;

import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.helper.ASCVDHelper;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.WellMetricsManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.ASCVDData;
import com.drarirel.amp.schema.ASCVDDataRequest;
import com.drarirel.amp.schema.wellmetrics.WellMetricsResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ASCVDInputDataPresenter implements ASCVDInputDataContract.Presenter {
    private UserService userService;
    private ASCVDInputDataContract.View view;
    private Context context;

    public ASCVDInputDataPresenter(Context context, ASCVDInputDataContract.View view) {
        this.context = context;
        this.view = view;
        userService = APIManager.getInstance().getUserService();
    }

    @Override
    public void loadData(String userId) {
        // The view is updated only from this callback, so nothing is shown until
        // WellMetricsManager calls back with a response.
        WellMetricsManager.fetchWellmetrics(context, false,true, response -> {
            showResult(userId, response);
        });
    }

    private void showResult(String userId, WellMetricsResponse response){
        ASCVDData ascvdData = ASCVDHelper.buildAscvdData(AMPShareprefer.getUser(), response, userId);
        // A null result from buildAscvdData leaves the view unchanged.
        if (ascvdData != null) {
            view.showData(ascvdData);
        }
    }

    @Override
    public void saveData(ASCVDData ascvdData, boolean isFinished) {
        // isFinished is passed for both of AMPObserver's flags. Only onSuccess is overridden here,
        // so any other outcome is left to AMPObserver.
        AMPObserver<ASCVDData> observer = new AMPObserver<ASCVDData>(context, isFinished, isFinished) {
            @Override
            public void onSuccess(ASCVDData data) {
                view.onDataSaved(data);
            }
        };
        // A null record id sends a create request, and any other id sends an update for that id.
        // Both observe on the main thread because the observer calls into the view.
        if (ascvdData.getRecordId() == null) {
            userService.createAscvdData(new ASCVDDataRequest(ascvdData))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            userService.updateAscvdData(new ASCVDDataRequest(ascvdData), ascvdData.getRecordId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }
}
