package com.drarirel.amp.listitem;

import java.io.Serializable;

/**
 * A discover banner: title and description over a background, with an icon, the category it
 * opens and whether that category has content. Passed to the category screens as an extra.
 */
public class BannerListItem implements Serializable {

    public enum BannerType {
        DISCOVER_PATH, DISCOVER_PRACTICES, DISCOVER_HABIT, DISCOVER_CHALLENGES
    }

    private String title;
    private String subTitle;
    private String description;
    private int backgroundResId;
    private int iconResId;
    private int categoryValue;
    private boolean enabled;
    private BannerType bannerType;

    public BannerListItem() {
    }

    public BannerListItem(String title, String subTitle, int backgroundResId, BannerType bannerType) {
        this.title = title;
        this.subTitle = subTitle;
        this.backgroundResId = backgroundResId;
        this.bannerType = bannerType;
    }

    public String getTitle() {
        return title;
    }

    /** The banner's title, as the banner rows name it. */
    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public int getBackgroundRes() {
        return backgroundResId;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }

    public int getIconRes() {
        return iconResId;
    }

    public int getImageResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    /** Id of the category the banner opens. */
    public int getCategoryId() {
        return categoryValue;
    }

    public int getId() {
        return categoryValue;
    }

    public void setCategoryValue(int categoryValue) {
        this.categoryValue = categoryValue;
    }

    /** Whether the banner's category has content to open. */
    public boolean hasData() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public BannerType getBannerType() {
        return bannerType;
    }
}
