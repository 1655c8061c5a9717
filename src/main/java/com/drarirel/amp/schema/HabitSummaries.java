/*
 * Holds summary figures: an enrolled-paths count, this week's habit counts and a point value that
 * has no getter.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

public class HabitSummaries implements Serializable {
    private int enrolledPaths;
    private HabitCount thisWeek;
    private int point;

    public int getEnrolledPaths() {
        return enrolledPaths;
    }

    public HabitCount getThisWeek() {
        return thisWeek;
    }

}
