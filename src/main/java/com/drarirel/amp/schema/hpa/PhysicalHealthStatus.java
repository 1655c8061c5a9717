/*
 * Maps lab and body measurements to traffic-light colors. Each getter compares a float score to
 * fixed cut-offs and returns one of the shared color constants. The cholesterol ratio,
 * waist-to-hip and HDL getters also read the current user's profile gender from SharedDataManager,
 * and any case other than female uses the default limits. parseScore turns a score string into a
 * float.
 */
package com.drarirel.amp.schema.hpa;

import android.graphics.Color;

import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.StringUtil;

public class PhysicalHealthStatus {

    private static final String GENDER_MALE = "MALE";
    private static final String GENDER_FEMALE = "FEMALE";


    /**
     * Parsed once when the class loads. No method here returns DEFAULT_COLOR.
     */
    public static final int GREEN_COLOR = Color.parseColor("#68B814");
    public static final int YELLOW_COLOR = Color.parseColor("#F8C810");
    public static final int ORANGE_RED_COLOR = Color.parseColor("#FFA71B");
    public static final int RED_COLOR = Color.parseColor("#E83001");
    public static final int DEFAULT_COLOR = Color.parseColor("#00A4D6");

    public static float parseScore(String score) {
        try {
            // Null or non-numeric input is caught and logged and gives 0f, which each getter puts
            // in its lowest band, e.g. green for A1c and yellow for BMI.
            return Float.parseFloat(score);
        } catch (Exception e) {
            AppLogger.logThrowable(e);
        }
        return 0f;
    }

    public static int getA1cColor(float score) {
        // 5.7 itself is green, and 6.4 and above is red, e.g. 6.0 gives yellow.
        if (score <= 5.7)
            return GREEN_COLOR;
        else if (score > 5.7 && score < 6.4)
            return YELLOW_COLOR;
        else
            return RED_COLOR;
    }

    public static int getBmiColor(float score) {
        // Both under 18.5 and 25 up to 30 are yellow, e.g. 27.3 gives yellow, 35 gives orange-red
        // and 40 gives red.
        if (score < 18.5)
            return YELLOW_COLOR;
        else if (score < 25)
            return GREEN_COLOR;
        else if (score < 30)
            return YELLOW_COLOR;
        else if (score < 40)
            return ORANGE_RED_COLOR;
        else
            return RED_COLOR;
    }

    public static int getFastingGlucoseColor(float score) {
        // Limits are exclusive: 100 is already yellow and 125 is red.
        if (score < 100)
            return GREEN_COLOR;
        else if (score < 125)
            return YELLOW_COLOR;
        else
            return RED_COLOR;
    }

    public static boolean isFemale() {
        // The match ignores case, so a profile value of female matches. Any other gender string
        // counts as not female.
        return getGender().equalsIgnoreCase(GENDER_FEMALE);
    }

    public static String getGender() {

        // A null user or profile, or an empty gender, falls back to MALE.
        final User user = SharedDataManager.getInstance().getUser().getValue();

        if (user != null && user.getProfile() != null) {
            String gender = user.getProfile().getGender();
            if (StringUtil.isNotEmpty(gender)) {
                return gender;
            }
        }
        return GENDER_MALE;

    }

    public static int getLdlColor(float score) {
        if (score < 130)
            return GREEN_COLOR;
        else if (score < 160)
            return YELLOW_COLOR;
        else
            return RED_COLOR;
    }


    public static int getCholesterolRatioColor(float score) {

        // Female limits are 0.5 lower, e.g. a ratio of 2.8 is green by default but yellow for a
        // female profile.
        if (!isFemale()) {
            if (score < 3.0)
                return GREEN_COLOR;
            else if (score < 3.5)
                return YELLOW_COLOR;
            else
                return RED_COLOR;

        } else {
            if (score < 2.5)
                return GREEN_COLOR;
            else if (score < 3.0)
                return YELLOW_COLOR;
            else
                return RED_COLOR;
        }

    }

    public static int getTotalCholesterolColor(float score) {
        // Here the upper limit is inclusive: 240 is still yellow and 241 is red.
        if (score < 200)
            return GREEN_COLOR;
        else if (score <= 240)
            return YELLOW_COLOR;
        else
            return RED_COLOR;
    }

    public static int getWaistToHipRatioColor(float score) {

        // Only the green limit depends on gender, 4.5 or 4. Both turn red at 5, e.g. 4.2 is green
        // by default and yellow for a female profile.
        if (!isFemale()) {
            if (score < 4.5)
                return GREEN_COLOR;
            else if (score < 5)
                return YELLOW_COLOR;
            else
                return RED_COLOR;

        } else {
            if (score < 4)
                return GREEN_COLOR;
            else if (score < 5)
                return YELLOW_COLOR;
            else
                return RED_COLOR;
        }
    }

    /**
     * Only two bands. At or above the limit is green and below it is red. The limit is 40 by
     * default and 35 for female profiles.
     */
    public static int getHdlColor(float score) {
        if (!isFemale()) {
            if (score >= 40)
                return GREEN_COLOR;
            else
                return RED_COLOR;

        } else {
            if (score >= 35)
                return GREEN_COLOR;
            else
                return RED_COLOR;
        }
    }

}
