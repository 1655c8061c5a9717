/*
 * Holds one row layout rooted at a LinearLayout, with an ImageView and a TextView set by the
 * constructor. getRoot returns the row's outer view.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PracticeValidationSheetItemLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public ImageView imgStatus;

    @NonNull
    public TextView tvTitle;

    /**
     * Stores the arguments as given, in the order root, image, text, with no null checks beyond
     * the lint annotations.
     */
    private PracticeValidationSheetItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgStatus = imgStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
