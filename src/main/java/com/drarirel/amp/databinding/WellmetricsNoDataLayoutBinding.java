/*
 * Holds one TextView and its LinearLayout root, both fixed by the private constructor; getRoot
 * returns the root so the class meets ViewBinding, and the TextView is read through its public
 * final field.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WellmetricsNoDataLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPlaceHolderTitle;

    private WellmetricsNoDataLayoutBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView tvPlaceHolderTitle) {
        this.rootView = rootView;
        this.tvPlaceHolderTitle = tvPlaceHolderTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
