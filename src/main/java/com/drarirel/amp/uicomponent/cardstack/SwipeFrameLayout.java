package com.drarirel.amp.uicomponent.cardstack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Root of the card-deck list items: a FrameLayout that keeps its SwipeDeck child on top of the
 * other children, so the cards draw over them and receive the touches.
 */
public class SwipeFrameLayout extends FrameLayout {

    public SwipeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeDeck) {
                child.bringToFront();
                break;
            }
        }
    }
}
