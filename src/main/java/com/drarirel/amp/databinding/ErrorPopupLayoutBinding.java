/*
 * Holds the LinearLayout root of a popup with two text views, one for content and one for the
 * confirm label.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ErrorPopupLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOk;

    /**
     * Private; the three views are stored unchanged.
     */
    private ErrorPopupLayoutBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView tvContent, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
