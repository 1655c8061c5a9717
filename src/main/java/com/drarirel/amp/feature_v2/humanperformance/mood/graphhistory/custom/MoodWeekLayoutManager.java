/*
 * Horizontal linear layout for the week picker that treats the child closest to the RecyclerView's
 * horizontal center as selected. On every horizontal scroll step it finds that child and writes
 * its adapter position into MoodWeekAdapter.selectedPosition. Once scrolling goes idle, it also
 * reports the position to the registered listener. It needs the RecyclerView captured in
 * onAttachedToWindow and an adapter of type MoodWeekAdapter.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MoodWeekLayoutManager extends LinearLayoutManager {
    private RecyclerView recyclerView;
    private OnItemSelectedListener onItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public MoodWeekLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    private int getCenterItemPosition() {
        int centerX = getCenterX();
        // Starting at the full width means a child counts only if its center is closer than that.
        // With no children, both positions stay -1.
        int minDistance = recyclerView.getWidth();
        int targetPosition = -1;
        int realPosition = -1;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            // For example, a 1000 px wide list has its center at 500, so a child spanning 400 to
            // 560 has center 480 and distance 20.
            int childCenterX = getDecoratedLeft(child) + (getDecoratedRight(child) - getDecoratedLeft(child)) / 2;
            int newDistance = Math.abs(childCenterX - centerX);
            if (newDistance < minDistance) {
                minDistance = newDistance;
                // The layout position goes to the listener and the adapter position goes to the
                // adapter. The two differ only while adapter updates are still waiting for layout.
                targetPosition = recyclerView.getChildLayoutPosition(child);
                realPosition = recyclerView.getChildAdapterPosition(child);
            }
        }

        ((MoodWeekAdapter) recyclerView.getAdapter()).selectedPosition = realPosition;
        // The notify is posted because this runs during scrolling, when RecyclerView rejects
        // notifyDataSetChanged with an IllegalStateException.
        recyclerView.post(() -> notifyAdapter());

        return targetPosition;
    }

    private void notifyAdapter() {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private int getCenterX() {
        // Half the width, in the RecyclerView's own coordinates, which are the same coordinates
        // the decorated child bounds use.
        return (recyclerView.getRight() - recyclerView.getLeft()) / 2;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int centerItemPosition = getCenterItemPosition();
            // A -1 position from an empty list is not reported.
            if (onItemSelectedListener != null && centerItemPosition >= 0) {
                onItemSelectedListener.onItemSelected(centerItemPosition);
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A vertical list never scrolls sideways, so no movement is consumed.
        if (getOrientation() == VERTICAL) {
            return 0;
        }
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        // Called only for its side effect, so the selected cell follows the scroll; the returned
        // position is dropped.
        getCenterItemPosition();
        return scrolled;
    }
}
