/*
 * Holds a LinearLayout root together with two text views, one for a deadline and one for short
 * text, so callers reach these children through final fields instead of looking them up each time.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DetailActivityItemShortTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDeadline;

    @NonNull
    public final TextView tvShortText;

    /**
     * Private, so only this class can build an instance; each view is stored exactly as passed
     * and, being final, never changes afterwards.
     */
    private DetailActivityItemShortTextBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView tvDeadline,
                                               @NonNull TextView tvShortText) {
        this.rootView = rootView;
        this.tvDeadline = tvDeadline;
        this.tvShortText = tvShortText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
