package com.drarirel.amp.network;

import com.drarirel.amp.manager.OkHttpManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the RxJava 1 Retrofit instances of APIManager. They differ only in the OkHttp client,
 * which decides the headers and tokens a request carries. Base URLs pass through ServerHost.
 */
public class RetrofitFactory {

    private RetrofitFactory() {
    }

    private static Retrofit create(String url, OkHttpClient client) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .create();
        return new Retrofit.Builder()
                .baseUrl(ServerHost.resolve(url))
                .client(client)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * CMS services: access token as Bearer, id token as Id-Token.
     */
    public static Retrofit createCmsRetrofit(String url) {
        return create(url, OkHttpManager.getInstance().getClient());
    }

    public static Retrofit createDefaultCmsRetrofit(String url) {
        return create(url, OkHttpManager.getInstance().getClient());
    }

    /**
     * Services of users signed in through Cognito: id token as Bearer, access token as
     * Access-Token.
     */
    public static Retrofit createAmpRetrofit(String url) {
        return create(url, OkHttpManager.getInstance().getConnectClient());
    }

    /**
     * Connect Care services: id token as Bearer only.
     */
    public static Retrofit createConnectCareRetrofit(String url) {
        return create(url, OkHttpManager.getInstance().getConnectCareClient());
    }

    /**
     * Services that need no user: the API key header only.
     */
    public static Retrofit createPublicRetrofit(String url) {
        return create(url, OkHttpManager.getInstance().getPublicClient());
    }
}
