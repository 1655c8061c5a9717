package com.drarirel.amp.helper;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's texts, dates and numbers are written for US English, so a screen on a device set to
 * another language is switched to that locale.
 */
public class LocaleHelper {

    public static void applyLocale(Activity activity) {
        Locale.setDefault(Locale.US);
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(Locale.US);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
