/*
 * Binds the empty-appointments row: two LinearLayout groups, llPast and llUpcoming, under a
 * ConstraintLayout root. inflate creates the tree from row_hp_coaching_no_appointment and calls
 * bind. bind finds llPast, then llUpcoming, and either returns the holder or throws a
 * NullPointerException naming the first id it could not find. getRoot returns the ConstraintLayout
 * that bind was given.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class RowHpCoachingNoAppointmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llPast;

    @NonNull
    public final LinearLayout llUpcoming;

    private RowHpCoachingNoAppointmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llPast, @NonNull LinearLayout llUpcoming) {
        this.rootView = rootView;
        this.llPast = llPast;
        this.llUpcoming = llUpcoming;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHpCoachingNoAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can create layout params for it, while attachment is
        // left to the addView below. This way, attachToParent controls whether the row is added at
        // all.
        @NonNull View root = inflater.inflate(R.layout.row_hp_coaching_no_appointment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHpCoachingNoAppointmentBinding bind(@NonNull View rootView) {
        int id;
        // Each id is recorded before its search. If llPast is missing, the block breaks at once
        // with id equal to R.id.llPast, and llUpcoming is never looked up.
        missingId: {
            id = R.id.llPast;
            LinearLayout llPast = ViewBindings.findChildViewById(rootView, id);
            if (llPast == null) {
                break missingId;
            }

            id = R.id.llUpcoming;
            LinearLayout llUpcoming = ViewBindings.findChildViewById(rootView, id);
            if (llUpcoming == null) {
                break missingId;
            }

            // Both groups are non-null when this point is reached. The root must be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new RowHpCoachingNoAppointmentBinding((ConstraintLayout) rootView, llPast,
                    llUpcoming);
        }
        // Only the break path reaches this point. getResourceName turns the failing id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
