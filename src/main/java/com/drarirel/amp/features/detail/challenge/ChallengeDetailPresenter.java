/*
 * Runs the challenge detail screen's network requests and reports each result to the attached
 * view. attachView must come before any request, since every callback calls the view. Detail goes
 * through LimeadeHelper's listener. Sending and fetching a rating go through the Limeade service
 * as Rx observables that run on a new thread and deliver on the main thread.
 */
package com.drarirel.amp.features.detail.challenge;

import android.content.Context;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.helper.LimeadeHelper;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.Rating;
import com.drarirel.amp.schema.challenge.ChallengeProgressItemResponse;
import com.drarirel.amp.schema.limeade.LimeadeMaintenanceData;
import com.drarirel.amp.utils.StringUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChallengeDetailPresenter implements ChallengeDetailContract.Presenter {

    private ChallengeDetailContract.View view;
    /**
     * Supplies string resources and is handed to the helper and to each observer.
     */
    private Context context;

    public ChallengeDetailPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(BaseView baseView) {
        // A BaseView that does not implement the contract view throws ClassCastException here.
        view = (ChallengeDetailContract.View) baseView;
    }

    @Override
    public void getChallengeById(int id) {
        LimeadeHelper.getChallengeProgressById(context, id, new LimeadeHelper.OnGetChallengeProgressListener() {
            @Override
            public void onSuccess(ChallengeProgressItemResponse data) {
                view.showChallengeDetail(data);
            }

            @Override
            public void onTokenExpired() {
                // Token expiry reaches the view as a fixed localized message rather than the
                // helper's text.
                view.showErrorMessage(context.getString(R.string.limeade_un_authorization));
            }

            @Override
            public void onFail(String errorMessage) {
                // the helper fails with an empty message, so the view gets the app's own error then
                view.showErrorMessage(StringUtil.isNotEmpty(errorMessage) ? errorMessage : context.getString(R.string.app_error));
            }

            @Override
            public void onMaintenanceMode(LimeadeMaintenanceData maintenanceData) {

            }
        });
    }

    @Override
    public void ratingChallenge(int challengeId, final int status) {
        // The call returns no body, so on success the requested status is echoed back as the new
        // rating.
        APIManager.getInstance().getLimeadeService().ratingChallenge(challengeId, new Rating(status)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>(context) {
                    @Override
                    public void onSuccess(Void data) {
                        view.showRatingChallengeResult(true, status);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // AMPObserver's own error handling runs first; the false flag then leaves
                        // the buttons unchanged.
                        super.onError(e);
                        view.showRatingChallengeResult(false, status);
                    }
                });
    }

    @Override
    public void getChallengeRating(int challengeId) {
        // Only success is handled here, so a failure goes only through AMPObserver's handling.
        APIManager.getInstance().getLimeadeService().getChallengeRating(challengeId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Rating>(context) {
                    @Override
                    public void onSuccess(Rating data) {
                        // The fetched rating goes through the same callback; values other than 1
                        // or -1 leave the buttons as they are.
                        view.showRatingChallengeResult(true, data.getRating());
                    }
                });
    }
}
