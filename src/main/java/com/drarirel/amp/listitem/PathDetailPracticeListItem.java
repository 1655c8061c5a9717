/*
 * Path detail row, built empty, from all six fields, or by a builder whose methods take a set
 * prefix, as in setViewType(...).
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder(setterPrefix = "set")
@NoArgsConstructor
@AllArgsConstructor
public class PathDetailPracticeListItem {
    private ViewType viewType;
    private List<Practice> practiceList;
    private Path path;
    private String pathName;
    private String header;
    private int color;

    public enum ViewType {
        TOP_BANNER, PROGRESS, PRACTICE_LIST, EMPTY_PRACTICES
    }

    /**
     * Alias of setPracticeList; keeps the caller's list, not a copy.
     */
    public void setPractices(List<Practice> practices) {
        this.practiceList = practices;
    }
}
