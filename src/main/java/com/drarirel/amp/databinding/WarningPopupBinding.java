/*
 * Holds a RelativeLayout root with two ImageViews and a TextView as public final fields assigned
 * once in the private constructor, so each reference stays fixed for the life of the binding;
 * getRoot returns the RelativeLayout to satisfy ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WarningPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgWarning;

    @NonNull
    public final TextView tvMessage;

    /**
     * Only code inside this class can call this constructor.
     */
    private WarningPopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
                                @NonNull ImageView imgWarning, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgWarning = imgWarning;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
