package com.drarirel.amp.extentions

import com.drarirel.amp.network.NetworkObserver
import rx.Observable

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
