/*
 * Fetches habit categories from the habit service and hands the list to the view on the main
 * thread.
 */
package com.drarirel.amp.features.discovery.habit;

import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.HabitCategoryResponse;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiscoverHabitPresenter implements DiscoverHabitContract.Presenter {
    private Context context;
    private DiscoverHabitContract.View view;

    public DiscoverHabitPresenter(Context context, DiscoverHabitContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadHabitCategories(int period) {
        APIManager.getInstance().getHabitService()
                .getHabitCategories(period, 0).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<HabitCategoryResponse>>(context) {
                    @Override
                    public void onSuccess(List<HabitCategoryResponse> habitCategoryResponses) {
                        view.showHabitCategories(habitCategoryResponses);
                    }
                });
    }
}
