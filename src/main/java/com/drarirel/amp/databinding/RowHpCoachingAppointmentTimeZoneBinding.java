/*
 * Holds the two TextView children of the time-zone row, tvHalfADay and tvTimeZone, under a
 * LinearLayout root. inflate builds the view tree from row_hp_coaching_appointment_time_zone and
 * passes it to bind. bind finds each child by id, in order, and builds the holder through the
 * private constructor. getRoot returns the same view that bind received, so callers attach or
 * reuse that view.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class RowHpCoachingAppointmentTimeZoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHalfADay;

    @NonNull
    public final TextView tvTimeZone;

    private RowHpCoachingAppointmentTimeZoneBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvHalfADay, @NonNull TextView tvTimeZone) {
        this.rootView = rootView;
        this.tvHalfADay = tvHalfADay;
        this.tvTimeZone = tvTimeZone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHpCoachingAppointmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params that suit it.
        // Attaching is left to the explicit addView below, so passing false keeps the view from
        // being added twice.
        @NonNull View root = inflater.inflate(R.layout.row_hp_coaching_appointment_time_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHpCoachingAppointmentTimeZoneBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it checks the result, so a break leaves id naming the first
        // child that was not found. If tvHalfADay is absent, tvTimeZone is never searched for.
        missingId: {
            id = R.id.tvHalfADay;
            TextView tvHalfADay = ViewBindings.findChildViewById(rootView, id);
            if (tvHalfADay == null) {
                break missingId;
            }

            id = R.id.tvTimeZone;
            TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeZone == null) {
                break missingId;
            }

            // This point is reached only when both children were found. The cast also requires the
            // root itself to be a LinearLayout, or it throws ClassCastException.
            return new RowHpCoachingAppointmentTimeZoneBinding((LinearLayout) rootView, tvHalfADay,
                    tvTimeZone);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
