/*
 * Parses and formats date strings with Calendar, and does day arithmetic on whole days. A small
 * set of core methods does the work: parseCalendar and its OrNull/OrNow forms, parseIsoCalendar,
 * format, reformatDate and compareDate. Many other names simply forward to one of these. Every
 * call makes a fresh SimpleDateFormat in Locale.US, so no formatter instance is shared. Patterns
 * ending in a quoted 'Z' and the utc variants parse in UTC; everything else uses the device zone.
 * Relative labels compare dates with the current moment, and day comparisons go through epoch-day
 * numbers so the time of day is ignored.
 */
package com.drarirel.amp.utils;

import android.content.Context;
import android.text.TextUtils;

import com.drarirel.amp.schema.Recurrence;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers: parsing and formatting of the server's date strings and day arithmetic on
 * {@link Calendar}. Server timestamps ("...'Z'") are read as UTC; everything else uses the
 * device time zone.
 */
public final class DateUtil {

    /**
     * The Z is a quoted literal, so SimpleDateFormat doesn't read it as a zone. Callers get UTC by
     * using utcFormatter, which parseIsoCalendar picks for any pattern ending in 'Z'.
     */
    public static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String ISO_FORMAT_NO_MILLIS = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String DAY_FORMAT = "yyyy-MM-dd";
    public static final String US_DATE_FORMAT = "MM/dd/yyyy";

    /**
     * Index 0 is Sunday, so Calendar.DAY_OF_WEEK minus one indexes both arrays. The lowercase
     * three-letter forms are also the prefixes that isScheduledOn and expandDayAbbreviation match
     * against.
     */
    private static final String[] DAY_ABBREVIATIONS = {"sun", "mon", "tue", "wed", "thu", "fri", "sat"};
    private static final String[] DAY_NAMES = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    private DateUtil() {
    }

    // ---------------------------------------------------------------- formatters

    private static SimpleDateFormat formatter(String pattern) {
        // Locale.US keeps month and weekday names and digits in English whatever the device
        // language is; the time zone stays the device default.
        return new SimpleDateFormat(pattern, Locale.US);
    }

