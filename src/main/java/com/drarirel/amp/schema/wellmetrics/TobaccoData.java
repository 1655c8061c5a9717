/*
 * Combines a tobacco activity and its result with an empty-state flag in one mutable holder. Every
 * field has a setter, so it can be built up piece by piece.
 */
package com.drarirel.amp.schema.wellmetrics;

import com.drarirel.amp.schema.Activity;

public class TobaccoData {
    private boolean isEmptyState;
    private Activity tobaccoActivity;
    private Tobacco tobaccoResult;

    public Activity getTobaccoActivity() {
        return tobaccoActivity;
    }

    public Tobacco getTobaccoResult() {
        return tobaccoResult;
    }

    /**
     * A plain stored flag; it is not worked out from whether the activity or the result is set.
     */
    public boolean isEmptyState() {
        return isEmptyState;
    }

    public void setEmptyState(boolean emptyState) {
        isEmptyState = emptyState;
    }

    public void setTobaccoActivity(Activity tobaccoActivity) {
        this.tobaccoActivity = tobaccoActivity;
    }

    public void setTobaccoResult(Tobacco tobaccoResult) {
        this.tobaccoResult = tobaccoResult;
    }
}
