/*
 * Describes one row of the wins history list. Its fixed ViewType chooses the layout in
 * WinsHistoryAdapter, and the list of wins, set later through setWinList, feeds the nested list of
 * a WINS row. The win list stays null until it is set.
 */
package com.drarirel.amp.feature_v2.humanperformance.wins.history;

import com.drarirel.amp.schema.wins.Win;

import java.util.List;

public class WinsHistoryListItem {

    private ViewType viewType;

    private List<Win> winList;

    public WinsHistoryListItem(ViewType viewType) {
        this.viewType = viewType;
    }

    public ViewType getViewType() {
        return viewType;
    }

    /**
     * Returns a raw List, which the adapter passes straight into WinsHistoryItemAdapter for WINS
     * rows.
     */
    public List getWinList() {
        return winList;
    }

    public void setWinList(List winList) {
        this.winList = winList;
    }

    /**
     * The ordinals of these constants are the adapter's view type numbers, so their order must
     * stay the same as long as both adapter switches rely on it.
     */
    public enum ViewType {
        NO_WINS,
        WINS,
        LOADING
    }
}
