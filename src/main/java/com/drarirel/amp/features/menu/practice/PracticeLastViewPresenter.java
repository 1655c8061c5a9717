/*
 * Fetches the last-viewed practices from the practice service and passes them to the view. The
 * request is subscribed on a new thread and its result is observed on the Android main thread, so
 * showPractices can update the adapter directly.
 */
package com.drarirel.amp.features.menu.practice;

import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.Practice;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PracticeLastViewPresenter implements PracticeLastViewContract.Presenter {
    private Context context;
    private PracticeLastViewContract.View view;

    public PracticeLastViewPresenter(Context context, PracticeLastViewContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadPractices() {
        APIManager.getInstance().getPracticeService()
                .getLastViewedPractices()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Practice>>(context) {
                    @Override
                    public void onSuccess(List practices) {
                        view.showPractices(practices);
                    }
                });
    }
}
