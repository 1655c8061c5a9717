package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The main screen's tab host (R.id.mTabHost): each tab shows a fragment. The AndroidX tab host
 * under the name the layouts and screens use.
 */
@SuppressWarnings("deprecation")
public class FragmentTabHost extends androidx.fragment.app.FragmentTabHost {

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
