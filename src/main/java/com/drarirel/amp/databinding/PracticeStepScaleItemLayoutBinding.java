/*
 * Binds a LinearLayout-rooted item layout to an AppCompatButton, an ImageView and two TextViews.
 * The constructor stores them once and exposes them as public fields, and getRoot returns the
 * LinearLayout for insertion into a parent.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class PracticeStepScaleItemLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    /**
     * Public and not final, like every view field here, so any holder of the binding can read it
     * directly or reassign it.
     */
    @NonNull
    public AppCompatButton btnSyncScale;

    @NonNull
    public ImageView imgScaleStatus;

    @NonNull
    public TextView tvDesc;

    @NonNull
    public TextView tvScaleSynced;

    /**
     * The parameters follow field order. tvDesc and tvScaleSynced share the TextView type, so
     * passing them swapped would compile.
     */
    private PracticeStepScaleItemLayoutBinding(@NonNull LinearLayout rootView,
                                               @NonNull AppCompatButton btnSyncScale,
                                               @NonNull ImageView imgScaleStatus,
                                               @NonNull TextView tvDesc,
                                               @NonNull TextView tvScaleSynced) {
        this.rootView = rootView;
        this.btnSyncScale = btnSyncScale;
        this.imgScaleStatus = imgScaleStatus;
        this.tvDesc = tvDesc;
        this.tvScaleSynced = tvScaleSynced;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
