/*
 * Sends the user's notification choice to the user service and reports success back to the page
 * that asked. The request runs on a new thread and its result is delivered on the Android main
 * thread, so the view callback can safely update the UI.
 */
package com.drarirel.amp.features.registration.jiffsignup;

import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.SettingNotification;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LearnMorePresenter implements LearnMoreContract.Presenter  {


    private LearnMoreContract.View view;
    private Context context;

    public LearnMorePresenter(Context context, LearnMoreContract.View view){
        this.context = context;
        this.view = view;
    }

    @Override
    public void setNotification(boolean isEnabled) {
        // Only onSuccess is overridden here, so the view is told only about a successful save, and
        // always with true.
        APIManager.getInstance().getUserService().updateNotificationSetting(SettingNotification.builder()
                .enabled(isEnabled)
                .build())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>(context) {
                    @Override
                    public void onSuccess(Void result) {
                        view.onNotificationSaved(true);
                    }
                });
    }
}
