/*
 * Holds four TextViews beside a ConstraintLayout root, each assigned once in a public final field
 * by the private constructor; getRoot returns the ConstraintLayout so the class fulfils
 * ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WmHistoryDetailItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvExtraInfo;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvValue;

    /**
     * Every child parameter is a TextView, so only argument position ties each field to its view,
     * and a swapped call still compiles.
     */
    private WmHistoryDetailItemBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView tvDate, @NonNull TextView tvExtraInfo,
                                       @NonNull TextView tvUnit, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvExtraInfo = tvExtraInfo;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
