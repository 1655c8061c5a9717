/*
 * Static date helpers for weekly mood views: they find Sunday-to-Saturday week bounds, list a
 * week's days as yyyy-MM-dd strings, and turn a mood list into one entry per listed day.
 * fillWeekMoods drives the main path: it sorts the moods newest first, asks getWeekDateStrings for
 * the days, which in turn uses getWeekStartCalendar and getWeekEndCalendar, then matches moods to
 * days by date string. The class keeps no state, and each method works on its own Calendar copies;
 * only sortByDateDesc, and fillWeekMoods through it, changes an object the caller passed in.
 */
package com.drarirel.amp.feature_v2.profile.mood;

import com.drarirel.amp.feature_v2.humanperformance.mood.MoodStatus;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class MoodHelper {

    // One entry per day of the week, with an empty placeholder mood for days without an entry
    public static List fillWeekMoods(List<Mood> moods, Calendar calendarWeek){
        // The result follows the order of the day list, newest first, with exactly one element per
        // day; for the current week that is Sunday through today, so on a Tuesday it holds three
        // entries. The input list is sorted in place as a side effect.
        List returnList = new ArrayList();
        sortByDateDesc(moods);

        List<String> allDatesWeek = getWeekDateStrings(calendarWeek);

        if(!moods.isEmpty()) {
            for (int i = 0; i < allDatesWeek.size(); i++) {
                for (int y = 0; y < moods.size(); y++) {
                    // A mood counts for a day only if its date string equals the day and its
                    // calendar is in the same WEEK_OF_YEAR as the requested week; the first such
                    // mood in the sorted list wins, and later ones for that day are ignored.
                    if( moods.get(y).getTrackingDate().equals(allDatesWeek.get(i)) &&
                            moods.get(y).getTrackingDateCalendar().get(Calendar.WEEK_OF_YEAR) == calendarWeek.get(Calendar.WEEK_OF_YEAR)){
                        returnList.add(moods.get(y));
                        break;
                    }

                    // Reached only when no mood in the list matched this day, so a placeholder
                    // carrying the EMPTY status text stands in for it.
                    if (y == moods.size() - 1) {
                        Mood fakeMood = new Mood();
                        fakeMood.setTrackingDate(allDatesWeek.get(i));
                        fakeMood.setMoodValue(MoodStatus.EMPTY.getText());
                        returnList.add(fakeMood);
                    }
                }
            }
        }else{
            // With no moods at all, every day of the range gets a placeholder.
            for (int i = 0; i < allDatesWeek.size(); i++) {
                Mood fakeMood = new Mood();
                fakeMood.setTrackingDate(allDatesWeek.get(i));
                fakeMood.setMoodValue(MoodStatus.EMPTY.getText());
                returnList.add(fakeMood);
            }
        }

        return returnList;
    }

    public static String[] getLastSevenDates() {
        // Holds weekday names for today and the six days before it, filled newest first and then
        // reversed, so index 6 is today and index 0 is six days ago.
        String dates[] = new String[7];
        Calendar calendar = Calendar.getInstance();
        dates[0] = DateUtil.getWeekdayNameOf(calendar);
        for (int i = 1; i < 7; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            dates[i] = DateUtil.getWeekdayNameOf(calendar);

        }
        // Arrays.asList is a view of the array, so reversing the list reverses the array; toArray
        // then returns a new array in that order.
        List<String> list = Arrays.asList(dates);
        Collections.reverse(list);
        dates = list.toArray(new String[0]);
        return dates;

    }

    // Dates of the given week, newest first; the current week ends today
    public static List getWeekDateStrings(Calendar week) {
        List allDates = new ArrayList();

        // Both bounds are fresh copies, so advancing weekStartCalendar in the loop leaves the
        // caller's calendar untouched.
        Calendar weekStartCalendar = getWeekStartCalendar(week);
        Calendar weekEndCalendar = getWeekEndCalendar(week);


        Calendar today = Calendar.getInstance();
        // For the week that contains today, the range stops at today, so future days of this week
        // are never listed.
        if ((week.get(Calendar.YEAR) == today.get(Calendar.YEAR)) && (week.get(Calendar.WEEK_OF_YEAR) == today.get(Calendar.WEEK_OF_YEAR))) {
            weekEndCalendar = today;
        }

        // Adds one yyyy-MM-dd string per day from Sunday up to the end bound inclusive; a full
        // past week gives seven strings.
        while (DateUtil.compareDates(weekStartCalendar, weekEndCalendar) <= 0) {
            allDates.add(DateUtil.formatDate(weekStartCalendar, "yyyy-MM-dd"));
            weekStartCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Reversed so the newest day comes first, which fixes the order of fillWeekMoods' result.
        Collections.reverse(allDates);
        return allDates;

    }

    public static Calendar getWeekEndCalendar(Calendar week) {
        // Copies the week's instant into a calendar whose weeks start on Sunday and moves it to
        // that week's Saturday, keeping the time of day.
        Calendar endSundayOfWeek = Calendar.getInstance();
        endSundayOfWeek.setFirstDayOfWeek(Calendar.SUNDAY);
        endSundayOfWeek.setTimeInMillis(week.getTimeInMillis());
        endSundayOfWeek.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        return endSundayOfWeek;
    }

    public static String getDefaultStartDate() {
        Calendar weekStartCalendar = Calendar.getInstance();
        weekStartCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        // Moving to Sunday with Sunday as the first day lands on this week's Sunday; going back
        // two weeks gives the Sunday two weeks earlier, so if this week's Sunday is day 15 of a
        // month the result is day 1.
        weekStartCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        weekStartCalendar.add(Calendar.WEEK_OF_YEAR, -2);
        return DateUtil.formatDate(weekStartCalendar, "yyyy-MM-dd");
    }

    public static String getStartDateString(Calendar week) {
        Calendar weekStartCalendar = Calendar.getInstance();
        // Works like getDefaultStartDate but counts from the given week instead of the current
        // one; the caller's calendar is copied, not moved.
        weekStartCalendar.setTimeInMillis(week.getTimeInMillis());
        weekStartCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        weekStartCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        weekStartCalendar.add(Calendar.WEEK_OF_YEAR, -2);
        return DateUtil.formatDate(weekStartCalendar, "yyyy-MM-dd");
    }

    public static Calendar getWeekStartCalendar(Calendar week) {
        Calendar startSundayOfWeek = Calendar.getInstance();
        startSundayOfWeek.setFirstDayOfWeek(Calendar.SUNDAY);
        startSundayOfWeek.setTimeInMillis(week.getTimeInMillis());
        // The copy's week starts on Sunday, and it is moved to that Sunday.
        startSundayOfWeek.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return startSundayOfWeek;
    }

    public static String getTodayDateString() {
        return DateUtil.formatDate(Calendar.getInstance(), "yyyy-MM-dd");
    }

    public static void sortByDateDesc(List<Mood> original) {

        // Orders newest first by parsing both yyyy-MM-dd strings and comparing the second against
        // the first. A new parser is made for each comparison, so no SimpleDateFormat instance is
        // shared between calls.
        Comparator<Mood> comparator = (o1, o2) -> {
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd");

            try {
                Date t2 = parser.parse(o2.getTrackingDate());
                Date t1 = parser.parse(o1.getTrackingDate());
                return t2.compareTo(t1);
            } catch (ParseException ex) {
                // A date that fails to parse is logged and treated as equal to the other, so
                // Collections.sort, being stable, leaves the pair in its existing order.
                AppLogger.logException(ex);
            }
            return 0;
        };
        // A null list is left alone.
        if (original != null)
            Collections.sort(original, comparator);
    }

}
