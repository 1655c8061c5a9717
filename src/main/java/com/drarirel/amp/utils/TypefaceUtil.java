/*
 * Loads four weights of one font family from the app's assets folder by fixed relative paths. Each
 * getter goes through loadTypeface, and getTypeface returns the regular weight.
 */
package com.drarirel.amp.utils;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceUtil {
    private static final String REGULAR = "fonts/DMSans-Regular.ttf";
    private static final String BOLD = "fonts/DMSans-Bold.ttf";
    private static final String MEDIUM = "fonts/DMSans-Medium.ttf";
    private static final String SEMIBOLD = "fonts/DMSans-SemiBold.ttf";

    public static Typeface getMediumTypeface(Context context) {
        return loadTypeface(context, MEDIUM);
    }

    public static Typeface getRegularTypeface(Context context) {
        return loadTypeface(context, REGULAR);
    }

    public static Typeface getBoldTypeface(Context context) {
        return loadTypeface(context, BOLD);
    }

    public static Typeface getSemiBoldTypeface(Context context) {
        return loadTypeface(context, SEMIBOLD);
    }

    /**
     * The path is relative to the assets folder; a missing file makes Typeface.createFromAsset
     * throw a RuntimeException.
     */
    public static Typeface loadTypeface(Context context, String font) {
        return Typeface.createFromAsset(context.getAssets(), font);
    }

    public static Typeface getTypeface(Context context) {
        return getRegularTypeface(context);
    }
}
