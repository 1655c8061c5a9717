/*
 * Practice discovery row with a practice or a banner: each constructor fills viewType and one
 * payload, leaving the other null. No setters exist, so a row can't switch payloads later.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Practice;

import lombok.Getter;

@Getter
public class PracticeDiscoverListItem {
    private ViewType viewType;
    private BannerListItem bannerListItem;
    private Practice practice;

    public enum ViewType {
        PRACTICE, BANNER
    }

    public PracticeDiscoverListItem(ViewType viewType, Practice practice) {
        this.viewType = viewType;
        this.practice = practice;
    }

    public PracticeDiscoverListItem(ViewType viewType, BannerListItem bannerListItem) {
        this.viewType = viewType;
        this.bannerListItem = bannerListItem;
    }
}
