/*
 * Holds the current ProgramInfo for the app and derives two things from it: whether a date lies
 * inside the program's start and end, and which colors to theme with. Until setProgramInfo is
 * called, isDateInProgram returns false and the color getters fall back to their resource
 * defaults. setProgramInfo also stores the program's sub path and, once per armed flag, sends the
 * login-success analytics event.
 */
package com.drarirel.amp.feature_v2.manager;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.ProgramInfo;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.text.ParseException;
import java.util.Calendar;

public class ProgramManager {
    public static final String UNAVAILABLE_TAG = "UNAVAILABLE";
    /**
     * Read from resources when the singleton is first created; only getThemedBackgroundColor and
     * resolveColor apply the program color.
     */
    int borderColor = ResourceUtils.getColor(R.color.gray_color_30);
    int textColor = ResourceUtils.getColor(R.color.brand_primary_founders_red);
    int backgroundColor = ResourceUtils.getColor(R.color.brand_primary_founders_red);

    private static ProgramManager instance;
    private ProgramInfo programInfo;

    public static synchronized ProgramManager getInstance() {
        if (instance == null) {
            instance = new ProgramManager();
        }
        return instance;
    }

    public boolean isDateInProgram(String dateStr, String format) {

        if (programInfo == null) return false;
        Calendar fd;
        Calendar td;
        try {
            // Both bounds are parsed as UTC; a bad format or a missing date is caught and treated
            // as not in the program.
            fd = DateUtil.parseUtcCalendar(programInfo.getStartDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
            td = DateUtil.parseUtcCalendar(programInfo.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
        } catch (ParseException | NullPointerException e) {
            AppLogger.logException(e);
            return false;
        }


        if (StringUtil.isNotEmpty(dateStr)) {
            Calendar cal = DateUtil.tryParseCalendar(dateStr, format);
            // Both ends are inclusive: a date on the program's end day compares equal to td and
            // returns true. A date that fails to parse returns false.
            return cal != null && DateUtil.compareDates(cal, fd) >= 0 && DateUtil.compareDates(cal, td) <= 0;
        }

        return false;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getThemedBackgroundColor() {
        return resolveColor(backgroundColor);
    }

    public int resolveColor(int defaultColor) {
        User user = AMPShareprefer.getUser();
        if (null != user && user.isThemeEnabled() && programInfo != null && !StringUtil.isEmpty(programInfo.getColorValue())) {
            // The program color is used only when a user is stored, that user has theming enabled,
            // and a color value is present. Color.parseColor throws on a string it does not
            // recognize.
            return Color.parseColor(programInfo.getColorValue());
        }
        return defaultColor;
    }

    public int getDefaultColor() {
        return resolveColor(ResourceUtils.getColor(R.color.brand_primary_founders_red));
    }

    /**
     * A text color that reads well on the given background: dark text on light colors, white on
     * dark ones.
     */
    public int getTextColorOn(int backgroundColor) {
        // Luminance lies between 0 and 1. Example: white (1.0) gives the dark gray, and black
        // (0.0) gives white.
        return ColorUtils.calculateLuminance(backgroundColor) > 0.5
                ? ResourceUtils.getColor(R.color.neutral_grayscale_900)
                : ResourceUtils.getColor(R.color.white);
    }

    public ProgramInfo getProgramInfo() {
        return programInfo;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getProgramName() {
        if (programInfo != null) return programInfo.getTobaccoProgramDeadline();
        return "";
    }

    public boolean isProgramUpcoming() {
        // Compared with the current moment, so a deadline later today still counts as upcoming.
        if (getProgramInfo().getBiometricDeadline() != null) {
            return getProgramInfo().getBiometricDeadline().after(Calendar.getInstance());
        } else {
            return false;
        }
    }

    public void setProgramInfo(ProgramInfo programInfo) {
        this.programInfo = programInfo;
        // The argument must not be null, because its sub path is read at once.
        AMPShareprefer.setProgramSubPathUrl(programInfo.getSubPathUrl());
        if (EventTrackerManager.isReadyForLoginSuccessEvent()) {
            // The flag is cleared before the event is sent, so each arming yields one
            // LOG_IN_SUCCESS event.
            EventTrackerManager.updateReadyForLoginSuccessEvent(false);
            EventTrackerManager.resetAnalytics();
            EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.LOG_IN, EventTrackerConstant.EventConstant.LOG_IN_SUCCESS);
        }
    }
}
