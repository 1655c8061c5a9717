/*
 * Describes one ASCVD question: its type, several int fields, a rank range and the answer choices,
 * all set once through the Lombok builder on the constructor.
 */
package com.drarirel.amp.schema;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

public class ASCVDQuestion {
    @Getter
    private QuestionType questionType;

    @Getter
    private int title;

    @Getter
    private int typeResponse;

    @Getter
    private int unit;

    @Getter
    private int startRank;

    @Getter
    private int endRank;

    @Getter
    private int info;

    /**
     * Has no generated getter, so a value passed to the builder cannot be read from outside the
     * class.
     */
    private String answerResponse;

    @Getter
    private List<Answer> answers;

    @Builder
    public ASCVDQuestion(QuestionType questionType, int title, int typeResponse, int unit, int startRank, int endRank, int info, String answerResponse, List answers) {
        this.questionType = questionType;
        this.title = title;
        this.typeResponse = typeResponse;
        this.unit = unit;
        this.startRank = startRank;
        this.endRank = endRank;
        this.info = info;
        this.answerResponse = answerResponse;
        this.answers = answers;
    }

    public enum QuestionType {
        TOTAL_CHOLESTEROL,
        HDL_CHOLESTEROL,
        SYSTOLIC,
        GENDER,
        DOB,
        RACE,
        DIABETIC,
        SMOKER,
        TREATMENT
    }
}
