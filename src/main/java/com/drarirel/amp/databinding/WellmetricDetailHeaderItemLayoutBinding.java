/*
 * Exposes three TextViews and their ConstraintLayout root through public final fields, each
 * assigned once by the private constructor so the references never change afterward; getRoot
 * returns the root for the ViewBinding interface.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WellmetricDetailHeaderItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvRightDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * The TextView parameters come in alphabetical field order after the root, so swapping two of
     * them would compile yet bind the wrong views.
     */
    private WellmetricDetailHeaderItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull TextView tvDesc, @NonNull TextView tvRightDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvRightDesc = tvRightDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
