/*
 * Holds a ScrollView root with an AppCompatButton and an ImageView; getRoot returns the ScrollView
 * type itself.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class EmailVerificationLayoutBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatButton btnBack;

    @NonNull
    public final ImageView imgClose;

    /**
     * Private; the three views are stored unchanged.
     */
    private EmailVerificationLayoutBinding(@NonNull ScrollView rootView,
                                           @NonNull AppCompatButton btnBack, @NonNull ImageView imgClose) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.imgClose = imgClose;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

}
