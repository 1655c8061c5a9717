/*
 * Holds the ConstraintLayout root of a category header with an ImageView, a title TextView and a
 * ProgramTextView, giving callers typed access to each.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class DiscoverCategoryHeaderItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconType;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as ProgramTextView rather than TextView, so methods of that class are reachable
     * without a cast.
     */
    @NonNull
    public final ProgramTextView tvViewAll;

    /**
     * Private; stores the four views as passed.
     */
    private DiscoverCategoryHeaderItemBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView iconType, @NonNull TextView tvTitle,
                                              @NonNull ProgramTextView tvViewAll) {
        this.rootView = rootView;
        this.iconType = iconType;
        this.tvTitle = tvTitle;
        this.tvViewAll = tvViewAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
