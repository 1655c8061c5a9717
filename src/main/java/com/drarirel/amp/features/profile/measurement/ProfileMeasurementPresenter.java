/*
 * Fetches the measurement data for the profile list and hands it to the attached view. The
 * constructor takes the UserService from APIManager, and attachView stores the view.
 * getMeasurementData subscribes on a new thread, observes on the main thread, and passes a
 * successful result to showMeasurementData. attachView must run before a success arrives, or view
 * is still null. setService swaps the service that later calls use.
 */
package com.drarirel.amp.features.profile.measurement;

import android.content.Context;

import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.ScaleSyncData;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileMeasurementPresenter implements ProfileMeasurementContract.Presenter {
    private ProfileMeasurementContract.View view;
    private UserService userService;
    private Context context;


    public ProfileMeasurementPresenter(Context context) {
        this.context = context;
        this.userService = APIManager.getInstance().getUserService();
    }


    @Override
    public void attachView(BaseView baseView) {
        // The cast throws ClassCastException for any BaseView that does not implement the contract
        // View.
        this.view = (ProfileMeasurementContract.View) baseView;
    }

    @Override
    public void getMeasurementData() {
        userService
                .getMeasurement()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<ScaleSyncData>(context) {
                    @Override
                    public void onSuccess(ScaleSyncData data) {
                        view.showMeasurementData(data);
                    }
                });
    }

    @Override
    public void setService(UserService service) {
        this.userService = service;
    }
}
