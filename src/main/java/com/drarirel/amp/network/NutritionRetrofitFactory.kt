/*
 * Builds a Retrofit instance for a given base URL, with Gson set for the server's date format and
 * ResponseMode values. It runs every call through the shared nutrition OkHttp client and adapts
 * calls to RxJava 2 observables.
 */
package com.drarirel.amp.network

import com.drarirel.amp.manager.nutrition.NutritionOkHttpManager
import com.drarirel.amp.schema.myfood.ResponseMode
import com.drarirel.amp.utils.ResponseModeAdapter
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NutritionRetrofitFactory {

    companion object {
        fun createRetrofit(url: String): Retrofit {
            val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .registerTypeAdapter(ResponseMode::class.java, ResponseModeAdapter())
                .create()

            return Retrofit.Builder()
                .baseUrl(ServerHost.resolve(url))
                .client(NutritionOkHttpManager.instance.getClient())
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
    }
}
