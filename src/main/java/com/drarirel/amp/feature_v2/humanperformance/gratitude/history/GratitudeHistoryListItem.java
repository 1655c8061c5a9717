/*
 * Describes one row of the gratitude history list: its ViewType picks the layout, and the adapter
 * reads the gratitude list only for GRATITUDES rows. That list is set after construction and stays
 * null until then.
 */
package com.drarirel.amp.feature_v2.humanperformance.gratitude.history;

import com.drarirel.amp.schema.gratitude.Gratitude;

import java.util.List;

public class GratitudeHistoryListItem {

    private List<Gratitude> gratitudeList;

    private ViewType viewType;

    public GratitudeHistoryListItem(ViewType viewType) {
        this.viewType = viewType;
    }

    public List getGratitudeList() {
        return gratitudeList;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public void setGratitudeList(List gratitudeList) {
        this.gratitudeList = gratitudeList;
    }


    public enum ViewType {
        NO_GRATITUDES,
        GRATITUDES,
        LOADING;
    }
}
