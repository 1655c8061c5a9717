package com.drarirel.amp.utils.convenience;

import com.drarirel.amp.utils.AppLogger;

import rx.Observer;

/**
 * An Rx Observer with empty callbacks, so callers override only the events they need. Errors not
 * handled by a subclass are logged.
 */
public class SimpleObserver<T> implements Observer<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        AppLogger.logThrowable(e);
    }

    @Override
    public void onNext(T t) {
    }
}
