/*
 * Holds habits under one date string and turns those not yet completed on that date into HABIT
 * list items.
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.listitem.HabitListItem;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class HabitGroupedByDate {

    private String date;
    private List<Habit> activeRecommendedTasks;

    public String getDate() {
        return date;
    }

    /**
     * The date is parsed again for each habit. A parse failure is logged and skips only that
     * habit, and a null or empty list yields an empty result.
     */
    public List<HabitListItem> buildListItems() {
        List<HabitListItem> habitListItems = new ArrayList<>();
        if (activeRecommendedTasks != null && !activeRecommendedTasks.isEmpty()) {
            for (Habit habit : activeRecommendedTasks) {
                try {
                    // Only habits not yet completed on this date are listed
                    if (!habit.isCompletedOn(DateUtil.parseIsoCalendar(date))) {
                        // Stamps the date onto the Habit object itself, so the change is seen
                        // wherever else that same object is held.
                        habit.setCompleteFor(date);
                        HabitListItem habitListItem =
                                new HabitListItem(HabitListItem.ViewType.HABIT, habit, false);
                        habitListItems.add(habitListItem);
                    }
                } catch (ParseException e) {
                    AppLogger.logException(e);
                }
            }
        }

        return habitListItems;
    }
}
