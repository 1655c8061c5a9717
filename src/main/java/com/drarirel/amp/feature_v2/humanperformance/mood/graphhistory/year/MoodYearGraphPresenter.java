/*
 * Loads mood groups for the year graph and hands them to its view. loadMoodData asks
 * HumanPerformanceService for groups bucketed by "month" between the range's oldest and latest
 * tracking dates and applies APIManager's scheduler transformer. The view's activity indicator
 * shows while the request is subscribed, and each list received goes to showMoodGroups.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.year;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.HumanPerformanceService;
import com.drarirel.amp.schema.mood.MoodDataRange;
import com.drarirel.amp.schema.mood.MoodGroupBy;

import java.util.List;

public class MoodYearGraphPresenter implements MoodYearGraphContract.Presenter {
    private MoodYearGraphContract.View view;
    private HumanPerformanceService hpService;

    /**
     * The presenter keeps the view for its whole life and gets the service from the APIManager
     * singleton when it is constructed.
     */
    public MoodYearGraphPresenter(MoodYearGraphContract.View view) {
        this.view = view;
        this.hpService = APIManager.getInstance().getHumanPerformanceService();
    }

    private void showLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    @Override
    public void loadMoodData(MoodDataRange moodDataRange) {
        // The indicator appears on subscribe and hides on unsubscribe; in RxJava 1 unsubscribe
        // also follows completion or an error, so the indicator does not stay up after the request
        // ends.
        hpService.getMoodGroupByList("month", moodDataRange.getOldestTrackingDate(), moodDataRange.getLatestTrackingDate())
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showLoading)
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(new NetworkObserver<List<MoodGroupBy>>() {
                    @Override
                    public void onNext(List<MoodGroupBy> moodGroups) {
                        view.showMoodGroups(moodGroups);
                    }
                });
    }
}
