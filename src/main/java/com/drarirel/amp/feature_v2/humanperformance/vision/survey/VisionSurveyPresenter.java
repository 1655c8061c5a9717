/*
 * Carries out the survey's network work: loading a vision, the user's values, the flourishing
 * score and a survey link, and creating or updating a vision. Each request goes through
 * APIManager's schedulers, shows the view's activity indicator on subscribe and hides it on
 * unsubscribe. Results arrive through a NetworkObserver tied to the view's current activity. A
 * successful save stores the returned vision as the last vision in shared home data, posts
 * DAILY_CHECK_IN and hands the vision to the view, which ends the activity.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.survey;

import com.drarirel.amp.feature_v2.home.HomeData;
import com.drarirel.amp.helper.SurveyHelper;
import com.drarirel.amp.listitem.UserValue;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.HumanPerformanceService;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.FlorishingIndexScore;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.schema.vision.Vision;
import com.drarirel.amp.schema.vision.VisionContent;

import java.util.Collections;
import java.util.List;

public class VisionSurveyPresenter implements VisonSurveyContract.Presenter {
    private VisonSurveyContract.View view;
    private HumanPerformanceService humanPerformanceService;
    private UserService userService;

    /**
     * Both services are fetched once from APIManager and reused for every request.
     */
    public VisionSurveyPresenter(VisonSurveyContract.View view) {
        this.view = view;
        humanPerformanceService = APIManager.getInstance().getHumanPerformanceService();
        userService = APIManager.getInstance().getUserService();
    }

    /**
     * Builds a new Vision holding only content and confidence. The server's reply, not this
     * request object, is what gets stored and returned.
     */
    @Override
    public void createVision(VisionContent visionContent, int confidence) {
        Vision visionReq = new Vision();
        visionReq.setVisionContent(visionContent);
        visionReq.setConfidence(confidence);

        humanPerformanceService.createVision(visionReq)
                .compose(APIManager.applySchedulers())
                .doOnSubscribe(this::showCreateLoading)
                .doOnUnsubscribe(this::hideCreateLoading)
                .subscribe(new NetworkObserver<Vision>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(Vision vision) {
                        // Home data is set again after it is changed, so the change goes through
                        // SharedDataManager's setter and not only into the held object.
                        HomeData homeData = SharedDataManager.getInstance().getHomeData().getValue();
                        homeData.setLastVision(vision);
                        SharedDataManager.getInstance().setHomeData(homeData);
                        NotificationCenter.getInstance().post(NotificationCenter.DataType.DAILY_CHECK_IN);
                        view.returnVisionResult(vision);
                    }
                });
    }

    @Override
    public void loadSurveyLink(int habitId) {
        SurveyHelper.fetchSurveyLink(view.getCurrentActivity(), habitId, new SurveyHelper.OnGetSurveyLinkCallback() {
            @Override
            public void onSurveyLinkLoaded(SurveyLink surveyLink) {
                view.showSurveyLink(surveyLink);
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void loadFlorishingScore() {
        view.showActivityIndicatorOnUiThread();
        userService.getFlorishingIndexScore()
                .compose(APIManager.applySchedulers())
                .doOnSubscribe(this::showScoreLoading)
                .doOnUnsubscribe(this::hideScoreLoading)
                .subscribe(new NetworkObserver<FlorishingIndexScore>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(FlorishingIndexScore florishingIndexScore) {
                        view.showFlorishingScore(florishingIndexScore);
                    }
                });
    }

    private void showScoreLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideScoreLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    @Override
    public void loadVision() {
        // Only a last vision with a positive id is fetched. Otherwise nothing is requested and
        // showVision is not called.
        if (SharedDataManager.getInstance().getHomeData().getValue() != null) {
            Vision vision = SharedDataManager.getInstance().getHomeData().getValue().getLastVision();
            if (vision != null && vision.getId() > 0) {
                humanPerformanceService.getVision(vision.getId())
                        .compose(APIManager.applySchedulers())
                        .doOnSubscribe(this::showVisionLoading)
                        .doOnUnsubscribe(this::hideVisionLoading)
                        .subscribe(new NetworkObserver<Vision>(view.getCurrentActivity()) {
                            @Override
                            public void onNext(Vision vision) {
                                view.showVision(vision);
                            }
                        });
            }
        }
    }

    private void showVisionLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideVisionLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    @Override
    public void loadValues() {
        userService.getUserValues()
                .compose(APIManager.applySchedulers())
                .doOnSubscribe(this::showValuesLoading)
                .doOnUnsubscribe(this::hideValuesLoading)
                .subscribe(new NetworkObserver<List<UserValue>>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(List<UserValue> userValues) {
                        // Sorts in place by UserValue's natural order before the view sees the
                        // list.
                        Collections.sort(userValues);
                        view.showValues(userValues);
                    }
                });
    }

    private void showValuesLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideValuesLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showCreateLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideCreateLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    @Override
    public void updateVision(Vision vision) {
        humanPerformanceService.updateVision(vision.getId(), vision)
                .compose(APIManager.applySchedulers())
                .doOnSubscribe(this::showUpdateLoading)
                .doOnUnsubscribe(this::hideUpdateLoading)
                .subscribe(new NetworkObserver<Vision>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(Vision vision) {
                        HomeData homeData = SharedDataManager.getInstance().getHomeData().getValue();
                        homeData.setLastVision(vision);
                        SharedDataManager.getInstance().setHomeData(homeData);
                        NotificationCenter.getInstance().post(NotificationCenter.DataType.DAILY_CHECK_IN);
                        view.returnVisionResult(vision);
                    }
                });
    }

    private void showUpdateLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideUpdateLoading() {
        view.hideActivityIndicatorOnUiThread();
    }
}
