package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;

import java.util.List;

/**
 * A row of the my-activities and my-paths lists: the header, the empty state, or a titled
 * section (available, required to level up, in progress, completed) of activities or paths.
 */
public class MyActivitiesPathsListItem {

    public enum ViewType {
        HEADER, EMPTY, AVAILABLE, REQUIRED_LEVEL_UP, INPROGRESS, COMPLETED
    }

    private final ViewType viewType;
    private String title;
    private List<Activity> activities;
    private List<Path> paths;

    public MyActivitiesPathsListItem(ViewType viewType) {
        this.viewType = viewType;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public void setActivities(List<Activity> activities) {
        this.activities = activities;
    }

    public List<Path> getPaths() {
        return paths;
    }

    public void setPaths(List<Path> paths) {
        this.paths = paths;
    }
}
