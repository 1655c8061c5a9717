/*
 * Sends app messages to Logcat under one shared tag, at info, debug or error level. Several
 * methods are plain aliases that forward to logError or logException.
 */
package com.drarirel.amp.utils;

import android.util.Log;

/**
 * Logcat logging for the app.
 */
public final class AppLogger {

    private static final String TAG = "AMP";

    private AppLogger() {
    }

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null", so a null argument still
        // produces a log line.
        Log.i(TAG, String.valueOf(message));
    }

    public static void log(Throwable throwable) {
        // The throwable's toString is the message, and passing the throwable itself adds its stack
        // trace to the entry.
        Log.i(TAG, String.valueOf(throwable), throwable);
    }

    public static void logDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logDebug(Throwable throwable) {
        Log.d(TAG, String.valueOf(throwable), throwable);
    }

    /**
     * The only method that uses the caller's tag instead of the shared one.
     */
    public static void logDebugWithTag(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        logError(message);
    }

    public static void e(String message) {
        logError(message);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logThrowable(Throwable throwable) {
        logException(throwable);
    }
}
