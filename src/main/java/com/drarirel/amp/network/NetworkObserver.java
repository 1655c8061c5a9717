package com.drarirel.amp.network;

import android.app.Activity;
import android.content.Context;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.landingpage.LandingPageActivity;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.schema.AMPError;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.NetworkUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;
import okio.BufferedSource;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * Subscriber for API calls. Callers override onNext and, where they need to, onError and
 * onCompleted. A failure is always logged; given a screen context it is also shown there, and an
 * unauthorized (401) response ends the session and opens the landing page.
 */
public class NetworkObserver<T> extends Subscriber<T> {

    private static final int HTTP_UNAUTHORIZED = 401;

    /**
     * Private, so that inside a caller's anonymous subclass "context" still means the caller's
     * own.
     */
    private final Context errorContext;

    public NetworkObserver() {
        this(null);
    }

    public NetworkObserver(Context context) {
        this.errorContext = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        handleError(e, errorContext);
    }

    public static void handleError(Throwable e, Context context) {
        AppLogger.logThrowable(e);
        // Only a live screen can show a popup or leave for the landing page.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (e instanceof HttpException && ((HttpException) e).code() == HTTP_UNAUTHORIZED) {
            AuthManager.getInstance().clearSession();
            LandingPageActivity.startLandingPage(context);
            return;
        }
        ErrorPopup.show(context, getErrorMessage(e));
    }

    /**
     * The server's message for an HTTP error, the network message when offline, the exception's
     * own message otherwise (the auth managers put user-facing text there), and the generic app
     * error when there is none.
     */
    public static String getErrorMessage(Throwable e) {
        if (e instanceof HttpException) {
            String message = readServerMessage(((HttpException) e).response());
            return StringUtil.isNotEmpty(message) ? message : ResourceUtils.getString(R.string.app_error);
        }
        if (e instanceof IOException) {
            return NetworkUtils.isNetworkUnavailable()
                    ? ResourceUtils.getString(R.string.common_network_unavailable)
                    : ResourceUtils.getString(R.string.app_error);
        }
        if (e != null && StringUtil.isNotEmpty(e.getMessage())) {
            return e.getMessage();
        }
        return ResourceUtils.getString(R.string.app_error);
    }

    /**
     * Reads the error body without consuming it, so a caller's onError can still read it.
     */
    private static String readServerMessage(Response<?> response) {
        if (response == null || response.errorBody() == null) {
            return null;
        }
        try {
            ResponseBody body = response.errorBody();
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE);
            String json = source.buffer().clone().readUtf8();
            AMPError error = new Gson().fromJson(json, AMPError.class);
            return error != null ? error.getErrorText() : null;
        } catch (Exception ex) {
            AppLogger.logException(ex);
            return null;
        }
    }
}
