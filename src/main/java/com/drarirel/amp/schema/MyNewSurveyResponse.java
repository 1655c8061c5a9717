/*
 * Groups surveys into new, in-progress and completed lists along with two question counts, and is
 * built through Lombok. The counts have no getters, and a list left unset on the builder is null.
 */
package com.drarirel.amp.schema;

import java.util.List;

import lombok.Builder;

@Builder
public class MyNewSurveyResponse {
    private List<Survey> newSurveys;
    private List<Survey> inprogressSurveys;
    private List<Survey> completedSurveys;
    private int totalQuestion;
    private int completedQuestion;

    public List<Survey> getCompletedSurveys() {
        return completedSurveys;
    }

    public List<Survey> getInprogressSurveys() {
        return inprogressSurveys;
    }

    public List<Survey> getNewSurveys() {
        return newSurveys;
    }
}
