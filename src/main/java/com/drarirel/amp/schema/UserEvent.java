/*
 * Event record holding category, code, name, points, id and date as raw fields. Helpers turn those
 * values into display text, an enum category, a Calendar, point text and an integer id. The
 * category and id helpers log bad input and fall back to UNKNOWN or 0 instead of throwing.
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;

import java.util.Calendar;

import lombok.Getter;

public class UserEvent {

    private int id;
    private int programUserId;
    private int pathId;

    @Getter
    private String eventCategory;
    @Getter
    private String eventCode;
    @Getter
    private String eventName;
    @Getter
    private int eventPoint;
    private String eventId;
    @Getter
    private String eventDate;
    private String programUserParticipantId;

    /**
     * Gets the event name. When the event name is empty, the event code is
     * used instead, with underscores replaced by spaces and capitalized.
     *
     * @return the display name
     */
    public String getDisplayName() {
        // For example, an empty name with code DAILY_STEPS becomes DAILY STEPS before it is passed
        // to StringUtil.capitalize.
        return StringUtil.isEmpty(eventName)
            ? StringUtil.capitalize(eventCode.replace("_", " "))
            : eventName;
    }

    /**
     * Every constant except UNKNOWN stores its own constant name as its value, so getValue matches
     * name() for those.
     */
    public enum EventCategoryType {
        UNKNOWN(""), ACTIVITIES("ACTIVITIES"), HPINTERACTIONS("HPINTERACTIONS"), HPCONTENT("HPCONTENT"), ASSESSMENTS(
            "ASSESSMENTS"), BONUS(
                "BONUS"), PREVENTIVE_SCREENINGS("PREVENTIVE_SCREENINGS"), WELLMETRICS("WELLMETRICS"),
        COACH("COACH");

        private String name;

        EventCategoryType(String name) {
            this.name = name;
        }

        public String getValue() {
            return name;
        }
    }

    public EventCategoryType getEventCategoryType() {
        // A missing category maps to UNKNOWN without logging anything.
        if (eventCategory == null) {
            return EventCategoryType.UNKNOWN;
        }
        try {
            // valueOf matches constant names exactly and is case-sensitive, so lowercase
            // activities fails, gets logged and yields UNKNOWN.
            return EventCategoryType.valueOf(eventCategory);
        }
        catch (IllegalArgumentException e) {
            AppLogger.logException(e);
            return EventCategoryType.UNKNOWN;
        }
    }

    public Calendar getEventCalendar() {
        // DateUtil.tryParseCalendar parses the date with a local date-time pattern that has no
        // zone; that helper decides the result for a bad date.
        return DateUtil.tryParseCalendar(getEventDate(), "yyyy-MM-dd'T'HH:mm:ss");
    }

    public String getEventPointText() {
        return StringUtil.formatPoints(eventPoint);
    }

    public int getEventIdValue() {
        // A null id gives 0 without logging, unparsable text such as abc is logged and also gives
        // 0, and 42 parses to 42.
        if (this.eventId == null) {
            return 0;
        }
        try {
            return Integer.parseInt(this.eventId);
        }
        catch (NumberFormatException e) {
            AppLogger.logException(e);
            return 0;
        }

    }

}
