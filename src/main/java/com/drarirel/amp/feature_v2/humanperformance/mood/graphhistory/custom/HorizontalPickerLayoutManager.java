/*
 * Linear layout manager that tracks which child sits nearest the RecyclerView's horizontal center.
 * Each horizontal scroll step and each return to idle recomputes that child, stores its adapter
 * position in HorizontalPickerAdapter.selectedPosition, and posts a full adapter refresh so the
 * bold label follows the center. On idle, the listener also receives the child's layout position.
 * The attached RecyclerView must hold a HorizontalPickerAdapter, because the adapter is cast
 * without a check.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalPickerLayoutManager extends LinearLayoutManager {

    public interface OnItemSelectedListener {
        void onItemSelected(int layoutPosition);
    }

    private OnItemSelectedListener onItemSelectedListener;
    private RecyclerView recyclerView;


    public HorizontalPickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        // Every centering step needs this reference; it is set when the list attaches, before any
        // scroll.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    /**
     * The horizontal midpoint of the view in its own coordinates. For example, a width of 1080
     * gives 540.
     */
    private int getCenterX() {
        return recyclerView.getWidth() / 2;
    }

    // Finds the child closest to the horizontal center, marks it selected and returns its position.
    private int getCenteredPosition() {
        int childPosition = -1;
        int adapterPosition = -1;

        int centerX = getCenterX();
        // Starting at the full width means a child must be strictly nearer than that to count;
        // with no children, both positions stay -1.
        int currentMinDistance = recyclerView.getWidth();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int leftMargin = getDecoratedLeft(child);
            int rightMargin = getDecoratedRight(child);
            int childWidth = rightMargin - leftMargin;
            int childCenter = leftMargin + (childWidth / 2);
            int distance = Math.abs(childCenter - centerX);
            // At width 1080, a child spanning 400 to 600 is 40 from center 540 and beats a child
            // spanning 600 to 800 at 160; when distances are equal, the earlier child is kept.
            if (distance < currentMinDistance) {
                currentMinDistance = distance;
                childPosition = recyclerView.getChildLayoutPosition(child);
                adapterPosition = recyclerView.getChildAdapterPosition(child);
            }
        }
        if (adapterPosition >= 0) {
            HorizontalPickerAdapter adapter = (HorizontalPickerAdapter) recyclerView.getAdapter();
            adapter.selectedPosition = adapterPosition;
            // Posted so notifyDataSetChanged runs after the current scroll or layout pass, since
            // RecyclerView rejects adapter notifications during one.
            recyclerView.post(this::notifyAdapterChanged);
        }

        return childPosition;
    }

    private void notifyAdapterChanged() {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int pos = getCenteredPosition();
            if (onItemSelectedListener != null && pos >= 0) {
                onItemSelectedListener.onItemSelected(pos);
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = 0;
        // A vertical orientation reports no movement. The value returned by getCenteredPosition is
        // ignored here; only its update to the selection is used.
        if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
            scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            getCenteredPosition();
        }
        return scrolled;
    }
}
