/*
 * Holds a survey's URL with progress details: a progress id and the numbers of total and answered
 * questions.
 */
package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

public class SurveyLink implements Serializable {
    @Setter
    @Getter
    private String surveyUrl;
    @Getter
    @SerializedName("progressUuid")
    private String progressUuId;
    /**
     * Gson maps totalQuestions and respondedQuestions onto these fields, so the JSON keys differ
     * from the Java names.
     */
    @SerializedName("totalQuestions")
    @Getter
    private int totalQuestion;
    @Getter
    @SerializedName("respondedQuestions")
    private int answeredQuestion;

}
