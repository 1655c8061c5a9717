/*
 * Wraps an appointment time string and converts it to a Calendar using one fixed date-time
 * pattern.
 */
package com.drarirel.amp.schema.connectcare;

import com.drarirel.amp.utils.DateUtil;

import java.io.Serializable;
import java.util.Calendar;

public class ConnectCareAppointmentTime implements Serializable {
    public String time;

    public Calendar getTimeCalendar() {
        return DateUtil.tryParseCalendar(time, "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
    }

    /**
     * Parses and then formats with that same pattern, so each call reparses the stored string.
     */
    public String getFormattedTime() {
        return DateUtil.formatCalendarNullable(this.getTimeCalendar(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
    }
}
