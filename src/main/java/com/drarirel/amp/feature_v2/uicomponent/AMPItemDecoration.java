package com.drarirel.amp.feature_v2.uicomponent;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pads each item by space on all sides but one. Only the item for which
 * parent.getChildAdapterPosition(view) returns 0 also gets the leading edge, so gaps between items
 * stay one space wide.
 */
public class AMPItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private boolean isVertical;

    public AMPItemDecoration(boolean isVertical, int space) {
        this.isVertical = isVertical;
        this.space = space;
    }

    /**
     * isVertical stays false here, so this constructor always gives the horizontal spacing.
     */
    public AMPItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (isVertical) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;

            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space;
            }
        } else {
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = space;

            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = space;
            }
        }
    }
}
