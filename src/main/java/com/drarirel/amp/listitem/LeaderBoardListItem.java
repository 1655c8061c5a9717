/*
 * Mutable row model whose view type chooses among three row kinds, with an optional leaderboard
 * entry and header string. Those two are filled only through the three-argument constructor or the
 * setters.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.limeade.LimeadeLeaderBoardEntry;

public class LeaderBoardListItem {
    public enum ViewType {
        HEADER,
        ITEM,
        TEAM_HEADER
    }

    private ViewType viewType;
    private LimeadeLeaderBoardEntry limeadeLeaderBoardEntry;
    private String header;

    /**
     * Leaves the entry and header null, for rows whose type alone decides what is drawn.
     */
    public LeaderBoardListItem(ViewType viewType) {
        this.viewType = viewType;
    }

    /**
     * Sets all three fields at once with no null checks, so any of them may still be null
     * afterwards.
     */
    public LeaderBoardListItem(ViewType viewType, LimeadeLeaderBoardEntry limeadeLeaderBoardEntry, String header) {
        this.viewType = viewType;
        this.limeadeLeaderBoardEntry = limeadeLeaderBoardEntry;
        this.header = header;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    public LimeadeLeaderBoardEntry getLimeadeLeaderBoardEntry() {
        return limeadeLeaderBoardEntry;
    }

    public void setLimeadeLeaderBoardEntry(LimeadeLeaderBoardEntry limeadeLeaderBoardEntry) {
        this.limeadeLeaderBoardEntry = limeadeLeaderBoardEntry;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
