/*
 * Wraps a view-more row whose linear-layout root is the only view the binding keeps. inflate
 * creates the row layout, and bind wraps its root without any child lookups.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class RowMyDataDetailViewMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private RowMyDataDetailViewMoreBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflation is unattached so bind gets the row root; a true attachToParent needs a non-null
     * parent.
     */
    @NonNull
    public static RowMyDataDetailViewMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_my_data_detail_view_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMyDataDetailViewMoreBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the cast and produce a binding with no root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RowMyDataDetailViewMoreBinding((LinearLayout) rootView);
    }
}
