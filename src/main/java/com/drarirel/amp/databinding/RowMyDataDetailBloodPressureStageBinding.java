/*
 * Wraps a row whose constraint-layout root holds an inner content layout, an info image, a
 * blood-pressure stage view and a range text. Callers either inflate the row layout through
 * inflate, which hands the new root to bind, or pass an existing root straight to bind. bind looks
 * up each child by id and then either builds the binding or throws, so a binding is created only
 * when every child was found.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.profile.mydatadetail.views.BloodPressureStageView;

public final class RowMyDataDetailBloodPressureStageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView imgInfo;

    @NonNull
    public final BloodPressureStageView stageView;

    @NonNull
    public final TextView tvRange;

    private RowMyDataDetailBloodPressureStageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull ImageView imgInfo,
            @NonNull BloodPressureStageView stageView, @NonNull TextView tvRange) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.imgInfo = imgInfo;
        this.stageView = stageView;
        this.tvRange = tvRange;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, so the call returns the row root rather than the parent; passing
     * parent still lets the root take layout params from it. With attachToParent true, parent must
     * be non-null, because the root is then added to it by hand.
     */
    @NonNull
    public static RowMyDataDetailBloodPressureStageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_my_data_detail_blood_pressure_stage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMyDataDetailBloodPressureStageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in the order clContent, imgInfo, stageView, tvRange, so if both imgInfo and
        // tvRange are absent the message names imgInfo.
        missingId: {
            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.imgInfo;
            ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
                break missingId;
            }

            id = R.id.stageView;
            BloodPressureStageView stageView = ViewBindings.findChildViewById(rootView, id);
            if (stageView == null) {
                break missingId;
            }

            id = R.id.tvRange;
            TextView tvRange = ViewBindings.findChildViewById(rootView, id);
            if (tvRange == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new RowMyDataDetailBloodPressureStageBinding((ConstraintLayout) rootView, clContent, imgInfo, stageView,
                    tvRange);
        }
        // Reaching this line means a lookup broke out, and id still holds that failed lookup;
        // getResourceName turns it into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
