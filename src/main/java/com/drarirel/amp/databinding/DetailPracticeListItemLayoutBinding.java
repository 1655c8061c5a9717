package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * mainView is a separate LinearLayout from the root, and getRoot returns rootView, never mainView.
 */
public final class DetailPracticeListItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mainView;

    @NonNull
    public final RecyclerView rvPractices;

    @NonNull
    public final TextView tvTitle;

    /**
     * mainView and rootView share a type, so passing them in the wrong order compiles but makes
     * getRoot return the wrong layout.
     */
    private DetailPracticeListItemLayoutBinding(@NonNull LinearLayout rootView,
                                                @NonNull LinearLayout mainView,
                                                @NonNull RecyclerView rvPractices,
                                                @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.mainView = mainView;
        this.rvPractices = rvPractices;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
