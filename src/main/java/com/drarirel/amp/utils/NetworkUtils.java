/*
 * Reports connectivity through the ConnectivityManager of the application context. It counts as
 * connected only when an active network exists and reports itself connected, and
 * isNetworkUnavailable returns the negation.
 */
package com.drarirel.amp.utils;

import android.content.Context;
import android.net.ConnectivityManager;

import com.drarirel.amp.application.AMPApplication;

public final class NetworkUtils {

    public static boolean isNetworkConnected() {
        Context context = AMPApplication.getContext();
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means not connected.
        return cm.getActiveNetworkInfo() != null
                && cm.getActiveNetworkInfo().isConnected();
    }

    public static boolean isNetworkUnavailable() {
        return !isNetworkConnected();
    }
}
