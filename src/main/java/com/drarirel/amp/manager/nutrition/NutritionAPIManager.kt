/*
 * Hands out one shared NutritionAPIManager and builds nutrition service proxies from a single
 * Retrofit instance that the companion creates once, on its first access, through
 * NutritionRetrofitFactory.
 */
package com.drarirel.amp.manager.nutrition

import com.drarirel.amp.network.NutritionRetrofitFactory
import com.drarirel.amp.network.service.NutritionService
import retrofit2.Retrofit

class NutritionAPIManager private constructor() {

    /**
     * Every instance reads the companion's Retrofit, so all managers share one base URL and one
     * HTTP client.
     */
    val retrofit: Retrofit
        get() = Companion.retrofit

    fun createNutritionService(): NutritionService {
        // Each call returns a newly created proxy, but all of them send through the same shared
        // Retrofit and client.
        return this.retrofit.create(NutritionService::class.java)
    }

    companion object {
        private var singleton: NutritionAPIManager? = null

        private val retrofit: Retrofit = NutritionRetrofitFactory.createRetrofit(
            "https://nutrition-service.example"
        )

        fun getInstance(): NutritionAPIManager {
            if (singleton == null) {
                singleton = NutritionAPIManager()
            }
            return singleton!!
        }
    }
}
