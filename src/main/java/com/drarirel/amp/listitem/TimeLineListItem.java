/*
 * Holds one row of a timeline list: the view type picks which of four layouts the row uses, and
 * the constructor stores a Path and a list of PathGroup values for that row.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.PathGroup;

import java.util.List;

public class TimeLineListItem {

    private ViewType viewType;
    private Path path;
    private List<PathGroup> programGroups;

    public TimeLineListItem(Path path, List programGroups, ViewType viewType) {
        this.viewType = viewType;
        this.path = path;
        this.programGroups = programGroups;
    }

    public Path getPath() {
        return path;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public enum ViewType {
        PATH, HEADER_TIME_LINE, ITEM_TIME_LINE, SPACING_TIME_LINE
    }
}
