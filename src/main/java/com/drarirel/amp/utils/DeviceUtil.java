package com.drarirel.amp.utils;

import android.os.Build;

/**
 * Device facts sent with log entries.
 */
public final class DeviceUtil {

    private DeviceUtil() {
    }

    /** "Manufacturer Model", without repeating a manufacturer the model already starts with. */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer + " " + model;
    }

    public static String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }
}
