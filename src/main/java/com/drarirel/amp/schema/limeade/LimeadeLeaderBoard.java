/*
 * Holds the leaderboard entries and the caller's own entry in separate fields. The caller's row
 * can therefore be read directly, without scanning the list.
 */
package com.drarirel.amp.schema.limeade;

import java.util.List;

public class LimeadeLeaderBoard {
    private List<LimeadeLeaderBoardEntry> LeaderboardEntries;
    private LimeadeLeaderBoardEntry MyEntry;

    public List<LimeadeLeaderBoardEntry> getLeaderboardEntries() {
        return LeaderboardEntries;
    }

    public void setLeaderboardEntries(List<LimeadeLeaderBoardEntry> leaderboardEntries) {
        this.LeaderboardEntries = leaderboardEntries;
    }

    public LimeadeLeaderBoardEntry getMyEntry() {
        return MyEntry;
    }

    public void setMyEntry(LimeadeLeaderBoardEntry myEntry) {
        this.MyEntry = myEntry;
    }
}
