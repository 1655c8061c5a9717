/*
 * Describes one row of the collection list. Its view type tells which fields the row uses: a
 * header title, a completion count, or a titled list of content entries. The presenter builds
 * these items and the list adapter reads them through the getters.
 */
package com.drarirel.amp.feature_v2.fulloutcomescollection;

import com.drarirel.amp.schema.fulloutcomes.ProgramCollectionContent;

import java.util.List;

public class FullOutcomesCollectionItem {

    private ViewType viewType;
    private String headerTitle;
    private List<ProgramCollectionContent> contentList;
    private String description;
    private int numberOfCompletion;
    private String sectionTitle;

    public FullOutcomesCollectionItem(ViewType viewType) {
        this.viewType = viewType;
    }

    /**
     * The list is taken and returned as a raw List, so callers get it unchecked; the presenter
     * stores ProgramCollectionContent entries here.
     */
    public List getContentList() {
        return contentList;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public int getNumberOfCompletion() {
        return numberOfCompletion;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public void setContentList(List contentList) {
        this.contentList = contentList;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setNumberOfCompletion(int numberOfCompletion) {
        this.numberOfCompletion = numberOfCompletion;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    /**
     * The presenter adds rows in this same order: the header, the completion description, then up
     * to three content lists.
     */
    public enum ViewType {
        HEADER, COMPLETION_DESC, COLLECTION_CONTENT_LIST
    }
}
