/*
 * Holds a day-of-week number and a total for that day, read only through getters.
 */
package com.drarirel.amp.schema;

public class HabitCompleted {
    private int dayInWeek;
    private int total;

    public int getDayInWeek() {
        return dayInWeek;
    }

    public int getTotal() {
        return total;
    }

}
