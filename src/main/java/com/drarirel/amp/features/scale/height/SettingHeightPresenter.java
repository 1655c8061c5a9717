/*
 * Sends a height to the user service and reports the saved height back to the view. The request is
 * subscribed on a new thread, and results are delivered on the Android main thread, so the view
 * callback runs on the UI thread. Only onSuccess is overridden here; AMPObserver, built with the
 * context, handles everything else.
 */
package com.drarirel.amp.features.scale.height;

import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.SaveHeightRequest;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingHeightPresenter implements SettingHeightContract.Presenter {

    private Context context;
    private SettingHeightContract.View view;

    public SettingHeightPresenter(Context context, SettingHeightContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void saveHeight(int height) {
        // Nothing happens until subscribe is called, so the network call starts here.
        APIManager.getInstance().getUserService().saveHeight(new SaveHeightRequest(height))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<SaveHeightRequest>(context) {
                    @Override
                    public void onSuccess(SaveHeightRequest saveHeightRequest) {
                        // The height shown comes from the server's response object, not from the
                        // argument that was sent.
                        SettingHeightPresenter.this.view.showSaveHeightResult(saveHeightRequest.getHeight());
                    }
                });
    }
}
