/*
 * Uploads an image file with an HTTP PUT and reports the result through an RxJava 1 observable.
 */
package com.drarirel.amp.network

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import rx.Observable
import rx.Subscriber
import java.io.File

class UploadImageService {

    /**
     * The holder object is initialized on its first access, so the single service is created only
     * when `instance` is first read.
     */
    private object Holder {
        val INSTANCE = UploadImageService()
    }

    companion object {
        @JvmStatic
        val instance: UploadImageService
            get() = Holder.INSTANCE
    }

    /**
     * Uploads a JPEG file with an HTTP PUT to the given URL.
     * Emits null on success, or an error on failure.
     */
    fun uploadImageObservable(url: String, file: File): Observable<Any?> {
        // Nothing is sent until subscription, and the upload then runs on the subscribing thread.
        return Observable.create(Observable.OnSubscribe<Any?> { subscriber ->
            putImage(file, url, subscriber)
        })
    }

    private fun putImage(imageFile: File, url: String, subscriber: Subscriber<in Any?>) {
        // A plain new client is built for each upload, so these requests carry none of the
        // nutrition client's interceptors or timeouts.
        val client = OkHttpClient().newBuilder().build()
        val mediaType: MediaType? = "image/jpeg".toMediaTypeOrNull()
        val body: RequestBody = RequestBody.create(mediaType, imageFile)
        val request: Request = Request.Builder()
            .url(url)
            .method("PUT", body)
            .addHeader("Content-Type", "image/jpeg")
            .build()
        // `execute` blocks until the response arrives. `use` closes the response on both paths. A
        // non-2xx status becomes an error carrying the HTTP status message.
        FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
            if (response.isSuccessful) {
                subscriber.onNext(null)
                subscriber.onCompleted()
            } else {
                subscriber.onError(Throwable(response.message))
            }
        }
    }
}
