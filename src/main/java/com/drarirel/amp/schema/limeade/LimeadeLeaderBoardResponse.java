package com.drarirel.amp.schema.limeade;

/**
 * Partner leaderboard answer; the body leads to the entries.
 */
public class LimeadeLeaderBoardResponse extends LimeadeResponse {
    private LimeadeLeaderBoardBodyResponse body;

    public LimeadeLeaderBoardBodyResponse getBody() {
        return body;
    }
}
