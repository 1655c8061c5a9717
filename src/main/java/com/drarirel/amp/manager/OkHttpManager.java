/*
 * Builds and holds five OkHttp clients, all created together in the private constructor on the
 * first getInstance call. Four of them share the same timeouts and a basic logging interceptor,
 * and differ only in one header interceptor. Two attach tokens obtained by blocking on
 * AuthManager's streams, one attaches only the id-token getter's value, and one attaches a fixed
 * API key with no user token. The fifth client has no interceptors, only a large disk cache;
 * PicassoManager uses it as its image downloader and empties it through clearCache.
 */
package com.drarirel.amp.manager;

import android.util.Log;

import com.drarirel.amp.application.AMPApplication;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpManager extends OkHttpClient {

    /**
     * The Authorization value is HEADER_TOKEN_TYPE_KEY followed directly by the token, since that
     * prefix already ends in a space.
     */
    private final static String HEADER_ACCESS_TOKEN_KEY = "Access-Token";
    private final static String HEADER_ID_TOKEN_KEY = "Id-Token";
    private static final String X_API_KEY = "X-Api-Key";
    private final static String HEADER_TIMEZONE_KEY = "Timezone";
    private final static String HEADER_PLATFORM_KEY = "Platform";
    private final static String HEADER_APP_VERSION_KEY = "App-Version";
    private final static String HEADER_VALUE_ANDROID = "android";
    private static final String HEADER_AUTHORIZATION_KEY = "Authorization";
    private static final String HEADER_TOKEN_TYPE_KEY = "Bearer ";

    private static final String PICASSO_FILE_CACHE = "picasso";
    /**
     * Cache cap in bytes for okhttp3.Cache; Integer.MAX_VALUE is about 2 GiB.
     */
    private static final int CACHE_SIZE = Integer.MAX_VALUE;

    private static final int SLEEP_TIME = 300;
    /**
     * Both timeouts are applied in TimeUnit.MINUTES, so connecting and reading each wait up to 5
     * minutes.
     */
    private static final int TIMEOUT = 5;
    private static final int TIMEOUT_READ = 5;
    private static OkHttpManager singleton;
    private OkHttpClient client;
    private OkHttpClient connectCareClient;
    private OkHttpClient connectClient;
    private OkHttpClient publicClient;
    private OkHttpClient cacheClient;

    /**
     * Blocks the calling thread, checking every SLEEP_TIME (300 ms), until the callback given to subscribe
     * has run. The atomics let the lambda write values that this thread reads. Call only from a
     * background thread.
     */
    public static String getAccessToken() {
        AtomicReference<String> token = new AtomicReference<String>("");
        AtomicBoolean finished = new AtomicBoolean(false);

        AuthManager.getInstance().getCurrentSession().subscribe(pSession -> {
            token.set(pSession);
            finished.set(true);
        });

        while (!finished.get()) {
            try {
                Thread.sleep(SLEEP_TIME);
            } catch (InterruptedException e) {
                AppLogger.logThrowable(e);
            }
        }
        return token.toString();
    }

    /**
     * Uses the same blocking pattern as getAccessToken, but waits on AuthManager's
     * getCurrentAccessToken stream and starts from null instead of an empty string.
     */
    public static String getIdToken() {

        AtomicReference<String> token = new AtomicReference<String>(null);
        AtomicBoolean finished = new AtomicBoolean(false);

        AuthManager.getInstance().getCurrentAccessToken().subscribe(pToken -> {
            token.set(pToken);
            finished.set(true);
        });

        while (!finished.get()) {
            try {
                Thread.sleep(SLEEP_TIME);
            } catch (InterruptedException e) {
                AppLogger.logThrowable(e);
            }
        }
        return token.toString();
    }

    /**
     * Lazy and unlocked. The constructor reads AMPApplication.getContext() for the cache
     * directory, so the first call must come after the application context exists.
     */
    public static OkHttpManager getInstance() {
        if (singleton == null) {
            singleton = new OkHttpManager();
        }
        return singleton;
    }

    /**
     * Runs for every request of the four header clients. The timezone ID is read from the device
     * default on each request, so a timezone change shows up on the next call.
     */
    private static void addPlatformHeaders(Request.Builder request) {
        request.addHeader(HEADER_PLATFORM_KEY, HEADER_VALUE_ANDROID);
        request.addHeader(HEADER_APP_VERSION_KEY, ResourceUtils.getAppVersion());
        request.addHeader(HEADER_TIMEZONE_KEY, Calendar.getInstance().getTimeZone().getID());
    }

    /**
     * An empty token leaves out Authorization entirely rather than sending a bare Bearer prefix,
     * but the platform headers are added either way.
     */
    private static void addAuthHeaders(String pToken, Request.Builder request) {
        if (StringUtil.isNotEmpty(pToken)) {
            request.addHeader(HEADER_AUTHORIZATION_KEY, HEADER_TOKEN_TYPE_KEY + pToken);
        }
        addPlatformHeaders(request);
    }

    /**
     * Used by connectClient. The id-token getter supplies the Bearer value and the access-token
     * getter supplies Access-Token, the reverse of HEADERS_INTERCEPTOR. Both getters block, so the
     * thread OkHttp runs the call on is held until AuthManager emits.
     */
    private static final Interceptor HEADERS_INTERCEPTOR_OF_CONNECT = chain -> {
        Request.Builder request = chain.request().newBuilder();
        // The URL is rebuilt with no changes and set back on the builder, so the request keeps its
        // original URL.
        HttpUrl url = chain.request().url().newBuilder().build();

        addAuthHeaders(OkHttpManager.getIdToken(), request);

        String accessToken = OkHttpManager.getAccessToken();
        if (StringUtil.isNotEmpty(accessToken)) {
            request.addHeader(HEADER_ACCESS_TOKEN_KEY, accessToken);
        }

        request.url(url);
        return chain.proceed(request.build());
    };

    /**
     * Used by client: the access-token getter feeds Authorization, and the id-token getter feeds
     * the optional Id-Token header.
     */
    private static final Interceptor HEADERS_INTERCEPTOR = chain -> {
        Request.Builder request = chain.request().newBuilder();
        HttpUrl url = chain.request().url().newBuilder().build();

        addAuthHeaders(OkHttpManager.getAccessToken(), request);

        String idToken = OkHttpManager.getIdToken();
        if (StringUtil.isNotEmpty(idToken)) {
            request.addHeader(HEADER_ID_TOKEN_KEY, idToken);
        }

        request.url(url);
        return chain.proceed(request.build());
    };

    /**
     * Used by connectCareClient: sends only the Authorization header built from the id-token
     * getter, plus the platform headers.
     */
    private static final Interceptor HEADERS_INTERCEPTOR_OF_CONNECT_CARE = chain -> {
        Request.Builder request = chain.request().newBuilder();
        HttpUrl url = chain.request().url().newBuilder().build();

        addAuthHeaders(OkHttpManager.getIdToken(), request);

        request.url(url);
        return chain.proceed(request.build());
    };

    /**
     * Used by publicClient: sends X-Api-Key with a fixed value plus the platform headers, and
     * never calls AuthManager, so it does not block on tokens.
     */
    private static final Interceptor HEADERS_INTERCEPTOR_OF_PUBLIC_CLIENT = chain -> {
        Request.Builder request = chain.request().newBuilder();
        HttpUrl url = chain.request().url().newBuilder().build();

        request.addHeader(X_API_KEY, "YOUR_X_API_KEY");
        addPlatformHeaders(request);

        request.url(url);
        return chain.proceed(request.build());
    };

    /**
     * Header interceptors are added before the logging interceptor, so the logged request already
     * carries the added headers.
     */
    private OkHttpManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.MINUTES)
                .readTimeout(TIMEOUT_READ, TimeUnit.MINUTES)
                .addInterceptor(HEADERS_INTERCEPTOR)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();

        connectCareClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.MINUTES)
                .readTimeout(TIMEOUT_READ, TimeUnit.MINUTES)
                .addInterceptor(HEADERS_INTERCEPTOR_OF_CONNECT_CARE)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();

        connectClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.MINUTES)
                .readTimeout(TIMEOUT_READ, TimeUnit.MINUTES)
                .addInterceptor(HEADERS_INTERCEPTOR_OF_CONNECT)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();

        publicClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.MINUTES)
                .readTimeout(TIMEOUT_READ, TimeUnit.MINUTES)
                .addInterceptor(HEADERS_INTERCEPTOR_OF_PUBLIC_CLIENT)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();

        File cacheDirectory = new File(AMPApplication.getContext().getCacheDir(), PICASSO_FILE_CACHE);
        // This client has no header interceptor, so image downloads go out without auth or
        // platform headers.
        cacheClient = new OkHttpClient.Builder()
                .cache(new Cache(cacheDirectory, CACHE_SIZE))
                .build();
    }

    /**
     * Cancels queued and running calls on client and connectClient only; calls on the other three
     * clients continue.
     */
    public void cancelAllRequests() {
        client.dispatcher().cancelAll();
        connectClient.dispatcher().cancelAll();
    }

    /**
     * evictAll deletes every entry in the disk cache; an IOException is only logged at debug
     * level, with the manager's toString as the tag.
     */
    void clearCache() {
        try {
            getCacheClient().cache().evictAll();
        } catch (IOException e) {
            Log.d(OkHttpManager.this.toString(), e.getMessage());
        }
    }

    public OkHttpClient getCacheClient() {
        return cacheClient;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public OkHttpClient getConnectCareClient() {
        return connectCareClient;
    }

    public OkHttpClient getConnectClient() {
        return connectClient;
    }

    public OkHttpClient getPublicClient() {
        return publicClient;
    }
}