    private static SimpleDateFormat utcFormatter(String pattern) {
        SimpleDateFormat format = formatter(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static Calendar toCal(Date date) {
        // The Calendar uses the device zone, so an instant parsed as UTC comes back with local
        // field values.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    // ---------------------------------------------------------------- parsing

    public static Calendar parseCalendar(String date, String pattern) throws ParseException {
        if (date == null) {
            // A null input becomes a ParseException rather than a NullPointerException, so the
            // OrNull and OrNow forms can catch it.
            throw new ParseException("null date", 0);
        }
        // The formatter is lenient and parse(String) may stop before the end of the text. With
        // DAY_FORMAT, "2024-03-05T10:00" reads as March 5, and an out-of-range month rolls into
        // the next year instead of failing.
        return toCal(formatter(pattern).parse(date));
    }

    public static Calendar parseCalendarOrNull(String date, String pattern) {
        try {
            return parseCalendar(date, pattern);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Calendar tryParseCalendar(String date, String pattern) {
        return parseCalendarOrNull(date, pattern);
    }

    public static Calendar parseCalendarOrNow(String date, String pattern) {
        Calendar calendar = parseCalendarOrNull(date, pattern);
        // Null and unreadable input both give the current moment.
        return calendar != null ? calendar : Calendar.getInstance();
    }

    public static Calendar toCalendar(String date, String pattern) {
        return parseCalendarOrNull(date, pattern);
    }

    public static Calendar getCalendarFromString(String date, String pattern) {
        return parseCalendarOrNull(date, pattern);
    }

    /**
     * Unlike most parsing aliases, this one and convertStr2Cal pass the ParseException on to the
     * caller.
     */
    public static Calendar getDateFromStr(String date, String pattern) throws ParseException {
        return parseCalendar(date, pattern);
    }

    /**
     * Despite the plain name, a bad or null date gives the current time here, not null.
     */
    public static Calendar parseDate(String date, String pattern) {
        return parseCalendarOrNow(date, pattern);
    }

    public static Calendar convertToCalendar(String date, String pattern) {
        return parseCalendarOrNull(date, pattern);
    }

    public static Calendar convertToCalendar(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }

    public static Calendar convertStr2Cal(String date, String pattern) throws ParseException {
        return parseCalendar(date, pattern);
    }

    /** Reads a server timestamp in UTC ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"). */
    public static Calendar convertStr2Cal(String date) throws ParseException {
        return parseIsoCalendar(date);
    }

    public static Calendar parseUtcCalendar(String date, String pattern) throws ParseException {
        if (date == null) {
            throw new ParseException("null date", 0);
        }
        return toCal(utcFormatter(pattern).parse(date));
    }

    private static Calendar parseUtcCalendarOrNull(String date, String pattern) {
        try {
            return parseUtcCalendar(date, pattern);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Reads an ISO-8601 timestamp, with or without milliseconds; a trailing Z means UTC. */
    public static Calendar parseIsoCalendar(String date) throws ParseException {
        if (date == null) {
            throw new ParseException("null date", 0);
        }
        // The patterns are tried in order and the first one that parses wins. "…00.123Z" matches
        // the first pattern. "…00Z" fails on the missing dot and then matches the second.
        // "…00+02:00" reaches the fourth pattern through its offset. Strings without a zone are
        // read in local time, and a bare day as local midnight.
        String[] patterns = {ISO_FORMAT, ISO_FORMAT_NO_MILLIS, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", DAY_FORMAT};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = pattern.endsWith("'Z'") ? utcFormatter(pattern) : formatter(pattern);
                // Strict parsing rejects out-of-range fields such as month 13, so the loop moves
                // on instead of rolling the date over.
                format.setLenient(false);
                return toCal(format.parse(date));
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        throw new ParseException("Unparseable ISO date: " + date, 0);
    }

    public static Calendar tryParseIsoCalendar(String date) {
        try {
            return parseIsoCalendar(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Progress dates use the US day layout and fall back to now when unreadable.
     */
    public static Calendar getCalendarChallengeProgress(String date) {
        return parseCalendarOrNow(date, US_DATE_FORMAT);
    }

    /** Hour of a "HH:mm" time of day. */
    public static int parseHour(String time) {
        return parseTimePart(time, 0);
    }

    /** Minute of a "HH:mm" time of day. */
    public static int parseMinute(String time) {
        return parseTimePart(time, 1);
    }

    /**
     * Splits on ":" and keeps only the digits of the chosen part. For example, "9:05 pm" gives
     * hour 9 and minute 5, with no AM/PM shift. A missing part, a part with no digits, or null
     * gives 0.
     */
    private static int parseTimePart(String time, int index) {
        if (time == null) {
            return 0;
        }
        String[] parts = time.trim().split(":");
        if (parts.length <= index) {
            return 0;
        }
        try {
            return Integer.parseInt(parts[index].replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isValidDate(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return false;
        }
        SimpleDateFormat format = formatter(pattern);
        // Strict mode makes "02/30/2024" fail with MM/dd/yyyy instead of becoming March 1; text
        // after a valid date is still accepted.
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- formatting

    public static String format(Calendar calendar, String pattern) {
        // A null calendar throws here; formatCalendarNullable is the null-tolerant form.
        return formatter(pattern).format(calendar.getTime());
    }

    public static String formatCalendar(Calendar calendar, String pattern) {
        return format(calendar, pattern);
    }

    public static String formatCalendarNullable(Calendar calendar, String pattern) {
        return calendar == null ? "" : format(calendar, pattern);
    }

    /**
     * Reads the text with the ISO patterns first, so an unreadable string gives "".
     */
    public static String formatCalendarNullable(String isoDate, String pattern) {
        return formatCalendarNullable(tryParseIsoCalendar(isoDate), pattern);
    }

    public static String convertToString(Calendar calendar, String pattern) {
        return formatCalendarNullable(calendar, pattern);
    }

    public static String convertToString(LocalDateTime dateTime, String pattern) {
        return dateTime == null ? "" : formatLocalDateTime(dateTime, pattern);
    }

    public static String getStrFromCalendar(Calendar calendar, String pattern) {
        return format(calendar, pattern);
    }

    public static String convertCal2Str(Calendar calendar, String pattern) {
        return format(calendar, pattern);
    }

    public static String getByFormat(Calendar calendar, String pattern) {
        return format(calendar, pattern);
    }

    public static String formatDate(Calendar calendar, String pattern) {
        return format(calendar, pattern);
    }

    public static String formatDate(Calendar calendar) {
        return format(calendar, DAY_FORMAT);
    }

    public static String formatMillisWithPattern(long timeInMillis, String pattern) {
        return formatter(pattern).format(new Date(timeInMillis));
    }

    public static String formatLocalDateTime(LocalDateTime dateTime, String pattern) {
        // DateTimeFormatter pattern letters mostly match SimpleDateFormat, but the two are not
        // identical for every pattern.
        return dateTime.format(DateTimeFormatter.ofPattern(pattern, Locale.US));
    }

    public static String formatUtc(Calendar calendar, String pattern) {
        return utcFormatter(pattern).format(calendar.getTime());
    }

    /** The calendar's instant as a UTC server timestamp. */
    public static String formatIsoUtc(Calendar calendar) {
        return formatUtc(calendar, ISO_FORMAT);
    }

    public static String convertLocal2UTC(Calendar calendar) {
        return formatIsoUtc(calendar);
    }

    /**
     * The current instant in UTC; for example, 09:00 in a UTC-5 zone gives "…T14:00:00.000Z".
     */
    public static String getTodayUtcString() {
        return formatIsoUtc(Calendar.getInstance());
    }

    /** The calendar's wall-clock time in the ISO layout. */
    public static String formatIso(Calendar calendar) {
        // Writes the local wall-clock fields followed by a literal Z. Whenever the device zone is
        // not UTC, the result differs from formatIsoUtc for the same calendar.
        return format(calendar, ISO_FORMAT);
    }

    /** Re-formats a date string; an unreadable input is returned unchanged. */
    public static String reformatDate(String date, String fromPattern, String toPattern) {
        if (date == null) {
            return "";
        }
        try {
            // Lenient parse then reformat: "03/05/2024" from MM/dd/yyyy to yyyy-MM-dd gives
            // "2024-03-05".
            return formatter(toPattern).format(formatter(fromPattern).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static String convertDateFormat(String date, String fromPattern, String toPattern) {
        return reformatDate(date, fromPattern, toPattern);
    }

    public static String convertFormat(String date, String fromPattern, String toPattern) {
        return reformatDate(date, fromPattern, toPattern);
    }

    public static String convertDate(String date, String fromPattern, String toPattern) {
        return reformatDate(date, fromPattern, toPattern);
    }

    public static String convertFromStrToStr(String date, String fromPattern, String toPattern) {
        return reformatDate(date, fromPattern, toPattern);
    }

    /** "Monday, January 5, 2024" style date with the full weekday. */
    public static String getFullFormat(Calendar calendar) {
        return format(calendar, "EEEE, MMMM d, yyyy");
    }

    public static String formatDisplayDate(Calendar calendar) {
        if (isToday(calendar)) {
            // Today gets a prefix and no weekday, e.g. "Today, March 5"; other days show the
            // weekday, e.g. "Tuesday, March 4".
            return "Today, " + format(calendar, "MMMM d");
        }
        return format(calendar, "EEEE, MMMM d");
    }

    public static String formatDateWithRelativeLabel(Calendar calendar) {
        if (isToday(calendar)) {
            return "Today, " + format(calendar, "MMM d");
        }
        if (isYesterday(calendar)) {
            return "Yesterday, " + format(calendar, "MMM d");
        }
        return format(calendar, "EEE, MMM d");
    }

    /**
     * Label for a "yyyy-MM-dd" day: "Today", "Yesterday" or "MMM d" ("MMM d, yyyy" when
     * withYear is set).
     */
    public static String formatDayLabel(String day, boolean withYear) {
        Calendar calendar = parseCalendarOrNull(day, DAY_FORMAT);
        if (calendar == null) {
            // An unreadable day is shown as given, and null as "".
            return day == null ? "" : day;
        }
        if (isToday(calendar)) {
            return "Today";
        }
        if (isYesterday(calendar)) {
            return "Yesterday";
        }
        return format(calendar, withYear ? "MMM d, yyyy" : "MMM d");
    }

    /** "Today", "Yesterday" or "MMM d, yyyy" for a timestamp; with time, ", h:mm a" follows. */
    public static String getRelativeDayLabel(String date, Context context, String pattern, boolean utc) {
        // The utc flag picks whether the pattern's fields are read as UTC or local time. In either
        // case the label is judged on the local date.
        Calendar calendar = utc ? parseUtcCalendarOrNull(date, pattern) : parseCalendarOrNull(date, pattern);
        if (calendar == null) {
            return "";
        }
        if (isToday(calendar)) {
            return "Today";
        }
        if (isYesterday(calendar)) {
            return "Yesterday";
        }
        return format(calendar, "MMM d, yyyy");
    }

    /** Relative label and time of day, e.g. "Today, 9:05 AM" or "Mar 3, 2024, 9:05 AM". */
    public static String getPointTimeStr(String date, Context context, String pattern, boolean utc) {
        Calendar calendar = utc ? parseUtcCalendarOrNull(date, pattern) : parseCalendarOrNull(date, pattern);
        if (calendar == null) {
            return "";
        }
        // The same text is parsed a second time inside getRelativeDayLabel; the time part is added
        // here, e.g. "Yesterday, 9:05 AM".
        return getRelativeDayLabel(date, context, pattern, utc) + ", " + format(calendar, "h:mm a");
    }

    public static String formatDateTime(String date, Context context, String pattern, boolean utc) {
        return getPointTimeStr(date, context, pattern, utc);
    }

    public static String formatDateTime(String isoDate) {
        Calendar calendar = tryParseIsoCalendar(isoDate);
        // The quoted 'at' is literal text: "Mar 5, 2024 at 9:05 AM".
        return calendar == null ? "" : format(calendar, "MMM d, yyyy 'at' h:mm a");
    }

    /** "Today", "Yesterday" or the date in the given output pattern. */
    public static String formatRelativeDate(String isoDate, Context context, String pattern) {
        Calendar calendar = tryParseIsoCalendar(isoDate);
        if (calendar == null) {
            return "";
        }
        if (isToday(calendar)) {
            return "Today";
        }
        if (isYesterday(calendar)) {
            return "Yesterday";
        }
        return format(calendar, pattern);
    }

    public static String getLevelCompletedDayStr(String isoDate, Context context) {
        Calendar calendar = tryParseIsoCalendar(isoDate);
        return calendar == null ? "" : "Completed " + format(calendar, "MMM d, yyyy");
    }

    /** "Last synced" text for a device sync timestamp, in HTML. */
    public static String getLastSyncDevice(Context context, String isoDate, int offsetMinutes) {
        Calendar calendar = tryParseIsoCalendar(isoDate);
        if (calendar == null) {
            return "";
        }
        // The offset is applied before Today/Yesterday is judged, so -300 moves a 02:00 reading to
        // 21:00 the previous day.
        calendar.add(Calendar.MINUTE, offsetMinutes);
        String day = isToday(calendar) ? "Today" : isYesterday(calendar) ? "Yesterday" : format(calendar, "MMM d, yyyy");
        // The bold tags are HTML, for a view that renders markup.
        return "Last synced: <b>" + day + ", " + format(calendar, "h:mm a") + "</b>";
    }

    public static String toUsDateString(String isoDate) {
        Calendar calendar = tryParseIsoCalendar(isoDate);
        return calendar == null ? "" : format(calendar, US_DATE_FORMAT);
    }

    public static String formatTimeLower(String isoDate) {
        Calendar calendar = tryParseIsoCalendar(isoDate);
        // Only the AM/PM marker is affected by lowercasing: "9:05 am".
        return calendar == null ? "" : format(calendar, "h:mm a").toLowerCase(Locale.US);
    }

    public static String formatTimeOfDay(int hourOfDay, int minute) {
        // Uses today's date with the given hour and minute; seconds are left as they are but are
        // not shown.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        return format(calendar, "h:mm a").toLowerCase(Locale.US);
    }

    /** Seconds as "m:ss", or "h:mm:ss" from one hour on. */
    public static String formatDuration(long seconds) {
        // 3725 seconds splits into 1 hour, 2 minutes and 5 seconds and gives "1:02:05"; 65 gives
        // "1:05".
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%d:%02d", minutes, secs);
    }

    public static String formatElapsedTime(long seconds) {
        return formatDuration(seconds);
    }

    public static String formatElapsedTime(String seconds) {
        try {
            // Null input throws NullPointerException and non-numeric input throws
            // NumberFormatException; both are RuntimeExceptions, so both give "".
            return formatDuration(Long.parseLong(seconds.trim()));
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getOrdinalSuffix(int day) {
        // 11, 12 and 13 (and 111–113 and so on) take "th" before the last-digit rule applies, so
        // 12 gives "12th" while 22 gives "22nd".
        if (day % 100 >= 11 && day % 100 <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /** "January 5th", with ", 2024" when withYear is set. */
    public static String formatDateWithOrdinal(String date, String pattern, boolean withYear) {
        Calendar calendar = parseCalendarOrNull(date, pattern);
        if (calendar == null) {
            return "";
        }
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // For example, March 3 gives "March 3rd".
        String text = format(calendar, "MMMM d") + getOrdinalSuffix(day);
        // The year is added as a plain int, with no grouping: "March 3rd, 2024".
        return withYear ? text + ", " + calendar.get(Calendar.YEAR) : text;
    }

    /** Short date of a "MM/dd/yyyy" string: "MMM d". */
    public static String getFormattedShortDate(String date) {
        return getFormattedShortDate(date, US_DATE_FORMAT);
    }

    public static String getFormattedShortDate(String date, String pattern) {
        return getFormattedShortDate(date, pattern, false);
    }

    public static String getFormattedShortDate(String date, String pattern, boolean withYear) {
        Calendar calendar = parseCalendarOrNull(date, pattern);
        if (calendar == null) {
            // An unreadable date is shown unchanged, and null as "".
            return date == null ? "" : date;
        }
        return format(calendar, withYear ? "MMM d, yyyy" : "MMM d");
    }

    /** "Mar 3 - Mar 9" title for a range of "MM/dd/yyyy" days. */
    public static String getTitleFrom2Date(String from, String to) {
        return getFormattedShortDate(from) + " - " + getFormattedShortDate(to);
    }

    public static String getTimeZoneName() {
        TimeZone timeZone = TimeZone.getDefault();
        // The short name follows whether daylight time is in effect right now, e.g. "EST" in
        // winter and "EDT" in summer.
        return timeZone.getDisplayName(timeZone.inDaylightTime(new Date()), TimeZone.SHORT, Locale.US);
    }

    // ---------------------------------------------------------------- week days

    /** Three-letter name of a Calendar.DAY_OF_WEEK, e.g. "Mon". */
    public static String getDayAbbreviation(int dayOfWeek) {
        // Adding 7 before the modulo keeps 0 from going negative: SUNDAY (1) maps to index 0, 0
        // maps to Saturday, and 8 wraps to Sunday.
        String abbreviation = DAY_ABBREVIATIONS[(dayOfWeek - 1 + 7) % 7];
        return Character.toUpperCase(abbreviation.charAt(0)) + abbreviation.substring(1);
    }

    /** "mon" → "Monday"; an unknown abbreviation gives "". */
    public static String expandDayAbbreviation(String abbreviation) {
        if (abbreviation == null) {
            return "";
        }
        // The match is exact after trimming and lowercasing, so "Mon" finds Monday but "monday"
        // gives "".
        int index = Arrays.asList(DAY_ABBREVIATIONS).indexOf(abbreviation.trim().toLowerCase(Locale.US));
        return index < 0 ? "" : DAY_NAMES[index];
    }

    /** Name of a Calendar.DAY_OF_WEEK: one letter when short ("M"), else "Monday". */
    public static String getDateName(int dayOfWeek, boolean isShort) {
        String name = DAY_NAMES[(dayOfWeek - 1 + 7) % 7];
        // The short form is a single letter, so Tuesday and Thursday both give "T", as do Saturday
        // and Sunday with "S".
        return isShort ? name.substring(0, 1) : name;
    }

    /** Three-letter day name of a chart index, 0 = six days ago ... 6 = today. */
    public static String getWeekdayName(int index) {
        Calendar calendar = Calendar.getInstance();
        // index - 6 counts back from today: 6 gives today and 0 gives six days ago.
        calendar.add(Calendar.DAY_OF_YEAR, index - 6);
        return getWeekdayNameOf(calendar);
    }

    public static String getWeekdayNameOf(Calendar calendar) {
        return format(calendar, "EEE");
    }

    public static boolean isScheduledOn(Recurrence.RecurrenceType type, String[] days, Calendar calendar) {
        // Anything that is not weekly, or weekly with no day list, counts as scheduled on every
        // day.
        if (type != Recurrence.RecurrenceType.WEEKLY || days == null || days.length == 0) {
            return true;
        }
        String day = DAY_ABBREVIATIONS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        for (String scheduled : days) {
            // Prefix match, so "Monday", "mon" and " MON " all match Monday.
            if (scheduled != null && scheduled.trim().toLowerCase(Locale.US).startsWith(day)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isScheduledToday(Recurrence.RecurrenceType type, String[] days) {
        return isScheduledOn(type, days, Calendar.getInstance());
    }

    public static boolean isDueToday(Recurrence.RecurrenceType type, String[] days) {
        return isScheduledToday(type, days);
    }

    // ---------------------------------------------------------------- day arithmetic

    public static void setStartOfDay(Calendar calendar) {
        // Only the time fields change; the date stays the same.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static void clearTime(Calendar calendar) {
        setStartOfDay(calendar);
    }

    public static void clearTimeOfDay(Calendar calendar) {
        setStartOfDay(calendar);
    }

    public static void setCalendarToBeginOfDay(Calendar calendar) {
        setStartOfDay(calendar);
    }

    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    public static void setEndOfYesterday(Calendar calendar) {
        // Steps back a day first, then sets the time, giving 23:59:59.999 of the previous day.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        setEndOfDay(calendar);
    }

    private static long dayNumber(Calendar calendar) {
        // Built from the calendar's own fields in its own zone, so two instants on the same local
        // date get the same number. Calendar.MONTH counts from 0 while LocalDate counts from 1,
        // hence the +1.
        return LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)).toEpochDay();
    }

    /** Compares the dates of two calendars, ignoring the time of day: -1, 0 or 1. */
    public static int compareDate(Calendar first, Calendar second) {
        // Long.compare gives exactly -1, 0 or 1. Mar 5 23:59 against Mar 5 00:01 gives 0.
        return Long.compare(dayNumber(first), dayNumber(second));
    }

    public static int compareDates(Calendar first, Calendar second) {
        return compareDate(first, second);
    }

    public static int compareDays(Calendar first, Calendar second) {
        return compareDate(first, second);
    }

    public static int compare(Calendar first, Calendar second) {
        return compareDate(first, second);
    }

    public static int compareCalendarsByDate(Calendar first, Calendar second) {
        return compareDate(first, second);
    }

    public static boolean isSameDay(Calendar first, Calendar second) {
        // A null on either side counts as not the same day, instead of throwing.
        return first != null && second != null && compareDate(first, second) == 0;
    }

    public static boolean isSameDate(Calendar first, Calendar second) {
        return isSameDay(first, second);
    }

    public static boolean isSameDayOfYear(String isoDate, Calendar calendar) {
        return isSameDay(tryParseIsoCalendar(isoDate), calendar);
    }

    public static boolean isToday(Calendar calendar) {
        return isSameDay(calendar, Calendar.getInstance());
    }

    public static boolean isTodayLocalDate(LocalDate date) {
        return LocalDate.now().equals(date);
    }

    public static boolean isYesterday(Calendar calendar) {
        Calendar yesterday = Calendar.getInstance();
        // add() carries across month and year boundaries, so on Jan 1 yesterday is Dec 31 of the
        // previous year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(calendar, yesterday);
    }

    /** Days from the first date to the second (negative when the second is earlier). */
    public static int daysBetween(Calendar from, Calendar to) {
        // Counts whole dates, not 24-hour spans: Mar 1 23:00 to Mar 2 01:00 gives 1.
        return (int) (dayNumber(to) - dayNumber(from));
    }

    /** Days from the second date to the first: tomorrow as second gives -1. */
    public static int diffInDays(Calendar first, Calendar second) {
        // Same count with the sign reversed compared with daysBetween.
        return (int) (dayNumber(first) - dayNumber(second));
    }

    public static long absDaysBetween(Calendar first, Calendar second) {
        return Math.abs(dayNumber(first) - dayNumber(second));
    }

    public static long absMinuteDaysBetween(Calendar first, Calendar second) {
        // Absolute difference between the two instants in whole minutes, truncated toward zero.
        return Math.abs(TimeUnit.MILLISECONDS.toMinutes(first.getTimeInMillis() - second.getTimeInMillis()));
    }

    public static boolean isWithinLastSevenDays(Calendar calendar) {
        if (calendar == null) {
            return false;
        }
        // Today gives 0 and six days ago gives 6, both accepted; future dates give a negative
        // count and are rejected.
        long days = dayNumber(Calendar.getInstance()) - dayNumber(calendar);
        return days >= 0 && days < 7;
    }

    /** Whether the day lies within the "MM/dd/yyyy" start and end days (inclusive). */
    public static boolean isChallengeAvailableDate(Calendar calendar, String start, String end) {
        Calendar startDate = parseCalendarOrNull(start, US_DATE_FORMAT);
        Calendar endDate = parseCalendarOrNull(end, US_DATE_FORMAT);
        if (startDate == null || endDate == null) {
            return false;
        }
        // Besides lying within the range, the day must not be later than today.
        return compareDate(calendar, startDate) >= 0 && compareDate(calendar, endDate) <= 0
                && compareDate(calendar, Calendar.getInstance()) <= 0;
    }

    /** Whether today lies within the "MM/dd/yyyy" start and end days (inclusive). */
    public static boolean isCurrentWeek(String start, String end) {
        Calendar startDate = parseCalendarOrNull(start, US_DATE_FORMAT);
        Calendar endDate = parseCalendarOrNull(end, US_DATE_FORMAT);
        if (startDate == null || endDate == null) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        return compareDate(today, startDate) >= 0 && compareDate(today, endDate) <= 0;
    }

    /** Start of the week (first day of week, 00:00) of the given week of the current year. */
    public static long getWeekStartMillis(int weekOfYear) {
        Calendar calendar = Calendar.getInstance();
        // Calendar resolves the week number with its locale rules. The first day of the week is
        // Sunday in the US and Monday in many other locales, which shifts the result.
        calendar.set(Calendar.WEEK_OF_YEAR, weekOfYear);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    public static boolean isInCurrentWeekRange(long startMillis, long endMillis) {
        return isInWeekRange(startMillis, endMillis, 0);
    }

    public static boolean isInLastWeekRange(long startMillis, long endMillis) {
        return isInWeekRange(startMillis, endMillis, -1);
    }

    /**
     * An offset of 0 checks the current week and -1 the previous one. The window runs from the
     * first day of that week at 00:00 to six days later at 23:59:59.999, and both ends of the
     * given range must fall inside it.
     */
    private static boolean isInWeekRange(long startMillis, long endMillis, int weekOffset) {
        Calendar weekStart = Calendar.getInstance();
        weekStart.add(Calendar.WEEK_OF_YEAR, weekOffset);
        weekStart.set(Calendar.DAY_OF_WEEK, weekStart.getFirstDayOfWeek());
        setStartOfDay(weekStart);
        Calendar weekEnd = (Calendar) weekStart.clone();
        weekEnd.add(Calendar.DAY_OF_YEAR, 6);
        setEndOfDay(weekEnd);
        return startMillis >= weekStart.getTimeInMillis() && endMillis <= weekEnd.getTimeInMillis();
    }

    public static Calendar createFirstDayOfYear(int year) {
        return createFirstDayOMonth(year, Calendar.JANUARY);
    }

    public static Calendar createLastDayOfYear(int year) {
        return createLastDayOfMonth(year, Calendar.DECEMBER);
    }

    /** 00:00 of the first day of the month (Calendar.MONTH numbering). */
    public static Calendar createFirstDayOMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field, including the time, so the result is local midnight on the
        // first of the month.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar;
    }

    /** 23:59:59.999 of the last day of the month (Calendar.MONTH numbering). */
    public static Calendar createLastDayOfMonth(int year, int month) {
        Calendar calendar = createFirstDayOMonth(year, month);
        // getActualMaximum accounts for month length and leap years: February 2024 gives 29.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        setEndOfDay(calendar);
        return calendar;
    }

    /** Age in whole years of a "MM/dd/yyyy" birthday; -1 when it can't be read. */
    public static int calculateAge(String birthday) {
        Calendar birth = parseCalendarOrNull(birthday, US_DATE_FORMAT);
        if (birth == null) {
            return -1;
        }
        Calendar today = Calendar.getInstance();
        // First subtracts the years, then removes one if this year's birthday hasn't come yet. For
        // 06/15/2000 on 2024-06-14, the difference 24 becomes 23.
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
