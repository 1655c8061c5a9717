/*
 * Binds the layout R.layout.activity_schedule_appointment_time to final, typed view references.
 * inflate builds the view tree and passes it to bind. bind checks seven child IDs in a fixed order
 * and builds the binding through the private constructor only when all of them are found. A
 * missing child makes bind throw NullPointerException naming that child.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramImageView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ActivityScheduleAppointmentTimeBinding implements ViewBinding {
    /**
     * bind fills this field by casting its argument to LinearLayout, so the layout's top view must
     * be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ProgramImageView ivBack;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final RecyclerView rvStartTime;

    @NonNull
    public final ProgramTextView tvCancel;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private, so every instance comes from bind with each reference already
     * checked for null.
     */
    private ActivityScheduleAppointmentTimeBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clTitle,
            @NonNull ProgramImageView ivBack,
            @NonNull LinearLayout llBack,
            @NonNull RecyclerView rvStartTime,
            @NonNull ProgramTextView tvCancel,
            @NonNull TextView tvDate,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.llBack = llBack;
        this.rvStartTime = rvStartTime;
        this.tvCancel = tvCancel;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityScheduleAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent set to true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ActivityScheduleAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflates with false and attaches below, so that root stays the layout's own top view.
        // inflate with true would return the parent instead, and bind would then receive that
        // parent.
        View root = inflater.inflate(R.layout.activity_schedule_appointment_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScheduleAppointmentTimeBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For example, if clTitle, ivBack and llBack are found
        // but rvStartTime is not, id is R.id.rvStartTime when the throw is reached.
        int id = R.id.clTitle;
        // The result is cast to the field type, so a view with the right ID but another class
        // throws ClassCastException instead.
        ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clTitle);
        if (clTitle != null) {
            id = R.id.ivBack;
            ProgramImageView ivBack = (ProgramImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (ivBack != null) {
                id = R.id.llBack;
                LinearLayout llBack = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llBack);
                if (llBack != null) {
                    id = R.id.rvStartTime;
                    RecyclerView rvStartTime = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvStartTime);
                    if (rvStartTime != null) {
                        id = R.id.tvCancel;
                        ProgramTextView tvCancel = (ProgramTextView) ViewBindings.findChildViewById(rootView, R.id.tvCancel);
                        if (tvCancel != null) {
                            id = R.id.tvDate;
                            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDate);
                            if (tvDate != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                if (tvTitle != null) {
                                    // This is reached only after all seven lookups succeed.
                                    // rootView is cast to LinearLayout rather than looked up.
                                    return new ActivityScheduleAppointmentTimeBinding((LinearLayout) rootView,
                                            clTitle,
                                            ivBack,
                                            llBack,
                                            rvStartTime,
                                            tvCancel,
                                            tvDate,
                                            tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The first missing view ends the checks; getResourceName turns its numeric ID into the
        // readable resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the exact view passed to bind.
        return this.rootView;
    }

}
