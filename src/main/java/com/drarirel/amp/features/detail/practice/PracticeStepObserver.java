/*
 * Reports whether a network call finished to the view attached to the presenter: true on success,
 * false on error. The presenter field must be set before either callback runs.
 */
package com.drarirel.amp.features.detail.practice;

import com.drarirel.amp.network.AMPObserver;

class PracticeStepObserver extends AMPObserver<Void>{
    PracticeStepPresenter presenter;

    @Override
    public void onSuccess(Void aVoid) {
        presenter.viewOf(presenter).onStepCompleted(true);
    }

    @Override
    public void onError(Throwable e) {
        // The base class handles the error first, and only then is the view told the step did not
        // complete.
        super.onError(e);
        presenter.viewOf(presenter).onStepCompleted(false);
    }
}
