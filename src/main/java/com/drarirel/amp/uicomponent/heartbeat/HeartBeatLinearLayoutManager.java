/*
 * A linear layout manager whose horizontal scrolling is always off and whose vertical scrolling is
 * set through the two-argument constructor.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class HeartBeatLinearLayoutManager extends LinearLayoutManager {
    private boolean canScrollVertically;

    public HeartBeatLinearLayoutManager(Context context, boolean canScrollVertically) {
        super(context);
        this.canScrollVertically = canScrollVertically;
    }

    public HeartBeatLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // This constructor leaves canScrollVertically false, so a manager built from XML
        // attributes does not scroll vertically.
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollHorizontally() {
        return false; // disable scroll horizontaly for RecyclerView
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertically;
    }
}
