/*
 * One leaderboard row: display name, rank, score, and two flags that mark a team captain and the
 * caller's own row. Score is a long while rank is an int. The flag setters are setTeamCaptain and
 * setMyEntry, without the Is of the field names.
 */
package com.drarirel.amp.schema.limeade;

public class LimeadeLeaderBoardEntry {

    private String DisplayName;
    private int Rank;
    private long Score;
    private boolean IsTeamCaptain;
    private boolean IsMyEntry;

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        this.DisplayName = displayName;
    }

    public int getRank() {
        return Rank;
    }

    public void setRank(int rank) {
        this.Rank = rank;
    }

    public long getScore() {
        return Score;
    }

    public void setScore(long score) {
        this.Score = score;
    }

    public boolean isTeamCaptain() {
        return IsTeamCaptain;
    }

    public void setTeamCaptain(boolean isTeamCaptain) {
        this.IsTeamCaptain = isTeamCaptain;
    }

    public boolean isMyEntry() {
        return IsMyEntry;
    }

    public void setMyEntry(boolean isMyEntry) {
        this.IsMyEntry = isMyEntry;
    }
}
