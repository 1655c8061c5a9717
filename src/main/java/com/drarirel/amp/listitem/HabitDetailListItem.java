/*
 * A row model for a habit detail list, holding a view type, a resource index and a read-more flag.
 */
package com.drarirel.amp.listitem;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
public class HabitDetailListItem {

    public enum ViewType {
        HEADER,
        SUMMARY,
        RESOURCE
    }

    /**
     * Lombok removes the "is" prefix, so it generates setShowReadMore and the getter
     * isShowReadMore; setExpanded and isExpanded change and read this same flag.
     */
    @Setter
    private boolean isShowReadMore;
    private ViewType viewType;
    private int resourcePosition;

    /**
     * This constructor leaves the read-more flag false.
     */
    public HabitDetailListItem(ViewType viewType, int resourcePosition) {
        this.viewType = viewType;
        this.resourcePosition = resourcePosition;
    }

    @Builder
    public HabitDetailListItem(ViewType viewType, int resourcePosition, boolean isShowReadMore) {
        this.viewType = viewType;
        this.resourcePosition = resourcePosition;
        this.isShowReadMore = isShowReadMore;
    }

    public boolean isExpanded() {
        return isShowReadMore;
    }

    public void setExpanded(boolean expanded) {
        this.isShowReadMore = expanded;
    }

    /**
     * Returns the same value as the Lombok getter getResourcePosition.
     */
    public int getPosition() {
        return resourcePosition;
    }
}
