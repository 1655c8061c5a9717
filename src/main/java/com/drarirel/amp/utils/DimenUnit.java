/*
 * Converts dp to pixels using the system display metrics rather than a given context's metrics; dp
 * is an alias of dpToPx.
 */
package com.drarirel.amp.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Density-independent pixel conversion.
 */
public final class DimenUnit {

    private DimenUnit() {
    }

    /** Pixels for the given dp. */
    public static float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Same result as dpToPx, e.g. 16 dp at density 2.0 gives 32.0 px.
     */
    public static float dp(int dp) {
        return dpToPx(dp);
    }
}
