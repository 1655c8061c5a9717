/*
 * Observer for calls with no result value: errors go to AMPObserver's handling, and success does
 * nothing.
 */
package com.drarirel.amp.features.profile;

import com.drarirel.amp.network.AMPObserver;

class ProfileVoidObserver extends AMPObserver<Void> {
    ProfilePresenter presenter;
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onSuccess(Void aVoid) {
    }
}
