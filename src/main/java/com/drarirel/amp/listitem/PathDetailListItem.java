package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Resource;

import java.util.List;

/**
 * A row of the path detail list: the top banner, a section header, the meta tags, the summary or
 * the resources. Only the fields of its view type are set.
 */
public class PathDetailListItem {

    public enum ViewType {
        TOP_BANNER, HEADER, META_TAGS, SUMMARY, RESOURCES
    }

    private ViewType viewType;
    private Path path;
    private String title;
    private List metaTags;
    private PathSummaryListItem summaryItem;
    private List<Resource> resources;

    public ViewType getViewType() {
        return viewType;
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List getMetaTags() {
        return metaTags;
    }

    public void setMetaTags(List metaTags) {
        this.metaTags = metaTags;
    }

    public PathSummaryListItem getSummary() {
        return summaryItem;
    }

    public void setSummaryItem(PathSummaryListItem summaryItem) {
        this.summaryItem = summaryItem;
    }

    public List<Resource> getResources() {
        return resources;
    }

    public void setResources(List<Resource> resources) {
        this.resources = resources;
    }
}
