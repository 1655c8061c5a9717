/*
 * Sends a habit's new recurrence to the habit service and reports the outcome to the attached
 * view. attachView must have run before the request completes, because both callbacks call the
 * stored view. The Context is used only to build the AMPObserver.
 */
package com.drarirel.amp.features.detail.habit;

import android.content.Context;

import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.HabitSettingRequest;
import com.drarirel.amp.schema.Recurrence;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HabitSettingPresenter implements HabitSettingContract.Presenter {

    private HabitSettingContract.View view;
    private Context context;

    public HabitSettingPresenter(final Context context) {
        this.context = context;
    }

    @Override
    public void attachView(final BaseView view) {
        this.view = (HabitSettingContract.View) view;
    }

    @Override
    public void saveHabitSetting(final int habitId, final Recurrence recurrence) {
        APIManager.getInstance().getHabitService().updateHabitSetting(habitId, new HabitSettingRequest(recurrence))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>(context) {
                    @Override
                    public void onSuccess(final Void result) {
                        view.onSaveResult(true);
                    }

                    @Override
                    public void onError(Throwable exception) {
                        // AMPObserver's own error handling runs before the view is told the save
                        // failed.
                        super.onError(exception);
                        view.onSaveResult(false);
                    }
                });
    }
}
