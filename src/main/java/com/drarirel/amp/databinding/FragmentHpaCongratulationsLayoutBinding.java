/*
 * Holds typed references to a layout rooted in a RelativeLayout with two TextViews, text1 and
 * text2, and returns that root from getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentHpaCongratulationsLayoutBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public TextView text1;

    @NonNull
    public TextView text2;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
