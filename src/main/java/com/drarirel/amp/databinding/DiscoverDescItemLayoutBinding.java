/*
 * Wraps a LinearLayout root and its single description TextView for typed access.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DiscoverDescItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDesc;

    /**
     * Private; both views are stored as given.
     */
    private DiscoverDescItemLayoutBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
