package com.drarirel.amp.utils;

/**
 * Finds where in the app's own code an exception was thrown.
 */
public final class StackTraceUtils {

    private static final String APP_PACKAGE = "com.drarirel.amp";

    private StackTraceUtils() {
    }

    /** The first frame of the app's own code, else the top frame; null for an empty trace. */
    public static StackTraceElement getAppStackTraceElement(StackTraceElement[] stackTrace) {
        if (stackTrace == null || stackTrace.length == 0) {
            return null;
        }
        for (StackTraceElement element : stackTrace) {
            if (element.getClassName().startsWith(APP_PACKAGE)) {
                return element;
            }
        }
        return stackTrace[0];
    }
}
