/*
 * Mutable holder for one discover row, filled through setters. Its TypeGroup decides which fields
 * a reader uses, and the other fields stay null or false. Several accessor pairs share one field:
 * getType and getTypeGroup, setType and setTypeGroup, setHeaderType and setHeaderTypeGroup,
 * getBanner and getBannerListItem, setBanner and setBannerListItem, setBanners and setBannerList.
 * Either name of a pair reads or writes the same value.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;

import java.util.List;

/**
 * A row of the discover lists: a header, a description, a banner or banner grid, or a list of
 * paths, practices, habits or challenges. Only the fields of its type are set.
 */
public class DiscoverListItem {

    /**
     * Row kinds; nothing here checks that the fields set match the kind, so the code building rows
     * must keep that pairing.
     */
    public enum TypeGroup {
        HEADER, DESC, BANNER, SLIDING_BANNER, GRID_BANNER, CATEGORY, PATH, PRACTICE, HABIT, CHALLENGE
    }

    public enum HeaderTypeGroup {
        DISCOVER_PATH, DISCOVER_PRACTICES, DISCOVER_HABIT
    }

    /**
     * Null until setType or setTypeGroup runs, and a switch on a null enum throws
     * NullPointerException.
     */
    private TypeGroup type;
    private HeaderTypeGroup headerType;
    private String title;
    private String header;
    private String description;
    /**
     * The three flags start false and change only through their setters.
     */
    private boolean showViewAll;
    private boolean showMore;
    private boolean expandable;
    private BannerListItem banner;
    private List<BannerListItem> banners;
    /**
     * A raw list: its element type is unchecked here, so readers cast each element, and a wrong
     * type fails at that cast.
     */
    private List items;
    private List<Path> paths;
    private List<Practice> practices;
    private List<Habit> habits;
    /**
     * A raw list like items; readers cast each element.
     */
    private List challenges;

    public TypeGroup getType() {
        return type;
    }

    public void setType(TypeGroup type) {
        this.type = type;
    }

    /**
     * Returns the same field as getType.
     */
    public TypeGroup getTypeGroup() {
        return type;
    }

    public void setTypeGroup(TypeGroup type) {
        this.type = type;
    }

    public HeaderTypeGroup getHeaderType() {
        return headerType;
    }

    public void setHeaderType(HeaderTypeGroup headerType) {
        this.headerType = headerType;
    }

    /**
     * Writes the same field as setHeaderType.
     */
    public void setHeaderTypeGroup(HeaderTypeGroup headerType) {
        this.headerType = headerType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isShowViewAll() {
        return showViewAll;
    }

    public void setShowViewAll(boolean showViewAll) {
        this.showViewAll = showViewAll;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public BannerListItem getBanner() {
        return banner;
    }

    public void setBanner(BannerListItem banner) {
        this.banner = banner;
    }

    public BannerListItem getBannerListItem() {
        return banner;
    }

    /**
     * Writes the same field as setBanner.
     */
    public void setBannerListItem(BannerListItem banner) {
        this.banner = banner;
    }

    public List<BannerListItem> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerListItem> banners) {
        this.banners = banners;
    }

    /**
     * Writes the same field as setBanners.
     */
    public void setBannerList(List<BannerListItem> banners) {
        this.banners = banners;
    }

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public List<Path> getPaths() {
        return paths;
    }

    public void setPaths(List<Path> paths) {
        this.paths = paths;
    }

    public List<Practice> getPractices() {
        return practices;
    }

    public void setPractices(List<Practice> practices) {
        this.practices = practices;
    }

    public List<Habit> getHabits() {
        return habits;
    }

    public void setHabits(List<Habit> habits) {
        this.habits = habits;
    }

    public List getChallenges() {
        return challenges;
    }

    public void setChallenges(List challenges) {
        this.challenges = challenges;
    }
}
