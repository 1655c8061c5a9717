/*
 * Enables the login control through LoginPresenter.getView when the request emits, and disables it
 * after NetworkObserver's default error handling has run.
 */
package com.drarirel.amp.feature_v2.login;

import com.drarirel.amp.network.NetworkObserver;

class LoginPresenterFlagObserver extends NetworkObserver<Void> {
    public LoginPresenterFlagObserver() {
    }

    LoginPresenter presenter;

    @Override
    public void onNext(Void aVoid) {
        LoginPresenter.getView(presenter).setLoginEnabled(true);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        LoginPresenter.getView(presenter).setLoginEnabled(false);
    }
}
