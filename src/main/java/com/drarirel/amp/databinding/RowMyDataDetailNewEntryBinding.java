/*
 * Wraps a new-entry row whose root is itself a filled linear layout, with no child views to look
 * up. inflate creates the row layout and hands the root to bind, which only checks it for null and
 * casts it.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramFillLinear;

public final class RowMyDataDetailNewEntryBinding implements ViewBinding {
    @NonNull
    private final ProgramFillLinear rootView;

    private RowMyDataDetailNewEntryBinding(@NonNull ProgramFillLinear rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ProgramFillLinear getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMyDataDetailNewEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the cast in bind sees the row root, not the parent.
        View root = inflater.inflate(R.layout.row_my_data_detail_new_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMyDataDetailNewEntryBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is what keeps a null root out of the binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RowMyDataDetailNewEntryBinding((ProgramFillLinear) rootView);
    }
}
