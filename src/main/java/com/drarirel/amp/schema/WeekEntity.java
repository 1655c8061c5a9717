/*
 * Week span with start and end Calendars and an integer value. Both compare and compareTo order
 * weeks by value. Equality and hashing use only the start instant, so two weeks with the same
 * start are equal even when their values differ.
 */
package com.drarirel.amp.schema;

import java.util.Calendar;
import java.util.Comparator;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class WeekEntity implements Comparator<WeekEntity>, Comparable<WeekEntity> {

    @Getter
    @Setter
    private Calendar startDate;
    @Getter
    @Setter
    private Calendar endDate;
    @Getter
    @Setter
    private int value;

    @Override
    public int compare(WeekEntity o1, WeekEntity o2) {
        // Sorts by value in ascending order; for example, values 3 and 5 give -2, which puts the
        // first week before the second.
        return o1.value - o2.value;
    }

    @Override
    public int compareTo(WeekEntity another) {
        return this.value - another.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof WeekEntity) {
            // Two weeks match when their start instants in millis are equal; end dates and values
            // are ignored.
            return ((WeekEntity) o).getStartDate().getTimeInMillis() == this.getStartDate().getTimeInMillis();
        }
        // A plain Calendar is also equal when its instant matches this week's start date.
        if (!(o instanceof Calendar)) {
            return false;
        }
        return ((Calendar) o).getTimeInMillis() == this.getStartDate().getTimeInMillis();
    }

    @Override
    public int hashCode() {
        // Casts the start instant in millis to int, keeping its low 32 bits, so weeks with equal
        // starts always share a hash.
        return (int) (getStartDate().getTimeInMillis());
    }

}
