/*
 * Holds a TextView and a plain View beside their ConstraintLayout root, each assigned once in the
 * private constructor and exposed as a public final field; getRoot returns the root to satisfy
 * ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WellmetricKeyItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDesc;

    /**
     * Base View type, so only methods every View has are available here without a cast.
     */
    @NonNull
    public final View viewColor;

    private WellmetricKeyItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView tvDesc, @NonNull View viewColor) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.viewColor = viewColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


}
