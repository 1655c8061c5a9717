package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Both labels are plain TextViews, unlike the category header, where tvViewAll is a
 * ProgramTextView.
 */
public final class DiscoverHeaderItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvViewAll;

    /**
     * Swapping tvTitle and tvViewAll compiles, since both are TextView.
     */
    private DiscoverHeaderItemLayoutBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvViewAll = tvViewAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
