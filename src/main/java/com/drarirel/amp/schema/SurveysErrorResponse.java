/*
 * Holds a surveys error message and status, and says whether the status means a server error.
 */
package com.drarirel.amp.schema;

import lombok.Getter;

public class SurveysErrorResponse {
    public static final int STATUS_CODE_ERROR = 500;

    @Getter
    private String message;
    private int status;
    private boolean isFetchSurveyFailure;

    /**
     * Only a status of exactly 500 counts as an error, so 503 returns false.
     */
    public boolean isError() {
        return status == STATUS_CODE_ERROR;
    }

}
