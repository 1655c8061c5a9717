/*
 * Holds a LinearLayout-rooted item with two TextViews, tvBody and tvTitle, set by the constructor.
 * getRoot returns the LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ReferencesItemLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public TextView tvBody;

    @NonNull
    public TextView tvTitle;

    /**
     * The body view comes before the title in the parameters, and both are TextView, so reversing
     * them compiles but swaps the two fields.
     */
    private ReferencesItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBody,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
