package com.drarirel.amp.network;

import okhttp3.HttpUrl;

/**
 * The one place where the backend hosts can be pointed elsewhere. When the system property
 * "amp.server.url" holds a URL such as "http://127.0.0.1:8080", every base URL given to
 * RetrofitFactory, NutritionRetrofitFactory and FitbitAPIManager (and Fitbit's sign-in page) keeps its path but takes the
 * scheme, host and port of that URL. Without the property the hosts written in the code are used.
 */
public final class ServerHost {

    public static final String PROPERTY = "amp.server.url";

    private ServerHost() {
    }

    public static String resolve(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.parse(server);
        HttpUrl source = HttpUrl.parse(url);
        if (target == null || source == null) {
            return url;
        }
        return source.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build()
                .toString();
    }
}
