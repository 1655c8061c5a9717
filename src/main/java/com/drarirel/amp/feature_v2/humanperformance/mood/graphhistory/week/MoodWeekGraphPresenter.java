/*
 * Loads a whole calendar year of moods from the human performance service and hands them to the
 * view. Each load builds the year's date range and cancels any request still running. It shows the
 * view's loading indicator while the new request is subscribed.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.week;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.HumanPerformanceService;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.utils.DateUtil;

import java.util.Calendar;
import java.util.List;

import rx.Subscription;

public class MoodWeekGraphPresenter implements MoodWeekGraphContract.Presenter {

    private MoodWeekGraphContract.View view;

    private HumanPerformanceService hpService;
    private Subscription subscription;

    public MoodWeekGraphPresenter(MoodWeekGraphContract.View view) {
        this.view = view;
        hpService = APIManager.getInstance().getHumanPerformanceService();
    }

    private void hideLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    @Override
    public void loadYearMoods(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        DateUtil.clearTimeOfDay(calendar);
        String startDate = DateUtil.formatCalendarNullable(calendar, "yyyy-MM-dd");

        // The day is set before the month, so from January 1 the date moves to January 31 and then
        // to December 31.
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        DateUtil.setEndOfDay(calendar);
        String endDate = DateUtil.formatCalendarNullable(calendar, "yyyy-MM-dd");

        if (subscription != null) {
            subscription.unsubscribe();
        }
        // The indicator is hidden whenever the subscription ends, including when a newer load
        // unsubscribes it.
        subscription = hpService.getMoods(startDate, endDate)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showLoading)
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(new NetworkObserver<List<Mood>>() {

                    @Override
                    public void onNext(List<Mood> moods) {
                        view.showMoods(moods);
                    }
                });
    }
}
