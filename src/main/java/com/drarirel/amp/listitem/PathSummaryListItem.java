package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Survey;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@AllArgsConstructor
@Builder(setterPrefix = "set")
public class PathSummaryListItem {
    private Type type;
    private String summary;
    private String readMore;
    @Setter
    private Survey survey;
    /**
     * Lombok names these isShowReadMore() and setShowReadMore().
     */
    @Setter
    private boolean isShowReadMore;

    public enum Type {
        SUMMARY, SURVEY
    }

    /** The summary text, as the path detail summary row reads it. */
    public String getText() {
        return summary;
    }

    /** The read-more text shown below the summary once expanded. */
    public String getMoreText() {
        return readMore;
    }

    public boolean isExpanded() {
        return isShowReadMore;
    }

    public void setExpanded(boolean expanded) {
        this.isShowReadMore = expanded;
    }
}
