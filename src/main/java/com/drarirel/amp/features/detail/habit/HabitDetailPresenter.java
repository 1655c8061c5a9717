/*
 * Runs the habit detail screen's network requests and passes their results to the attached view.
 * Each request is subscribed on a new thread and observed on the Android main thread, so view
 * callbacks run on the UI thread. Updating chains a second request that submits the habit for
 * incentive points, then copies the points and levels onto the returned habit. Activation and
 * update post an ACTION notification on success. attachView must be called before any result
 * arrives, because the callbacks use the view field directly.
 */
package com.drarirel.amp.features.detail.habit;

import android.content.Context;

import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.service.HabitService;
import com.drarirel.amp.network.service.IncentivizeService;
import com.drarirel.amp.schema.ActiveHabitRequest;
import com.drarirel.amp.schema.HPContentIncentivize;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.HabitRequest;
import com.drarirel.amp.schema.InActiveHabit;
import com.drarirel.amp.schema.Rating;
import com.drarirel.amp.schema.Recurrence;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HabitDetailPresenter implements HabitDetailContract.Presenter {
    private Context context;
    /**
     * Set only by attachView.
     */
    private HabitDetailContract.View view;
    private HabitService habitService;
    private IncentivizeService incentivizeService;

    public HabitDetailPresenter(Context context) {
        this.context = context;
        // Both services are taken from the shared APIManager instance once, at construction.
        habitService = APIManager.getInstance().getHabitService();
        incentivizeService = APIManager.getInstance().getIncentivizeService();
    }

    /**
     * zip pairs the single incentive result with the habit and emits that habit with its point,
     * total point, current level and total level set from the incentive. If the incentive request
     * fails, the zipped stream fails too, so updateHabit reports an error even after the update
     * itself succeeded.
     */
    private Observable attachIncentive(Habit newHabit) {
        return Observable.zip(
                incentivizeService.submitIncentivizeContent("habit", new HPContentIncentivize.HPContentParam(newHabit.getId())),
                Observable.just(newHabit),
                (incentive, record) -> {
                    record.setPoint(incentive.getPoint());
                    record.setTotalPoint(incentive.getTotalPoint());
                    record.setCurrentLevel(incentive.getCurrentLevel());
                    record.setTotalLevel(incentive.getTotalLevel());
                    return record;
                });
    }

    @Override
    public void attachView(BaseView view) {
        // Throws ClassCastException if the given view does not implement HabitDetailContract.View.
        this.view = (HabitDetailContract.View) view;
    }

    @Override
    public void loadRating(int id) {
        habitService.getRating(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Rating>(context) {
                    @Override
                    public void onSuccess(Rating rating) {
                        view.onRatingResult(true, rating.getValue());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed load reports success false with rating 0.
                        view.onRatingResult(false, 0);
                    }
                });
    }

    @Override
    public void loadInactiveHabit(int habitId, Integer pathId, Integer practiceId) {
        habitService.getInactiveHabit(habitId, pathId, practiceId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<InActiveHabit>(context) {
                    @Override
                    public void onSuccess(InActiveHabit inActiveHabit) {
                        // There is no onError override, so the view is not notified when
                        // the load fails.
                        view.onInactiveHabitLoaded(inActiveHabit);
                    }
                });
    }

    @Override
    public void activateHabit(int habitId, Integer practiceId, Integer pathId, Recurrence recurrence) {
        ActiveHabitRequest request = new ActiveHabitRequest();
        request.setPracticeId(practiceId);
        request.setPathId(pathId);
        if (recurrence != null) {
            // A count of 0 is raised to 1 on the caller's own Recurrence object. A null recurrence
            // is simply left out of the request.
            if (recurrence.getCant() == 0) {
                recurrence.setCant(1);
            }
            request.setRecurrence(recurrence);
        }
        habitService.activateHabit(habitId, request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Habit>(context) {
                    @Override
                    public void onSuccess(Habit habit) {
                        // The notification is posted before the view is told.
                        NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTION);
                        view.onHabitActivated(habit);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Failure is reported as a null habit.
                        view.onHabitActivated(null);
                    }
                });
    }

    @Override
    public void loadActiveHabit(int habitId) {
        habitService.getActiveHabit(habitId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Habit>(context) {
                    @Override
                    public void onSuccess(Habit habit) {
                        // The loaded habit is marked active before it reaches the view.
                        habit.setActive(true);
                        view.onHabitLoaded(habit);
                    }
                });

    }

    @Override
    public void rateHabit(int habitId, int rating) {
        // The requested rating is captured, so both success and failure report the value that was
        // sent.
        habitService.rateHabit(habitId,new Rating(rating))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>(context) {
                    @Override
                    public void onSuccess(Void o) {
                        view.onRatingResult(true, rating);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.onRatingResult(false, rating);
                    }
                });
    }

    @Override
    public void updateHabit(HabitRequest habitRequest) {
        habitService.updateHabit(habitRequest.getHabitId(), habitRequest)
                .flatMap(this::attachIncentive)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Habit>(context) {
                    @Override
                    public void onSuccess(Habit habit) {
                        NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTION);
                        view.onHabitUpdated(habit);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failure in either the update or the incentive request arrives here as
                        // a null habit.
                        view.onHabitUpdated(null);
                    }
                });
    }
}
