/*
 * A SwipeRefreshLayout whose refresh spinner is drawn in the app's brand red, set in the
 * constructor.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarirel.amp.R;

public class AppSwipeRefreshLayout extends SwipeRefreshLayout {


    public AppSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyColorScheme(context);
    }

    private void applyColorScheme(Context context) {
        setColorSchemeResources(R.color.brand_primary_founders_red);
    }
}
