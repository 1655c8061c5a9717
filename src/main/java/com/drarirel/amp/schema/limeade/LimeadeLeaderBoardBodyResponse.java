/*
 * Outer leaderboard layer, whose Data field holds a LimeadeLeaderBoardDataResponse, which in turn
 * holds the leaderboard.
 */
package com.drarirel.amp.schema.limeade;

public class LimeadeLeaderBoardBodyResponse {
    private LimeadeLeaderBoardDataResponse Data;

    public LimeadeLeaderBoardDataResponse getData() {
        return Data;
    }

    public void setData(LimeadeLeaderBoardDataResponse data) {
        Data = data;
    }
}
