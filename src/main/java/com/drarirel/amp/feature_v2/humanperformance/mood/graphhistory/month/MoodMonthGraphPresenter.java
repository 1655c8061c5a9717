/*
 * Loads a year of mood data, grouped by week, from the service and hands it to the view. loadYear
 * turns the year into a date range of whole weeks, cancels any request still running and
 * subscribes to a new one. The loading indicator is shown on subscribe and hidden on unsubscribe.
 * Results reach the view through showMoodData in the observer's onNext.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.month;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.HumanPerformanceService;
import com.drarirel.amp.schema.mood.MoodGroupBy;
import com.drarirel.amp.utils.DateUtil;

import java.util.Calendar;
import java.util.List;

import rx.Subscription;

public class MoodMonthGraphPresenter implements MoodMonthGraphContract.Presenter {
    private MoodMonthGraphContract.View view;
    private HumanPerformanceService hpService;
    /**
     * Request in progress, if any. loadYear cancels it before starting another, so only the latest
     * year's result reaches the view.
     */
    private Subscription subscription;

    public MoodMonthGraphPresenter(MoodMonthGraphContract.View view) {
        this.view = view;
        this.hpService = APIManager.getInstance().getHumanPerformanceService();
    }

    private void hideLoading() {
        this.view.hideActivityIndicatorOnUiThread();
    }

    private void showLoading() {
        this.view.showActivityIndicatorOnUiThread();
    }

    @Override
    public void loadYear(int year) {
        // Start date is the first day of week 1 of January, which can fall in the previous
        // December. For 2024, whose January 1 is a Monday, with Sunday-first weeks where week 1
        // holds January 1, the start is 2023-12-31.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.WEEK_OF_MONTH, 1);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        String startDate = DateUtil.formatCalendarNullable(calendar, "yyyy-MM-dd");

        // YEAR is set again because resolving the start date may have moved the calendar into the
        // previous year.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        // End date is the last day of December's final week, which can run into the next January.
        // For 2024 with Sunday-first weeks, December 31 is a Tuesday, so the end is 2025-01-04.
        calendar.set(Calendar.WEEK_OF_MONTH, calendar.getActualMaximum(Calendar.WEEK_OF_MONTH));
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() + 6);
        String endDate = DateUtil.formatCalendarNullable(calendar, "yyyy-MM-dd");

        // Cancels the earlier request so a slower answer for another year cannot overwrite this
        // one.
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
        // In RxJava 1 the subscription is also released after completion or error, so hideLoading
        // runs on success, on failure and on cancel.
        this.subscription = this.hpService.getMoodGroupByList("week", startDate, endDate)
            .compose(APIManager.getSchedulerTransformer())
            .doOnSubscribe(this::showLoading)
            .doOnUnsubscribe(this::hideLoading)
            .subscribe(new NetworkObserver<List<MoodGroupBy>>() {
                @Override
                public void onNext(List<MoodGroupBy> moodGroupByList) {
                    view.showMoodData(moodGroupByList);
                }
            });
    }
}
