/*
 * Holds the views of a layout rooted at a RelativeLayout: one ImageView and one plain View. The
 * constructor assigns both once, and getRoot returns the root.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PracticeActivePathItemLayoutBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public ImageView imgPracticeBackground;

    /**
     * Typed only as View, so callers get generic operations such as visibility or background, but
     * nothing image-specific without a cast.
     */
    @NonNull
    public View viewNoImage;

    private PracticeActivePathItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgPracticeBackground, @NonNull View viewNoImage) {
        this.rootView = rootView;
        this.imgPracticeBackground = imgPracticeBackground;
        this.viewNoImage = viewNoImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
