/*
 * Middle leaderboard layer, reached through the outer layer's Data field. It holds the
 * LimeadeLeaderBoard with the entries.
 */
package com.drarirel.amp.schema.limeade;

public class LimeadeLeaderBoardDataResponse {
    private LimeadeLeaderBoard Leaderboard;

    public LimeadeLeaderBoard getLeaderboard() {
        return Leaderboard;
    }

    public void setLeaderboard(LimeadeLeaderBoard leaderboard) {
        this.Leaderboard = leaderboard;
    }
}
