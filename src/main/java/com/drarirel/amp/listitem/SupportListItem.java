/*
 * Immutable support link: type, title and url are fixed by the constructor and only read
 * afterward.
 */
package com.drarirel.amp.listitem;

/**
 * A support page link: contact, FAQ, privacy policy or terms.
 */
public class SupportListItem {

    /**
     * Tells which page the url opens, whatever the title text says.
     */
    public enum SupportType {
        CONTACT, FAQ, POLICY, TERMS
    }

    private final SupportType type;
    private final String title;
    private final String url;

    public SupportListItem(SupportType type, String title, String url) {
        this.type = type;
        this.title = title;
        this.url = url;
    }

    public SupportType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
