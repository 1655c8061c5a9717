/*
 * Binds the coaching top-banner row: a LinearLayout named llViewSessions and two TextViews,
 * tvDescription and tvTitle, under a ConstraintLayout root. inflate expands
 * row_hp_coaching_top_banner and passes the result to bind. bind looks up the three children in
 * order and builds the holder only when all are present. Otherwise it throws with the id of the
 * first one missing.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class RowHpCoachingTopBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llViewSessions;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private RowHpCoachingTopBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llViewSessions, @NonNull TextView tvDescription,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llViewSessions = llViewSessions;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHpCoachingTopBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach but still receives parent for layout params. The
        // explicit addView is the only attach point.
        @NonNull View root = inflater.inflate(R.layout.row_hp_coaching_top_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHpCoachingTopBannerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so the break carries the failing id. For example, with
        // llViewSessions found but tvDescription absent, id is R.id.tvDescription and tvTitle is
        // not searched.
        missingId: {
            id = R.id.llViewSessions;
            LinearLayout llViewSessions = ViewBindings.findChildViewById(rootView, id);
            if (llViewSessions == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached with all three children found. The root is cast to ConstraintLayout, so
            // another root class throws ClassCastException here.
            return new RowHpCoachingTopBannerBinding((ConstraintLayout) rootView, llViewSessions,
                    tvDescription, tvTitle);
        }
        // Only a break reaches this point. The missing child's resource name is appended to the
        // message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
