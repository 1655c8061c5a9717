/*
 * Pairs two TextViews with their RelativeLayout root in public final fields set once by the
 * private constructor; getRoot returns the RelativeLayout so the class meets ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WellmetricHistoryChartMarkerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvValue;

    /**
     * Both TextViews share a type, so passing them in swapped order compiles silently.
     */
    private WellmetricHistoryChartMarkerBinding(@NonNull RelativeLayout rootView,
                                                @NonNull TextView tvDate, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
