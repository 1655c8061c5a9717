package com.drarirel.amp.utils;

import android.content.Context;

/**
 * Screen size helpers.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Width of the display in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
