package com.drarirel.amp.listitem;

/**
 * A row of the side menu: a section header, an item that opens a screen (or a support link), or
 * the app version.
 */
public class MenuListItem {

    public enum MenuType {
        HEADER, ITEM, APP_VERSION
    }

    public enum ItemType {
        INBOX, SETTING, DEVICE, TOPIC_REFERENCES, SURVEY, PATH, PRACTICES, HABITS, SUPPORT, REFERENCES,
        EDIT_PROFILE, EDIT_ACCOUNT, LOGOUT, RE_ARRANGE
    }

    private MenuType type;
    private ItemType itemType;
    private String title;
    private String url;

    public MenuType getType() {
        return type;
    }

    public void setType(MenuType type) {
        this.type = type;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public void setItemType(ItemType itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
