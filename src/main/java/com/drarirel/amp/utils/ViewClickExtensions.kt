/*
 * Sets a click listener that ignores taps arriving less than debounceTime milliseconds after the
 * last accepted one, timed with the monotonic elapsedRealtime clock.
 */
package com.drarirel.amp.utils

import android.os.SystemClock
import android.view.View

fun View.setDebouncedClickListener(debounceTime: Long, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime >= debounceTime) {
                action()
                // The time is read after the action runs, so the window starts when the action
                // finishes. The initial 0 lets the first tap through.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    })
}
