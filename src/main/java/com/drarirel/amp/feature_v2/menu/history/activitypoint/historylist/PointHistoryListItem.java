/*
 * Row model for the point history list. The Type tells the adapter which row to draw, and only
 * HISTORY_ITEM rows are given a HistoryItem through setHistoryItem; the others keep it null.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint.historylist;

import com.drarirel.amp.feature_v2.menu.history.HistoryItem;

public class PointHistoryListItem {
    public enum Type {
        HEADER,
        HISTORY_ITEM,
        HISTORY_EMPTY
    }

    private Type type;
    private HistoryItem historyItem;

    public PointHistoryListItem(Type type) {
        this.type = type;
    }

    public HistoryItem getHistoryItem() {
        return historyItem;
    }

    public Type getType() {
        return type;
    }

    public void setHistoryItem(HistoryItem historyItem) {
        this.historyItem = historyItem;
    }
}
