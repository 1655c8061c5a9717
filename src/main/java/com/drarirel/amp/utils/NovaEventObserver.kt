/*
 * Observes NovaEvent values and runs the callback only for content no earlier reader has taken, so
 * a re-delivered event is skipped.
 */
package com.drarirel.amp.utils

import androidx.lifecycle.Observer

class NovaEventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<NovaEvent<T>> {

    override fun onChanged(event: NovaEvent<T>) {
        event.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
