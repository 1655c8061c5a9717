/*
 * Binds a LinearLayout-rooted group layout to an ImageView, a second LinearLayout, a RecyclerView
 * and a TextView. The RecyclerView needs an adapter and a layout manager from the caller before it
 * shows items, and getRoot returns the outer LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PrgramGroupItemLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public ImageView imgViewAll;

    /**
     * Has the same type as the root but is held in its own field. Code attaching this item to a
     * parent uses getRoot, not this field.
     */
    @NonNull
    public LinearLayout mainView;

    @NonNull
    public RecyclerView rvPrograms;

    @NonNull
    public TextView tvTitleGroup;

    private PrgramGroupItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgViewAll,
            @NonNull LinearLayout mainView, @NonNull RecyclerView rvPrograms, @NonNull TextView tvTitleGroup) {
        this.rootView = rootView;
        this.imgViewAll = imgViewAll;
        this.mainView = mainView;
        this.rvPrograms = rvPrograms;
        this.tvTitleGroup = tvTitleGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
