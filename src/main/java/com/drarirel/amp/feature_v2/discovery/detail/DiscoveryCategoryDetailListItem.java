/*
 * One row of the category detail list. Its ViewType sets how the row looks and which payload the
 * adapter reads: a path, a practice, an action, or the category and discovery type for the banner.
 * The type is fixed at construction. Payloads are set afterwards through setters and stay null on
 * rows that do not use them.
 */
package com.drarirel.amp.feature_v2.discovery.detail;

import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;

import java.util.List;

public class DiscoveryCategoryDetailListItem {

    /**
     * Each constant's ordinal is the RecyclerView view type, so adding or moving constants changes
     * the numbers both adapter methods share.
     */
    public enum ViewType {
        TOP_BANNER,
        PATH,
        ACTION,
        PRACTICE,
        PROGRESS
    }

    private ViewType viewType;

    private String discoveryType;

    private Category category;

    private Path path;

    private Practice practice;

    private Habit action;

    private List<Practice> practices;

    private List<Path> paths;

    private List<Habit> actions;

    private String categoryName;

    public DiscoveryCategoryDetailListItem(ViewType viewType) {
        this.viewType = viewType;
    }

    public Habit getAction() {
        return action;
    }

    public Category getCategory() {
        return category;
    }

    public String getDiscoveryType() {
        return discoveryType;
    }

    public Path getPath() {
        return path;
    }

    public Practice getPractice() {
        return practice;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public void setAction(Habit action) {
        this.action = action;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setDiscoveryType(String discoveryType) {
        this.discoveryType = discoveryType;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public void setPractice(Practice practice) {
        this.practice = practice;
    }
}
