package com.drarirel.amp.schema;

import com.drarirel.amp.utils.DateUtil;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One entry of an activity's point history. The date is read from its ISO text; text that does
 * not parse gives null.
 */
public class ActivityPointHistory implements Serializable {
    private String date;

    public Calendar getDate() {
        return date == null ? null : DateUtil.tryParseIsoCalendar(date);
    }
}
