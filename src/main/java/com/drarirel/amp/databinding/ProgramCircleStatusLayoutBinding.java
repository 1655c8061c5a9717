/*
 * Binds a FrameLayout-rooted status layout to an ImageView and a TextView stored by the
 * constructor. getRoot returns the FrameLayout for attaching to a parent.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgramCircleStatusLayoutBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @NonNull
    public ImageView imgStatus;

    @NonNull
    public TextView tvStatus;

    /**
     * The root is passed first, and no method in this class writes that field after construction.
     */
    private ProgramCircleStatusLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgStatus,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.imgStatus = imgStatus;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
