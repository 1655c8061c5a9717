/*
 * Binds four TextViews under a ConstraintLayout root; the private constructor fills each public
 * final field once, callers then read them directly, and getRoot returns the root as a
 * ConstraintLayout for the ViewBinding interface.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WellmetricHistoryItemLayoutBinding implements ViewBinding {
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
     * All four children are TextViews, so argument order alone ties each field to its view;
     * nothing here validates it or rejects a null.
     */
    private WellmetricHistoryItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull TextView tvDate, @NonNull TextView tvExtraInfo, @NonNull TextView tvUnit,
                                               @NonNull TextView tvValue) {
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
