/*
 * Holds only the LinearLayout root of a tile and returns it from getRoot; it exposes no child
 * views.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DetailActivityMaxPointAchievedTileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Keeps the given root as is.
     */
    private DetailActivityMaxPointAchievedTileBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
