/*
 * Callback contract reporting error, success and loading states, each with a message.
 */
package com.drarirel.amp.manager

interface PicassoManagerCallback {
    fun onError(message: String)
    fun onSuccess(message: String)
    fun onLoading(message: String)
}
