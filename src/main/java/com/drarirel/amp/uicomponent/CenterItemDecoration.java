/*
 * Pads a RecyclerView's first item on the left and its last item on the right by half of
 * UiUtil.getScreenWidth() plus UiUtil.dpToPx(20). With a single item only the left pad applies,
 * since the first branch wins.
 */
package com.drarirel.amp.uicomponent;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.utils.UiUtil;

class CenterItemDecoration extends RecyclerView.ItemDecoration {

    CenterRecyclerView centerRecyclerView;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int offset = UiUtil.getScreenWidth() / 2 + UiUtil.dpToPx(20);

        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = offset;
        } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.right = offset;
        }
    }
}
