/*
 * Holds a nested RecyclerView and spaces its items 15dp apart. Every item gets space on its left
 * and bottom, and only the last item also gets space on its right. In a row laid out left to
 * right, this puts a gap before each item and after the last one.
 */
package com.drarirel.amp.features.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.UiUtil;

public class ListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rv)
    public RecyclerView rv;

    public ListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The decoration is added once, in the constructor. Adding it again on each bind would
        // stack offsets, because every added decoration applies.
        rv.addItemDecoration(new MyItemDecoration(UiUtil.dpToPx(15)));
    }

    private class MyItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        MyItemDecoration(int space) {
            this.space = space;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            outRect.left = space;
            outRect.bottom = space;

            // Example: with 4 items, positions 0 to 3 all get left and bottom space, and only
            // position 3 gets right space.
            int dataSize = parent.getAdapter().getItemCount();
            int currentViewPosition = parent.getChildAdapterPosition(view);
            if (currentViewPosition == dataSize - 1) {
                outRect.right = space;
            }
        }
    }
}
