/*
 * Holds one row of the vision history list. Its fixed ViewType decides which layout the adapter
 * inflates, and its Vision starts null until setVision supplies it. The adapter reads the Vision
 * to fill VISION rows.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.history;

import com.drarirel.amp.schema.vision.Vision;

public class VisionHistoryListItem {
    private ViewType viewType;
    private Vision vision;

    public VisionHistoryListItem(ViewType viewType) {
        this.viewType = viewType;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public Vision getVision() {
        return vision;
    }

    public void setVision(Vision vision) {
        this.vision = vision;
    }

    /**
     * The adapter uses these ordinals as RecyclerView view types, so reordering the constants
     * changes the type numbers.
     */
    public enum ViewType {
        VISION,
        LOADING
    }
}
