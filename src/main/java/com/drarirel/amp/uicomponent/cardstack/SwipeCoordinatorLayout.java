/*
 * Once inflated, rebuilds its child list so a SwipeDeck child is added last and thus drawn above
 * its siblings, which keep their relative order. Children are re-added with addViewInLayout, which
 * skips layout requests, so invalidate and requestLayout run once at the end.
 */
package com.drarirel.amp.uicomponent.cardstack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

public class SwipeCoordinatorLayout extends CoordinatorLayout {


    protected SwipeCoordinatorLayout() {
        super(null, null);
    }

    public SwipeCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();

        // Re-add the children so that the SwipeDeck child comes last, on top of the others.

        getLayoutParams();

        ArrayList<View> childrenList = new ArrayList<View>();
        View viewChild = null;
        for (int count = 0; count < childCount; count++) {
            View view = getChildAt(count);
            // If several SwipeDeck children exist, only the last one found is re-added.
            if (view instanceof SwipeDeck) {
                viewChild = getChildAt(count);
            } else {
                childrenList.add(view);
            }

        }
        removeAllViews();
        removeAllViewsInLayout();

        for (View child : childrenList) {
            this.addViewInLayout(child, -1, child.getLayoutParams(), true);
        }

        if (viewChild != null) {
            this.addViewInLayout(viewChild, -1, viewChild.getLayoutParams(), true);
        }

        this.invalidate();
        this.requestLayout();

    }
}
