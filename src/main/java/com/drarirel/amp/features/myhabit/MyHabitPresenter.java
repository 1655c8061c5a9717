/*
 * Runs the my-habit screen's network requests and forwards each successful result to the attached
 * view. Every request subscribes on a new thread and observes on the Android main thread, so the
 * show methods run where views may be changed. attachView has to be called before any request,
 * because every callback uses view without a null check. Only completeHabits reports failure to
 * the view; the other requests override only onSuccess.
 */
package com.drarirel.amp.features.myhabit;

import android.content.Context;

import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.HabitGroupedByDate;
import com.drarirel.amp.schema.HabitRequest;
import com.drarirel.amp.schema.Total;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyHabitPresenter implements MyHabitContract.Presenter {
    /**
     * Given to every AMPObserver created by the requests.
     */
    private Context context;
    /**
     * Set by attachView and used unchecked by every callback.
     */
    private MyHabitContract.View view;

    public MyHabitPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void loadMissedHabits() {
        APIManager.getInstance().getHabitService().getMissedHabits()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<HabitGroupedByDate>>(context, true, false) {
                    @Override
                    public void onSuccess(List<HabitGroupedByDate> data) {
                        view.showMissedHabits(data);
                    }
                });
    }

    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the attached view does not implement
        // MyHabitContract.View.
        this.view = (MyHabitContract.View) view;
    }

    @Override
    public void loadTotal() {
        APIManager.getInstance().getProgramService().getTotal()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Total>(context) {
                    @Override
                    public void onSuccess(Total data) {
                        view.showTotal(data);
                    }
                });
    }

    @Override
    public void fetchHabits() {
        APIManager.getInstance().getHabitService().getHabits()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<HabitGroupedByDate>>(context) {
                    @Override
                    public void onSuccess(List<HabitGroupedByDate> data) {
                        view.showHabits(data);
                    }
                });
    }

    @Override
    public void completeHabits(List<HabitRequest> habits) {
        APIManager.getInstance().getHabitService().completeHabits(habits)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>(context) {
                    @Override
                    public void onSuccess(Void data) {
                        // The response has no body, so success alone counts as completion; true
                        // makes the fragment reload its list.
                        view.showCompleteResult(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // AMPObserver's own error handling runs first, and only then is the view
                        // told false, which shows the fragment's error popup.
                        super.onError(e);
                        view.showCompleteResult(false);
                    }
                });
    }
}
