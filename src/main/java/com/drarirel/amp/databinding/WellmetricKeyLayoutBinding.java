/*
 * Wraps a ConstraintLayout root and a FlexboxLayout from Google's flexbox library, both fixed by
 * the private constructor; getRoot returns the root for ViewBinding, while callers reach the
 * flexbox through its public final field.
 */
package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class WellmetricKeyLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout boxWellmetrics;

    private WellmetricKeyLayoutBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull FlexboxLayout boxWellmetrics) {
        this.rootView = rootView;
        this.boxWellmetrics = boxWellmetrics;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
