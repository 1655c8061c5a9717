/*
 * Loads what the completion screen needs in one combined request: the assessment score for a
 * progress id, a page of activities, and discovery data. The three results are zipped into one
 * holder and passed to the view's showScores. A loading indicator stays shown for the life of the
 * subscription.
 */
package com.drarirel.amp.feature_v2.hpa;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.ActivityService;
import com.drarirel.amp.network.service.SurveyService;
import com.drarirel.amp.network.service.TargetingService;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.DiscoveryResponse;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.hpa.HPAScoreResponse;

import java.util.List;

import rx.Observable;

public class CompletionWorkflowPresenter implements CompletionWorkflowContract.Presenter {

    private CompletionWorkflowContract.View view;
    private SurveyService surveyService;
    private ActivityService activityService;
    private TargetingService targetingService;

    /**
     * The services are taken from the APIManager singleton once per presenter.
     */
    public CompletionWorkflowPresenter(CompletionWorkflowContract.View view) {
        this.view = view;
        surveyService = APIManager.getInstance().getSurveyService();
        activityService = APIManager.getInstance().getActivityService();
        targetingService = APIManager.getInstance().getTargetingService();
    }


    /**
     * Carries the three results through the zip as one item.
     */
    private class HPAScoreData {
         private HPAScoreResponse scoreResponse;
         private List<Activity> activities;
         private List<Path> paths;

        private HPAScoreData(HPAScoreResponse scoreResponse, List<Activity> activities, List<Path> paths) {
            this.scoreResponse = scoreResponse;
            this.activities = activities;
            this.paths = paths;
        }
    }

    /**
     * Only the paths are kept from the discovery response.
     */
    private HPAScoreData buildScoreData(HPAScoreResponse heroScoreResponse, List<Activity> activities, DiscoveryResponse discoveryResponse) {
        return new HPAScoreData(heroScoreResponse, activities, discoveryResponse.getPaths());
    }

    private void showLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    @Override
    public void loadCompletion(String progressUuID, int activityId) {
        // zip waits for one item from each source. The score source turns errors into a null
        // score, so a missing score still reaches showScores, where the pages that need it are
        // skipped. Errors from the other two sources end the stream without onNext. The indicator
        // is shown on subscribe and hidden on unsubscribe, which in RxJava 1 also follows
        // completion or error.
        Observable.zip(
                //Load HPA score; a failure yields null
                surveyService
                        .getHpaScore(progressUuID)
                        .onErrorReturn(throwable -> null),
                activityService
                        .getActivities(20, 0),
                targetingService
                        .getDiscovery(),
                this::buildScoreData)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showLoading)
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(new NetworkObserver<HPAScoreData>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(HPAScoreData scoreData) {
                        // The view renders pages from these three values, and scoreResponse may be
                        // null here.
                        view.showScores(scoreData.scoreResponse, scoreData.activities, scoreData.paths);
                    }

                });
    }

}
