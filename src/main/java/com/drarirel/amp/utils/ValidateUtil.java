package com.drarirel.amp.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Form field checks.
 */
public final class ValidateUtil {

    /** A US number as the sign-up field formats it: "(555) 555-5555". */
    public static final Pattern US_PHONE = Pattern.compile("^\\(\\d{3}\\) \\d{3}-\\d{4}$");

    private ValidateUtil() {
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text) && !text.trim().isEmpty();
    }

    /** Whether a "MM/dd/yyyy" birthday makes the person at least the given age today. */
    public static boolean isOldEnough(String birthday, int age) {
        return DateUtil.calculateAge(birthday) >= age;
    }

    public static boolean isAtLeastAge(String birthday, int age) {
        return isOldEnough(birthday, age);
    }
}
