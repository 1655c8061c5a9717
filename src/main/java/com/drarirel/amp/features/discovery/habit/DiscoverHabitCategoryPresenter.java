/*
 * Fetches one page of a category's habits from the habit service and passes the list to the view.
 */
package com.drarirel.amp.features.discovery.habit;

import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.Habit;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiscoverHabitCategoryPresenter implements DiscoverHabitCategoryContract.Presenter {
    private Context context;
    private DiscoverHabitCategoryContract.View view;

    public DiscoverHabitCategoryPresenter(Context context, DiscoverHabitCategoryContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadHabits(int limit, int offset, int categoryId) {
        // Each call subscribes anew: the request runs on a new thread and the result comes back on
        // the main thread, so showHabits may touch the adapter.
        APIManager.getInstance().getHabitService()
                .getHabitsByCategory(limit, offset, categoryId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Habit>>(context) {
                    @Override
                    public void onSuccess(List<Habit> habits) {
                        view.showHabits(habits);
                    }
                });
    }
}
