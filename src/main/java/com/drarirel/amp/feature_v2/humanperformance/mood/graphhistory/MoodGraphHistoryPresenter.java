/*
 * Fetches the mood data range from the human performance service and hands it to the view, showing
 * the activity indicator while the request runs.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.HumanPerformanceService;
import com.drarirel.amp.schema.mood.MoodDataRange;

public class MoodGraphHistoryPresenter implements MoodGraphHistoryContract.Presenter {

    private MoodGraphHistoryContract.View view;
    private HumanPerformanceService hpService;

    public MoodGraphHistoryPresenter(MoodGraphHistoryContract.View view) {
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
    public void loadData() {
        // Each call starts a new request. The indicator appears on subscribe and is hidden on
        // unsubscribe, which RxJava also runs after completion or error.
        hpService.getMoodDataRange()
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showLoading)
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(new NetworkObserver<MoodDataRange>() {
                    @Override
                    public void onNext(MoodDataRange mood) {
                        view.showMoodData(mood);
                    }
                });
    }
}
