/*
 * Connects a header row whose constraint-layout root contains one info image view. inflate creates
 * the row layout and passes its root to bind. bind looks up the image by id and throws, naming
 * that id, if the image is absent.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramImageView;

public final class RowMyDataDetailHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgramImageView imgInfo;

    private RowMyDataDetailHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgramImageView imgInfo) {
        this.rootView = rootView;
        this.imgInfo = imgInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attach false and attaching manually afterwards keeps the returned view as the
     * row root; attachToParent true needs a non-null parent.
     */
    @NonNull
    public static RowMyDataDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_my_data_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMyDataDetailHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.imgInfo;
            ProgramImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout fails with ClassCastException for any other
            // root type.
            return new RowMyDataDetailHeaderBinding((ConstraintLayout) rootView, imgInfo);
        }
        // Only imgInfo can be named here, since it is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
