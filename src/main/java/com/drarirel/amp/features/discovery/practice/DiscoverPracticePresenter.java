/*
 * Loads practice categories and passes them to the view. It subscribes on a new background thread
 * and delivers on the main thread, so the view can touch the UI when it receives the list.
 */
package com.drarirel.amp.features.discovery.practice;

import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.PracticeCategoryResponse;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiscoverPracticePresenter implements DiscoverPracticeContract.Presenter {
    private Context context;
    private DiscoverPracticeContract.View view;

    public DiscoverPracticePresenter(Context context, DiscoverPracticeContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadPracticeCategories(int offset) {
        // Passes the caller's offset with a fixed 0 as the second argument.
        APIManager.getInstance().getPracticeService().getPracticeCategories(offset, 0)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<PracticeCategoryResponse>>(context) {
                    @Override
                    public void onSuccess(List practiceCategories) {
                        // Only the success case is overridden; the list is handed over as it
                        // arrived.
                        view.showPracticeCategories(practiceCategories);
                    }
                });
    }
}
