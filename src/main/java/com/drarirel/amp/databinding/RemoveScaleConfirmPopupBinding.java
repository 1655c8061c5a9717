/*
 * Binds a LinearLayout-rooted confirmation popup to three TextViews, assigned once in the
 * constructor. Callers reach each one through its public field, and getRoot returns the root to
 * show.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RemoveScaleConfirmPopupBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public TextView tvCancel;

    @NonNull
    public TextView tvKeep;

    @NonNull
    public TextView tvRemove;

    /**
     * All three TextView arguments share a type, so only their order (cancel, keep, remove) ties
     * each one to its field.
     */
    private RemoveScaleConfirmPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvKeep, @NonNull TextView tvRemove) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvKeep = tvKeep;
        this.tvRemove = tvRemove;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
