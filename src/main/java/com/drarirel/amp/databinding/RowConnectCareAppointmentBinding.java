/*
 * Holds typed references to the views of one appointment row: a round avatar image, a
 * ProgramTextView action label and three plain text views named for coach, date and duration. bind
 * is the only way to build an instance. It looks up each child by id in a fixed order and either
 * returns a binding whose root is cast to ConstraintLayout or throws, naming the first id it could
 * not find. getRoot then hands back the root that bind was given.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * row Connect Care Appointment Binding class
 */
public final class RowConnectCareAppointmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ProgramTextView tvAction;

    @NonNull
    public final TextView tvCoach;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDuration;

    /**
     * Private, so every instance comes from bind, which passes only views it has already checked
     * against null.
     */
    private RowConnectCareAppointmentBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull CircleImageView ivAvatar, @NonNull ProgramTextView tvAction,
                                             @NonNull TextView tvCoach, @NonNull TextView tvDate,
                                             @NonNull TextView tvDuration) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvAction = tvAction;
        this.tvCoach = tvCoach;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up ivAvatar, tvAction, tvCoach, tvDate and tvDuration in that order; the first lookup
     * that returns null ends the search.
     */
    @NonNull
    public static RowConnectCareAppointmentBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // The labelled block sends every failed lookup to one shared error path below it. Because
        // id is reassigned just before each lookup, it still holds the id that failed. For
        // example, if ivAvatar and tvAction are found but tvCoach is not, the break leaves id
        // equal to R.id.tvCoach.
        missingId: {
            id = R.id.ivAvatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvAction;
            ProgramTextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvCoach;
            TextView tvCoach = ViewBindings.findChildViewById(rootView, id);
            if (tvCoach == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            // Reached only when all five lookups returned a view; the cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new RowConnectCareAppointmentBinding((ConstraintLayout) rootView, ivAvatar,
                    tvAction, tvCoach, tvDate, tvDuration);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
