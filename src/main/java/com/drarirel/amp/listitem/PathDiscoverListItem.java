/*
 * Path discovery row holding either a path or a banner; each constructor sets viewType and one
 * payload, leaving the other null, and no setters exist.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Path;

import lombok.Getter;

@Getter
public class PathDiscoverListItem {
    private ViewType viewType;
    private BannerListItem bannerListItem;
    private Path path;

    public enum ViewType {
        PATH, BANNER
    }

    public PathDiscoverListItem(ViewType viewType, Path path) {
        this.viewType = viewType;
        this.path = path;
    }

    public PathDiscoverListItem(ViewType viewType, BannerListItem bannerListItem) {
        this.viewType = viewType;
        this.bannerListItem = bannerListItem;
    }
}
