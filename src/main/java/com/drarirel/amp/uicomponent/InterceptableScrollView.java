package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that can be told to leave touches to its children, e.g. while a child handles a
 * vertical swipe of its own.
 */
public class InterceptableScrollView extends ScrollView {

    private boolean shouldStopInterceptingTouchEvent;

    public InterceptableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShouldStopInterceptingTouchEvent(boolean shouldStop) {
        this.shouldStopInterceptingTouchEvent = shouldStop;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !shouldStopInterceptingTouchEvent && super.onInterceptTouchEvent(ev);
    }
}
