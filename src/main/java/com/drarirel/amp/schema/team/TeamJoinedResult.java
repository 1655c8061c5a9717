package com.drarirel.amp.schema.team;

import lombok.Getter;

/**
 * Outcome of creating, joining or leaving a team. Failures (team exists, full, completed, other
 * error) arrive as a status in a normal response, with a message for the member.
 */
@Getter
public class TeamJoinedResult {
    public enum ResultType {
        RESPONSE_SUCCESS,
        TEAM_EXIST,
        TEAM_FULL,
        TEAM_COMPLETED,
        GENERAL_ERROR
    }

    private ResultType status;
    private String message;
    private Team team;
    private Object data;

    /** The team screens read the status under these names. */
    public ResultType getResultType() {
        return status;
    }

    public ResultType getResponseType() {
        return status;
    }
}
