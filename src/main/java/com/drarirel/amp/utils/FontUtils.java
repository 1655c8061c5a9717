/*
 * Loads the bundled DM Sans font faces from the app's assets through the application context.
 * Every call builds a new Typeface from the font file and nothing is cached. The remaining methods
 * are aliases that delegate to the Regular, Bold or SemiBold loader.
 */
package com.drarirel.amp.utils;

import android.graphics.Typeface;

import com.drarirel.amp.application.AMPApplication;

public final class FontUtils {

    public static Typeface getDMSansBold() {
        return Typeface.createFromAsset(AMPApplication.getContext().getAssets(), "fonts/DMSans-Bold.ttf");
    }

    public static Typeface getDMSansExtraBold() {
        return Typeface.createFromAsset(AMPApplication.getContext().getAssets(), "fonts/DMSans-ExtraBold.ttf");
    }

    public static Typeface getDMSansMedium() {
        return Typeface.createFromAsset(AMPApplication.getContext().getAssets(), "fonts/DMSans-Medium.ttf");
    }

    public static Typeface getDMSansRegular() {
        return Typeface.createFromAsset(AMPApplication.getContext().getAssets(), "fonts/DMSans-Regular.ttf");
    }

    public static Typeface getDMSansSemiBold() {
        return Typeface.createFromAsset(AMPApplication.getContext().getAssets(), "fonts/DMSans-SemiBold.ttf");
    }

    /**
     * getRegular, getRegularFont, getTypeface and getOpenSansFont all return the Regular face, so
     * changing getDMSansRegular changes all four.
     */
    public static Typeface getRegular() {
        return getDMSansRegular();
    }

    public static Typeface getRegularFont() {
        return getDMSansRegular();
    }

    public static Typeface getTypeface() {
        return getDMSansRegular();
    }

    public static Typeface getBold() {
        return getDMSansBold();
    }

    /** Font of a highlighted label, e.g. the selected day of a chart. */
    public static Typeface getHighlightFont() {
        return getDMSansSemiBold();
    }

    /** The app ships DM Sans only; the former Open Sans places use it. */
    public static Typeface getOpenSansFont() {
        return getDMSansRegular();
    }

    /**
     * Returns the same SemiBold face as getHighlightFont.
     */
    public static Typeface getOpenSansSemiBoldFont() {
        return getDMSansSemiBold();
    }
}
