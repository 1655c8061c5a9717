/*
 * Saves a completed ASCVD result by sending an update for the record's existing id on a new
 * thread, then passes the saved data back to the view on the main thread.
 */
package com.drarirel.amp.features.ascvd.calculator.result;

import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.ASCVDData;
import com.drarirel.amp.schema.ASCVDDataRequest;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ASCVDResultPresenter implements ASCVDResultContract.Presenter {
    private UserService userService;
    private Context context;
    private ASCVDResultContract.View view;

    public ASCVDResultPresenter(Context context, ASCVDResultContract.View view) {
        this.context = context;
        this.view = view;
        userService = APIManager.getInstance().getUserService();
    }

    @Override
    public void saveResult(ASCVDData ascvdData) {
        // Unlike the input presenter, this has no create branch: the request always updates the
        // record id already on the data. Only onSuccess is overridden, so any other outcome is
        // left to AMPObserver.
        userService.updateAscvdData(new ASCVDDataRequest(ascvdData), ascvdData.getRecordId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<ASCVDData>(context) {
                    @Override
                    public void onSuccess(ASCVDData response) {
                        view.showResult(response);
                    }
                });
    }
}
