/*
 * Fetches the user's coaching status through the API manager and forwards it to the view. The
 * activity indicator is tied to the subscription's lifetime. Success goes to showCoachingStatus,
 * and errors go to showNoPointsStatus after NetworkObserver's own error handling.
 */
package com.drarirel.amp.feature_v2.coaching;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.CoachingStatus;

public class CoachingPresenter implements CoachingContract.Presenter {

    /**
     * A strong reference kept for the presenter's lifetime. Each call starts a new subscription
     * that is never cancelled here.
     */
    private CoachingContract.View view;

    public CoachingPresenter(CoachingContract.View view) {
        this.view = view;
    }

    @Override
    public void getCoachingStatus() {
        APIManager.getInstance().getUserService().getCoachingStatus()
                .compose(APIManager.schedulerTransformer())
                .doOnSubscribe(() -> view.showActivityIndicatorOnUiThread())
                .doOnUnsubscribe(() -> view.hideActivityIndicatorOnUiThread())
                .subscribe(new NetworkObserver<CoachingStatus>() {
                    @Override
                    public void onNext(CoachingStatus status) {
                        view.showCoachingStatus(status);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, then the screen falls back to the
                        // no-points state so the content is still shown.
                        super.onError(e);
                        view.showNoPointsStatus();
                    }
                });
    }

}
