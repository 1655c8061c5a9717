package com.drarirel.amp.schema;

import com.drarirel.amp.utils.DateUtil;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One entry of an activity's point history: the points earned and when. The date is read from
 * its ISO text; text that does not parse gives null.
 */
public class ActivityPointHistory implements Serializable {
    private String date;
    private int point;

    public Calendar getDate() {
        return date == null ? null : DateUtil.tryParseIsoCalendar(date);
    }

    public int getPoint() {
        return point;
    }
}
