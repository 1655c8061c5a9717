/*
 * Models one row of the discovery list as a serializable set of fields whose meaning depends on
 * its Type. The presenter creates an item with a Type and fills only the list or header that Type
 * needs, and the adapters read it back through the getters. The list getters and setters are raw,
 * so the element type is fixed only by which setter the caller used. A section header item points,
 * through its Header, at the content item shown after it.
 */
package com.drarirel.amp.feature_v2.discovery;

import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.MetaTag;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;

import java.io.Serializable;
import java.util.List;

public class DiscoveryItem implements Serializable {

    /**
     * Fixed at construction with no setter; every reader switches on it to decide which list or
     * header is meaningful.
     */
    private Type type;
    private Category category;
    /**
     * Holds Habit objects for ACTION items; V2DiscoveryItemAdapter casts each element to Habit.
     */
    private List<Habit> actions;
    private List<Practice> practices;
    private List<Path> paths;
    private List<Activity> activities;
    /**
     * Selected topics for the TOPICS item; the presenter tags each one with the Category it was
     * found under.
     */
    private List<MetaTag> topics;
    private Header header;
    private String centerTextHeader;
    private String centerTextBody;
    private boolean isLimeadeExpiredToken;
    private CharSequence description;
    /**
     * Separate from type and set only through setDiscoverType; it uses the narrower
     * DiscoverDetailType enum.
     */
    private DiscoverDetailType discoverType;

    public DiscoveryItem(Type type) {
        this.type = type;
    }

    public List getActions() {
        return actions;
    }

    public List getActivities() {
        return activities;
    }

    public Category getCategory() {
        return category;
    }

    public String getCenterTextBody() {
        return centerTextBody;
    }

    public String getCenterTextHeader() {
        return centerTextHeader;
    }

    public DiscoverDetailType getDiscoverType() {
        return discoverType;
    }

    public Header getHeader() {
        return header;
    }

    public List getPaths() {
        return paths;
    }

    public List getPractices() {
        return practices;
    }

    public List getTopics() {
        return topics;
    }

    public Type getType() {
        return type;
    }

    public void setActions(List actions) {
        this.actions = actions;
    }

    public void setActivities(List activities) {
        this.activities = activities;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setDiscoverType(DiscoverDetailType discoverType) {
        this.discoverType = discoverType;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setPaths(List paths) {
        this.paths = paths;
    }

    public void setPractices(List practices) {
        this.practices = practices;
    }

    public void setTopics(List topics) {
        this.topics = topics;
    }

    /**
     * V2DiscoveryItemAdapter uses ordinal() as its RecyclerView view type, so reordering these
     * constants changes those numbers; PATH, for example, is ordinal 3.
     */
    public enum Type implements Serializable {
        TOPICS,
        SECTION_HEADER,
        TOP_BANNER,
        PATH,
        ACTION,
        PRACTICE,
        ACTIVITY,
        CHALLENGE,
        CENTER_TEXT
    }

    /**
     * Title and description for a section header or the info popup; contentItem links the header
     * to the item it introduces.
     */
    public static class Header implements Serializable {
        private String title;
        private String description;
        private DiscoveryItem contentItem;

        public Header(String title, String description, DiscoveryItem contentItem) {
            this.title = title;
            this.description = description;
            this.contentItem = contentItem;
        }

        /**
         * Leaves contentItem null, so callers of getContentItem must allow for that.
         */
        public Header (String title,String description){
            this.title=title;
            this.description=description;
        }

        public DiscoveryItem getContentItem() {
            return contentItem;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Holds only the three content kinds, a narrower set than Type.
     */
    public enum DiscoverDetailType {
        PATH,
        ACTION,
        PRACTICE
    }
}
