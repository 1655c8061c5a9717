/*
 * Holds an ImageView, a nested ConstraintLayout and a TextView alongside a ConstraintLayout root,
 * each assigned once by the private constructor; getRoot returns the root for ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WellmetricsFilterDateItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgArrow;

    /**
     * Same type as rootView but a separate parameter; this class does not require the two to be
     * different views.
     */
    @NonNull
    public final ConstraintLayout mainView;

    @NonNull
    public final TextView tvDate;

    private WellmetricsFilterDateItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ImageView imgArrow, @NonNull ConstraintLayout mainView,
                                                   @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.imgArrow = imgArrow;
        this.mainView = mainView;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
