/*
 * A LinearLayoutManager that rescales each attached child on every scroll along its orientation,
 * by how far the child's centre is from the list's centre. Children are full size in the middle
 * and shrink linearly to 0.65 at 0.8 of the half-length and beyond. Vertical lists also fade
 * children by the same factor. Scales are only recomputed inside the scroll calls, so children
 * keep their previous scale until a scroll happens.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterZoomLayoutManager extends LinearLayoutManager {
    private float mShrinkAmount;
    private float mShrinkDistance;

    protected CenterZoomLayoutManager() {
        super(null);
    }

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        mShrinkAmount = 0.35f;
        mShrinkDistance = 0.8f;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {

        // Scrolling across the orientation does nothing and reports 0 pixels moved.
        if (getOrientation() == RecyclerView.VERTICAL) {
            return 0;
        }

        // Holds the pixels actually scrolled, which is returned unchanged after rescaling.
        int orientation = super.scrollHorizontallyBy(dx, recycler, state);

        Log.d("ksjdksdsds","sdsdsdsd");
        // Calculate the center of the recyclerView
        float midpoint = getWidth() / 2.f;

        // Distance from the center at which children reach their smallest size
        float d1 = 0.8f * midpoint;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            float childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f;

            float d = Math.min(d1, Math.abs(midpoint - childMidpoint));

            // With width 1000, midpoint is 500 and d1 is 400. A child centred at 700 has d 200 and
            // scale 1 - 0.35 times 0.5 = 0.825.
            float scale = 1 + (-0.35000002f * (d - 0) / (d1 - 0));

            child.setScaleX(scale);
            child.setScaleY(scale);
        }

        return orientation;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == RecyclerView.HORIZONTAL) {
            return 0;
        }
        int orientation = super.scrollVerticallyBy(dy, recycler, state);

        // Calculate the center of the recyclerView
        float midpoint = getHeight() / 2.f;

        // Distance from the center at which children reach their smallest size
        float d1 = 0.8f * midpoint;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            float childMidpoint = (getDecoratedBottom(child) + getDecoratedTop(child)) / 2f;

            float d = Math.min(d1, Math.abs(midpoint - childMidpoint));

            float scale = 1 + (-0.35000002f * (d - 0) / (d1 - 0));

            child.setScaleX(scale);
            child.setScaleY(scale);
            // Alpha uses the scale directly, so the most distant children are 65% opaque.
            child.setAlpha(scale);
        }

        return orientation;
    }
}
