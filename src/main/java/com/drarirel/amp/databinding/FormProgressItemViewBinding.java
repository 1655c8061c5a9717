/*
 * Holds the LinearLayout root of one progress step with title and description text views and two
 * ImageViews for a dot and a line, so a step view can set its labels and images from one object.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FormProgressItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvProgressDesc;

    @NonNull
    public final TextView tvProgressTitle;

    @NonNull
    public final ImageView viewDot;

    @NonNull
    public final ImageView viewLine;

    /**
     * Private; the root and four children are stored as passed in final fields.
     */
    private FormProgressItemViewBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView tvProgressDesc, @NonNull TextView tvProgressTitle,
                                        @NonNull ImageView viewDot, @NonNull ImageView viewLine) {
        this.rootView = rootView;
        this.tvProgressDesc = tvProgressDesc;
        this.tvProgressTitle = tvProgressTitle;
        this.viewDot = viewDot;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
