/*
 * Turns activity progress, durations and recurrence into display text, and chooses which
 * configuration screen to open. formatProgress builds on getUnitLabel, while the other helpers
 * stand alone. All methods are static and take their labels from string resources.
 */
package com.drarirel.amp.feature_v2.activity.utils;

import android.content.Context;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.feature_v2.mfa.MFAConfigurationActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Recurrence;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

public class ActivityUtils {

    /**
     * Starts from the localized done label. For passive tracking it uses the secondary type's
     * unit, and for self tracking the quantity unit, but only if that unit is not blank. A null
     * activity keeps the default, and the result is always lowercased, custom units included.
     */
    public static String getUnitLabel(Activity activity) {
        String unit = ResourceUtils.getString(R.string.common_done);

        if (activity == null) return unit;

        switch (activity.getType()) {
            case PASSIVE_TRACKING:
                if (activity.getSecondaryType() != null && !StringUtil.isBlank(activity.getSecondaryType().getUnit())) {
                    unit = activity.getSecondaryType().getUnit();
                }
                break;
            case SELF_TRACKING:
                if (!StringUtil.isBlank(activity.getQuantityUnit())) {
                    unit = activity.getQuantityUnit();
                }
                break;
            default:
                break;
        }

        return unit.toLowerCase();
    }

    /**
     * Splits the minutes into hours and a remainder and uses the plural labels in every case. For
     * 90 it gives 1, the hour label, 30 and the minute label, and for 45 only the minutes part.
     * For 120 or 0 it gives just the bare hour count with no unit, because a zero remainder takes
     * the first branch.
     */
    public static String formatHoursMinutes(int minutes) {
        String hour = ResourceUtils.getString(R.string.hours_unit).toLowerCase();
        String minute = ResourceUtils.getString(R.string.minutes_unit).toLowerCase();

        int hours = minutes / 60;
        int minutesRemain = minutes % 60;

        if (minutesRemain == 0) {
            return String.valueOf(hours);
        } else if (hours == 0) {
            return minutesRemain + " " + minute;
        } else {
            return hours + " " + hour + " " + minutesRemain + " " + minute;
        }
    }

    /**
     * Joins the progress and the goal with a slash, then a space and the unit label. Both numbers
     * are formatted by NumberUtils.formatInteger.
     */
    public static String formatProgress(int progress, int goal, Activity activity) {
        return NumberUtils.formatInteger(progress)
                + "/"
                + NumberUtils.formatInteger(goal)
                + " "
                + getUnitLabel(activity);
    }

    /**
     * Unlike formatHoursMinutes, this always labels the hours and picks a singular or plural label
     * for each part. 61 gives 1 hour 1 minute and 120 gives 2 hours. 0 gives 0 hours, because a
     * zero minute part takes the first branch.
     */
    public static String formatDuration(int minutes) {
        int hour = minutes / 60;
        int minute = minutes % 60;

        String hourStr = ResourceUtils.getString(hour == 1 ? R.string.hour_unit : R.string.hours_unit).toLowerCase();
        String minuteStr = ResourceUtils.getString(minute == 1 ? R.string.minute_unit : R.string.minutes_unit).toLowerCase();

        if (minute == 0) {
            return hour + " " + hourStr;
        } else if (hour == 0) {
            return minute + " " + minuteStr;
        } else {
            return hour + " " + hourStr + " " + minute + " " + minuteStr;
        }
    }

    /**
     * act must not be null. Daily, weekly and monthly recurrence map to fixed English suffixes
     * with a leading space, ready to append. No recurrence, or any other type, yields an empty
     * string.
     */
    public static String getRecurrenceSuffix(Activity act) {
        if (act.getRecurrence() != null && act.getRecurrence().getRecurrenceType() == Recurrence.RecurrenceType.DAILY) {
            return " today";
        } else if (act.getRecurrence() != null && act.getRecurrence().getRecurrenceType() == Recurrence.RecurrenceType.WEEKLY) {
            return " this week";
        } else if (act.getRecurrence() != null && act.getRecurrence().getRecurrenceType() == Recurrence.RecurrenceType.MONTHLY) {
            return " this month";
        }
        return "";
    }

    /**
     * Opens the configuration screen when the daily check-in feature toggle is on, and the main
     * screen otherwise.
     */
    public static void openActivityConfig(Context context, android.app.Activity activity) {
        if(FeatureToggleManager.getInstance().isDailyCheckInEnabled()){
            MFAConfigurationActivity.start(context);
        }else {
            MainActivity.launch(context);
        }
    }
}
