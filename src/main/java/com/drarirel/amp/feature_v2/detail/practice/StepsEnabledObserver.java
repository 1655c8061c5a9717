/*
 * Network observer that turns the practice step view's steps on when the request succeeds and off
 * when it fails.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import com.drarirel.amp.network.AMPObserver;

class StepsEnabledObserver extends AMPObserver<Void> {

    /**
     * Must be assigned before any callback fires, since both callbacks read its view.
     */
    V2PracticeStepPresenter presenter;

    @Override
    public void onSuccess(Void response) {
        presenter.getView().setStepsEnabled(true);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getView().setStepsEnabled(false);
    }
}
