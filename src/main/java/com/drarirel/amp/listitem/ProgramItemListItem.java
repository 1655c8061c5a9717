/*
 * Represents one row in a program list. Which data the row carries depends on the constructor that
 * built it, and there are no setters, so a row is fixed once made.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;

import lombok.Getter;

@Getter
public class ProgramItemListItem {
    private ViewType viewType;
    private Path program;
    private Practice practice;
    private Habit habit;

    public ProgramItemListItem(ViewType viewType, Path program, Practice practice) {
        this.viewType = viewType;
        this.program = program;
        this.practice = practice;
    }

    /**
     * Leaves program and practice null, just as the first constructor leaves habit null.
     */
    public ProgramItemListItem(ViewType viewType, Habit habit) {
        this.viewType = viewType;
        this.habit = habit;
    }

    public enum ViewType {
        PROGRAM,
        PRACTICE,
        LOAD_MORE,
        HABIT
    }
}
