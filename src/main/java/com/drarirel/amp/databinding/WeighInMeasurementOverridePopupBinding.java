/*
 * Ties a LinearLayout root to three TextViews through public final fields filled once in the
 * private constructor; getRoot exposes the root as a LinearLayout, since ViewBinding requires a
 * root accessor.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WeighInMeasurementOverridePopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvGoBack;

    @NonNull
    public final TextView tvWeighIn;

    /**
     * The three TextViews are stored in parameter order with no check that they differ from one
     * another or from the root.
     */
    private WeighInMeasurementOverridePopupBinding(@NonNull LinearLayout rootView,
                                                   @NonNull TextView tvCancel, @NonNull TextView tvGoBack, @NonNull TextView tvWeighIn) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvGoBack = tvGoBack;
        this.tvWeighIn = tvWeighIn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
