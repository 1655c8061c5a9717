/*
 * Represents one search result row, tagged PATH, PRACTICE or HABIT by viewType. The builder uses
 * the four-argument constructor in field order.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
public class SearchListItem {
    private ViewType viewType;
    private Path path;
    private Practice practice;
    private Habit habit;

    public SearchListItem(ViewType viewType, Path path, Practice practice, Habit habit) {
        this.viewType = viewType;
        this.path = path;
        this.practice = practice;
        this.habit = habit;
    }

    /**
     * Leaves path, practice and habit null.
     */
    public SearchListItem(ViewType viewType) {
        this.viewType = viewType;
    }

    public enum ViewType {
        PATH,
        PRACTICE,
        HABIT
    }
}
