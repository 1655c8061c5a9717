/*
 * Fetches committed habits from the habit service and hands them to the view. The request runs on
 * the RxJava io scheduler, and its result is delivered on the Android main thread, so showHabits
 * can touch views directly. Only the success callback is overridden here; the context is passed on
 * to AMPObserver.
 */
package com.drarirel.amp.features.myhabit;

import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.Habit;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommittedHabitPresenter implements CommittedHabitContract.Presenter {

    private Context context;
    private CommittedHabitContract.View view;

    public CommittedHabitPresenter(Context context, CommittedHabitContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadHabits() {
        APIManager.getInstance().getHabitService().getCommittedHabits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Habit>>(context) {
                    @Override
                    public void onSuccess(List<Habit> habits) {
                        view.showHabits(habits);
                    }
                });
    }
}
