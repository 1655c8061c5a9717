/*
 * Records one answer to one survey question: survey, question and answer ids, the answer value and
 * texts, plus a step, question type and rating. Only the answer value and question id can be read,
 * and the step, type and rating can be set afterwards.
 */
package com.drarirel.amp.schema;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
public class SurveyQuestionResponse {
    private int surveyId;
    private int surveyQuestionId;
    private int answerResponseId;
    @Getter
    private String answerValue;
    private String questionText;
    private String questionTitle;
    private String questionAnswerText;
    /**
     * stepId, questionType and rating can be changed after building. stepId and rating are boxed,
     * so they may stay null.
     */
    @Setter
    private Integer stepId;
    @Setter
    private Question.Type questionType;
    @Setter
    private Integer rating;

    /**
     * Takes all ten fields in declaration order and assigns each directly without checks; null is
     * accepted for the strings, the type and the boxed step and rating.
     */
    public SurveyQuestionResponse(int surveyId, int surveyQuestionId, int answerResponseId, String answerValue, String questionText, String questionTitle, String questionAnswerText, Integer stepId, Question.Type questionType, Integer rating) {
        this.surveyId = surveyId;
        this.surveyQuestionId = surveyQuestionId;
        this.answerResponseId = answerResponseId;
        this.answerValue = answerValue;
        this.questionText = questionText;
        this.questionTitle = questionTitle;
        this.questionAnswerText = questionAnswerText;
        this.stepId = stepId;
        this.questionType = questionType;
        this.rating = rating;
    }

    /**
     * Returns the question id, which is always a plain int; there is no getter for the survey or
     * answer id.
     */
    public int getSurveyQuestionId() {
        return surveyQuestionId;
    }
}
