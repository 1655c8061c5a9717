/*
 * Wraps a value so that only the first reader receives it; every later call returns null.
 */
package com.drarirel.amp.utils

open class NovaEvent<out T>(private val content: T) {
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null
        else {
            hasBeenHandled = true
            content
        }
}
