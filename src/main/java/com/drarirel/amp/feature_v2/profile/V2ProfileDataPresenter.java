/*
 * Loads the data for the tabbed profile screen by requesting the user and the HPA score together
 * and zipping them into one ProfileData. A failed score request becomes null so the user can still
 * be shown, while a failed user request ends the combined stream. The loading indicator is shown
 * on subscribe and hidden on unsubscribe. The view receives the user with a flag telling whether
 * any HPA content exists.
 */
package com.drarirel.amp.feature_v2.profile;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.SurveyService;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.hpa.HPAScoreResponse;

import rx.Observable;
import rx.schedulers.Schedulers;

public class V2ProfileDataPresenter implements V2ProfileDataContract.Presenter {

    private V2ProfileDataContract.View view;
    private UserService service;
    private SurveyService surveyService;

    public V2ProfileDataPresenter(V2ProfileDataContract.View view) {
        this.view = view;
        this.service = APIManager.getInstance().getUserService();
        this.surveyService = APIManager.getInstance().getSurveyService();
    }

    /**
     * True when the response has at least one score, category or recommendation. A null response,
     * as produced when the score request fails, gives false.
     */
    private boolean hasHpaScores(HPAScoreResponse scoreResponse) {
        return scoreResponse != null && ((scoreResponse.getData().getScores() != null && !scoreResponse.getData().getScores().isEmpty())
                || (scoreResponse.getData().getCategories() != null && !scoreResponse.getData().getCategories().isEmpty())
                || (scoreResponse.getData().getRecommendations() != null && !scoreResponse.getData().getRecommendations().isEmpty()));
    }

    /**
     * Pairs the two zipped results so that one onNext can deliver both.
     */
    private class ProfileData {
        private User user;
        private HPAScoreResponse scoreResponse;

        private ProfileData(User user, HPAScoreResponse scoreResponse) {
            this.user = user;
            this.scoreResponse = scoreResponse;
        }
    }

    private ProfileData createProfileData(User user, HPAScoreResponse scoreResponse) {
        return new ProfileData(user, scoreResponse);
    }

    private void showLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    @Override
    public void getData() {

        Observable<HPAScoreResponse> getSurvey = surveyService.getHpaScore().onErrorReturn(err -> {
            // If the survey request fails, continue with a null HPA score instead of showing an error
            return null;
        });

        // zip emits only after both requests have emitted, combining their first items into one
        // ProfileData.
        Observable<ProfileData> data = Observable.zip(service.getUser(),
                getSurvey,
                (user, scoreResponse) -> {
                    return createProfileData(user, scoreResponse);
                });

        // RxJava's subscribe wraps the observer so it unsubscribes after completion or error. That
        // runs doOnUnsubscribe and hides the indicator once the request ends.
        data.compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(() -> {
                    showLoading();
                })
                .doOnUnsubscribe(() -> {
                    hideLoading();
                })
                .subscribeOn(Schedulers.newThread())
                .subscribe(new NetworkObserver<ProfileData>() {
                    @Override
                    public void onNext(ProfileData profileData) {
                        view.showProfile(profileData.user, hasHpaScores(profileData.scoreResponse));
                    }
                });

    }
}
