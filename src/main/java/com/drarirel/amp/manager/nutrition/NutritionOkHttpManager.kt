/*
 * Builds the one OkHttp client used for nutrition calls. It sets connect, write and read timeouts
 * and adds a token interceptor followed by a logging interceptor. The interceptor reads the
 * identity token on every request, so the header reflects the token current at send time rather
 * than when the client was built. The companion creates the single instance lazily the first time
 * `instance` is read.
 */
package com.drarirel.amp.manager.nutrition

import com.drarirel.amp.manager.OkHttpManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class NutritionOkHttpManager private constructor() {
    private val client: OkHttpClient

    /**
     * Declared before the init block because Kotlin runs property initializers and init blocks in
     * text order, so this field must already be set when the builder adds it.
     */
    private val tokenAuthInterceptor: Interceptor = Interceptor { chain ->
        attachAuthToken(chain)
    }

    init {
        val logging = HttpLoggingInterceptor()
        // At level NONE the logging interceptor writes nothing, even though it stays in the chain.
        logging.level = HttpLoggingInterceptor.Level.NONE
        // Connect is capped at 30 seconds, and write and read at 2 minutes each. Interceptors run
        // in the order added, so logging sees the request after the Authorization header is
        // attached.
        client = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_CONNECT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_WRITE, TimeUnit.MINUTES)
            .readTimeout(TIMEOUT_READ, TimeUnit.MINUTES)
            .addInterceptor(tokenAuthInterceptor)
            .addInterceptor(logging)
            .build()
    }

    fun getClient(): OkHttpClient {
        return client
    }

    companion object {
        private var singleton: NutritionOkHttpManager? = null
        /**
         * The getter creates the manager only when none is stored, then returns the stored one, so
         * later reads reuse the first client.
         */
        val instance: NutritionOkHttpManager
            get() = if (getSingleton() == null) {
                setSingleton(NutritionOkHttpManager())
                getSingleton()!!
            } else {
                getSingleton()!!
            }

        private fun getSingleton(): NutritionOkHttpManager? {
            return singleton
        }

        private fun setSingleton(singleton: NutritionOkHttpManager?) {
            NutritionOkHttpManager.singleton = singleton
        }

        /**
         * Rebuilds the request rather than changing it, since OkHttp requests are immutable. For
         * example, the token "abc" gives the header "Authorization: Bearer abc". A null or blank
         * token sends the request without that header.
         */
        private fun attachAuthToken(chain: Interceptor.Chain): Response {
            val request: Request = chain.request()
            val newRequest = request.newBuilder()
            val token: String? = OkHttpManager.getIdToken()
            if (token != null && !token.isBlank()) {
                newRequest.addHeader(HEADER_AUTHORIZATION_KEY, "Bearer $token")
            }
            return chain.proceed(newRequest.build())
        }

        private const val TIMEOUT_CONNECT: Long = 30
        private const val TIMEOUT_WRITE: Long = 2
        private const val TIMEOUT_READ: Long = 2
        private const val HEADER_AUTHORIZATION_KEY = "Authorization"
    }
}
