/*
 * Binds a RelativeLayout-rooted sheet layout to a single RecyclerView. The caller must give it an
 * adapter and a layout manager before any rows appear, and getRoot returns the RelativeLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PracticeValidationSheetDialogLayoutBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    /**
     * The only child reference kept, so the list content is supplied entirely through this field.
     */
    @NonNull
    public RecyclerView rvValidation;

    private PracticeValidationSheetDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvValidation) {
        this.rootView = rootView;
        this.rvValidation = rvValidation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
