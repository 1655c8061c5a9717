/*
 * Gives every RecyclerView item the same bottom offset in pixels, either passed in directly or
 * read from the margin_app dimension.
 */
package com.drarirel.amp.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;

public class MyBottomItemDecoration extends RecyclerView.ItemDecoration {


    private int space;

    public MyBottomItemDecoration(int space) {
        this.space = space;
    }

    public MyBottomItemDecoration(Context context) {
        // getDimension returns pixels as a float, and the cast drops the fraction, so 16.8 becomes
        // 16.
        this.space = (int) context.getResources().getDimension(R.dimen.margin_app);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The superclass sets all four sides to zero, so only the bottom gets space.
        outRect.bottom = space;

    }


}
