/*
 * Read-only survey list row from a builder or a six-argument constructor, holding new and
 * in-progress survey lists, one completed survey, a header name and a view-all flag.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Survey;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@AllArgsConstructor
@Builder
public class MySurveyListItem {
    private MySurveyType type;
    private List<Survey> newSurveys;
    private List<Survey> inProgressSurveys;
    private Survey completedSurvey;
    private String headerName;
    private boolean isViewAll;

    public enum MySurveyType {
        HEADER, NEW_SURVEY, IN_PROGRESS_SURVEY, COMPLETED_SURVEY, NO_SURVEY
    }
}
