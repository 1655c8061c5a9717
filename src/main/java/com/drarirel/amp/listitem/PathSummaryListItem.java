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
}
