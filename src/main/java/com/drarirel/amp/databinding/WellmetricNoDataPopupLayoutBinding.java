/*
 * Keeps an AppCompatButton, an ImageView and two TextViews together with their ConstraintLayout
 * root; the private constructor assigns every public final field once, callers read the views
 * directly, and getRoot returns the root as the ViewBinding contract requires.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WellmetricNoDataPopupLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSchedule;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stored as given; the two TextView parameters are interchangeable to the compiler, so a
     * swapped call binds tvContent and tvTitle to each other's views.
     */
    private WellmetricNoDataPopupLayoutBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull AppCompatButton btnSchedule, @NonNull ImageView imgClose, @NonNull TextView tvContent,
                                               @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSchedule = btnSchedule;
        this.imgClose = imgClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
