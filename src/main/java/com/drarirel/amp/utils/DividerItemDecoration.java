/*
 * Puts the theme's list divider under each visible row of a RecyclerView. getItemOffsets reserves
 * a gap the divider's intrinsic height below every item, and onDrawOver then paints the drawable
 * across the list's width, inside its left and right padding. A null divider turns both methods
 * into no-ops.
 */
package com.drarirel.amp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal line (the theme's list divider) under each row of a vertical list.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    protected Drawable mDivider;

    public DividerItemDecoration(Context context) {
        // Reads android:listDivider from the context's theme; getDrawable gives null when the
        // theme defines none.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = typedArray.getDrawable(0);
        typedArray.recycle();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin, e.g. a child bottom of 200, a
            // margin of 8 and a 2 px divider give bounds 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, so the first row gets no gap above it.
        outRect.set(0, 0, 0, mDivider == null ? 0 : mDivider.getIntrinsicHeight());
    }
}
