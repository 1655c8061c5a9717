/*
 * Holds a RelativeLayout-rooted layout with an AppCompatButton and a TextView, stored by the
 * constructor and reached through public fields. getRoot returns the RelativeLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ReviveLogButtonBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public AppCompatButton btnReviveLog;

    @NonNull
    public TextView tvCompleted;

    private ReviveLogButtonBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnReviveLog,
            @NonNull TextView tvCompleted) {
        this.rootView = rootView;
        this.btnReviveLog = btnReviveLog;
        this.tvCompleted = tvCompleted;
    }

    /**
     * Returns the exact RelativeLayout given at construction, so repeated calls yield the same
     * object.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
