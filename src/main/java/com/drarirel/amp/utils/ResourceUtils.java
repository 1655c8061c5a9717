package com.drarirel.amp.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.drarirel.amp.R;
import com.drarirel.amp.application.AMPApplication;
import com.drarirel.amp.schema.Value;

/**
 * Resources read through the application context, view colouring with the program colours, and
 * the app's web addresses.
 */
public final class ResourceUtils {

    /** Web app of the program: registration, e-mail verification and splash pages. */
    private static final String DOMAIN_URL = "https://app.example/";
    private static final String VERIFY_INFO_REGISTER_PATH = "register/verify-info";
    private static final String VERIFY_EMAIL_PATH = "register/verify-email";

    private ResourceUtils() {
    }

    private static Context context() {
        return AMPApplication.getContext();
    }

    private static Resources resources() {
        return context().getResources();
    }

    // ---------------------------------------------------------------- resources

    public static String getString(int resId) {
        return context().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return resources().getStringArray(resId);
    }

    public static TypedArray getTypedArray(int resId) {
        return resources().obtainTypedArray(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(context(), resId);
    }

    public static int color(int resId) {
        return getColor(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(context(), resId);
    }

    /** A drawable given by a theme attribute, e.g. selectableItemBackground. */
    public static Drawable getStyledDrawable(int attrId) {
        TypedArray typedArray = context().obtainStyledAttributes(new int[]{attrId});
        try {
            return typedArray.getDrawable(0);
        } finally {
            typedArray.recycle();
        }
    }

    public static float getDimension(int resId) {
        return resources().getDimension(resId);
    }

    public static float dimen(int resId) {
        return getDimension(resId);
    }

    public static int getInteger(int resId) {
        return resources().getInteger(resId);
    }

    public static int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources().getDisplayMetrics()));
    }

    public static int parseDpToPixel(int dp) {
        return dpToPx(dp);
    }

    /**
     * A personal value by its code: the label is the string resource "value_&lt;code&gt;" and
     * the colour the colour resource of that name, as "#RRGGBB". Unknown codes give an empty
     * label.
     */
    public static Value getValueByName(String code) {
        String name = "value_" + (code == null ? "" : code.toLowerCase());
        String packageName = context().getPackageName();
        int labelId = resources().getIdentifier(name, "string", packageName);
        int colorId = resources().getIdentifier(name, "color", packageName);
        String label = labelId != 0 ? getString(labelId) : "";
        String color = colorId != 0 ? String.format("#%06X", 0xFFFFFF & getColor(colorId)) : null;
        return new Value(code, label, color, false);
    }

    // ---------------------------------------------------------------- view colouring

    /** Fills the view's background with the colour, keeping its shape. */
    public static void applyProgramColor(View view, int color) {
        Drawable background = view.getBackground();
        if (background == null) {
            view.setBackgroundColor(color);
            return;
        }
        background = background.mutate();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(color);
        } else {
            background = DrawableCompat.wrap(background);
            DrawableCompat.setTint(background, color);
        }
        view.setBackground(background);
    }

    public static void setButtonFillColor(View view, int color) {
        applyProgramColor(view, color);
    }

    public static void applyAccessibleBlue(View view) {
        applyProgramColor(view, getColor(R.color.accessible_blue));
    }

    /** Sets the stroke colour of the view's shape background (1dp wide). */
    public static void setButtonStrokeColor(View view, int color) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable shape = (GradientDrawable) background.mutate();
            shape.setStroke(dpToPx(1), color);
            view.setBackground(shape);
        } else if (background != null) {
            view.setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }

    public static void tintButton(View view, int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public static void setBackgroundTint(View view, int color) {
        tintButton(view, color);
    }

    // ---------------------------------------------------------------- app and web addresses

    /** The version name, with the build number in brackets when asked for. */
    public static String getAppVersion(boolean withBuildNumber) {
        try {
            PackageInfo info = context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
            String version = info.versionName == null ? "" : info.versionName;
            return withBuildNumber ? version + " (" + info.versionCode + ")" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersion() {
        return getAppVersion(true);
    }

    public static String getAppVersionString(boolean withBuildNumber) {
        return getAppVersion(withBuildNumber);
    }

    public static String getDomainUrl() {
        return DOMAIN_URL;
    }

    /** The web page where a new member checks their details and activates the account. */
    public static String getVerifyInfoRegisterUrl() {
        return DOMAIN_URL + VERIFY_INFO_REGISTER_PATH;
    }

    /** The web page that asks the member to confirm the given e-mail address. */
    public static String getVerifyEmailUrl(String email) {
        return DOMAIN_URL + VERIFY_EMAIL_PATH + "?email=" + Uri.encode(email == null ? "" : email);
    }

    /** Loads plain-http and scheme-less addresses over https. */
    public static String ensureHttps(String url) {
        if (url == null) {
            return "";
        }
        String trimmed = url.trim();
        if (trimmed.startsWith("http://")) {
            return "https://" + trimmed.substring("http://".length());
        }
        if (!trimmed.isEmpty() && Uri.parse(trimmed).getScheme() == null) {
            return "https://" + trimmed;
        }
        return trimmed;
    }
}
