package com.drarirel.amp.extentions

import android.content.Context
import com.drarirel.amp.network.NetworkObserver
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The caller's error callback runs after the base observer's own error handling.
 */
fun <T> Observable<T>.subscribeWebService(
    error: ((Throwable?) -> Unit)?,
    next: (T) -> Unit
) {
    // Passing null for the error callback leaves only the base handling.
    this.subscribe(object : NetworkObserver<T>() {
        override fun onError(e: Throwable?) {
            super.onError(e)
            error?.invoke(e)
        }

        override fun onNext(t: T) {
            next.invoke(t)
        }
    })
}

/**
 * Runs the call on a new thread and delivers on the main thread, with the base observer's error
 * handling for the given context.
 */
fun <T> Observable<T>.subscribeWebServiceOnDefaultThreads(
    context: Context?,
    next: (T) -> Unit
) {
    this.subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : NetworkObserver<T>(context) {
            override fun onNext(t: T) {
                next.invoke(t)
            }
        })
}
