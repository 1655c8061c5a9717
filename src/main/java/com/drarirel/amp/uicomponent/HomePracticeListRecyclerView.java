package com.drarirel.amp.uicomponent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The grid of practice cells on a home path card. It only displays progress: touches go to the
 * card holding it. Without a layout manager from the layout it uses a 5-column grid.
 */
public class HomePracticeListRecyclerView extends RecyclerView {

    private static final int DEFAULT_SPAN_COUNT = 5;

    public HomePracticeListRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) {
            setLayoutManager(new GridLayoutManager(context, DEFAULT_SPAN_COUNT));
        }
        setNestedScrollingEnabled(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
