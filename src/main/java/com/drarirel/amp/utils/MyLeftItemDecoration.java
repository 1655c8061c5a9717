/*
 * Adds space to the right of every RecyclerView item, and also to the left of the item at adapter
 * position 0. This makes the gaps between items match the gap at each end.
 */
package com.drarirel.amp.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyLeftItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    /**
     * With this constructor space stays 0, so no offsets are added.
     */
    public MyLeftItemDecoration() {
    }

    public MyLeftItemDecoration(int space) {
        this.space = space;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = space;
        }
        outRect.right = space;

    }
}
