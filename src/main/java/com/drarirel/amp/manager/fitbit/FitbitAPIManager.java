/*
 * Builds one Retrofit client for the Fitbit Web API on first use and exposes its FitbitService.
 * Each request first passes the token interceptor, which reads the stored Fitbit token when the
 * request is sent, and then a basic logging interceptor. Empty response bodies become null before
 * Gson parses the rest, and calls return RxJava 1 Observables. The base URL goes through
 * ServerHost.resolve, so setting the server property redirects these calls too.
 */
package com.drarirel.amp.manager.fitbit;

import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.network.NullOnEmptyConverterFactory;
import com.drarirel.amp.network.ServerHost;
import com.drarirel.amp.network.service.FitbitService;
import com.drarirel.amp.utils.StringUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the Fitbit Web API. Requests carry the Fitbit token the user granted (not the app's
 * own tokens); while there is none, as during a token refresh, no Authorization header is sent.
 */
public class FitbitAPIManager {

    private static final String FITBIT_API_URL = "https://api.fitbit.com/";
    private static final String HEADER_AUTHORIZATION_KEY = "Authorization";
    private static final String HEADER_TOKEN_TYPE_KEY = "Bearer ";
    /**
     * Used with TimeUnit.MINUTES, so the connect timeout and the read timeout are one minute each.
     */
    private static final int TIMEOUT = 1;

    private static FitbitAPIManager singleton;

    private final FitbitService fitbitService;

    private static final Interceptor FITBIT_TOKEN_INTERCEPTOR = chain -> {
        Request.Builder request = chain.request().newBuilder();
        // Read on every request rather than once, so a token saved after this client was built is
        // used at once.
        String token = AMPShareprefer.getFitbitToken();
        if (StringUtil.isNotEmpty(token)) {
            request.addHeader(HEADER_AUTHORIZATION_KEY, HEADER_TOKEN_TYPE_KEY + token);
        }
        return chain.proceed(request.build());
    };

    private FitbitAPIManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.MINUTES)
                .readTimeout(TIMEOUT, TimeUnit.MINUTES)
                .addInterceptor(FITBIT_TOKEN_INTERCEPTOR)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();
        // NullOnEmptyConverterFactory must be added before Gson, so that it sees empty bodies
        // first and turns them into null instead of a parse error.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerHost.resolve(FITBIT_API_URL))
                .client(client)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        fitbitService = retrofit.create(FitbitService.class);
    }

    public static FitbitAPIManager getInstance() {
        // Created once, so every caller shares the same client, interceptors and service.
        if (singleton == null) {
            singleton = new FitbitAPIManager();
        }
        return singleton;
    }

    public FitbitService getFitbitService() {
        return fitbitService;
    }
}
