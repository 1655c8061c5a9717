/*
 * Binds the layout R.layout.activity_schedule_appointment_date to final, typed view references.
 * inflate builds the view tree and passes it to bind. bind looks up each required child by ID,
 * wraps the legend sub-layout in its own ViewCalendarLegendBinding, and hands all of them to the
 * private constructor. Callers either inflate through this class or call bind on a root they
 * inflated themselves. bind never returns a partial binding: either every lookup succeeds or it
 * throws.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramImageView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.kizitonwose.calendarview.CalendarView;

public final class ActivityScheduleAppointmentDateBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout to fill this field, so the layout's top view must be
     * a LinearLayout, or bind fails with ClassCastException once all lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ProgramImageView ivBack;

    @NonNull
    public final ImageView ivNextMonth;

    @NonNull
    public final ImageView ivPreviousMonth;

    /**
     * This field is a nested binding rather than a raw View. It is built in bind from the view
     * with ID legendLayout, so that sub-layout's own fields are reached through it.
     */
    @NonNull
    public final ViewCalendarLegendBinding legendLayout;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final ProgramTextView tvCancel;

    @NonNull
    public final TextView tvMonthYear;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * each view exists. It stores the references as given, without further checks.
     */
    private ActivityScheduleAppointmentDateBinding(@NonNull LinearLayout rootView,
                                                   @NonNull CalendarView calendarView,
                                                   @NonNull ConstraintLayout clTitle,
                                                   @NonNull ProgramImageView ivBack,
                                                   @NonNull ImageView ivNextMonth,
                                                   @NonNull ImageView ivPreviousMonth,
                                                   @NonNull ViewCalendarLegendBinding legendLayout,
                                                   @NonNull LinearLayout llBack,
                                                   @NonNull ProgramTextView tvCancel,
                                                   @NonNull TextView tvMonthYear,
                                                   @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.ivNextMonth = ivNextMonth;
        this.ivPreviousMonth = ivPreviousMonth;
        this.legendLayout = legendLayout;
        this.llBack = llBack;
        this.tvCancel = tvCancel;
        this.tvMonthYear = tvMonthYear;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityScheduleAppointmentDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent set to true, parent must be non-null, because parent.addView is then
     * called on it; a null parent in that case throws NullPointerException.
     */
    @NonNull
    public static ActivityScheduleAppointmentDateBinding inflate(@NonNull LayoutInflater inflater,
                                                                 ViewGroup parent,
                                                                 boolean attachToParent) {
        // attachToParent is passed to inflate as false on purpose. With true,
        // LayoutInflater.inflate returns the parent instead of the inflated root, and bind and
        // getRoot would then get the wrong view. The parent is still passed, so the root's layout
        // params are built for it.
        View root = inflater.inflate(R.layout.activity_schedule_appointment_date, parent, false);
        if (attachToParent) {
            // Attaching here, after inflating, keeps root pointing at the layout's own top view.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScheduleAppointmentDateBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so a failed lookup leaves it naming
        // exactly the missing view. For example, if calendarView and clTitle are found but ivBack
        // is not, the loop of checks stops with id equal to R.id.ivBack, and the exception names
        // ivBack.
        int id = R.id.calendarView;
        // Each lookup is cast to the field's type. A view with the right ID but another class
        // fails with ClassCastException, not with the missing-view exception.
        CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, R.id.calendarView);
        if (calendarView != null) {
            id = R.id.clTitle;
            ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clTitle);
            if (clTitle != null) {
                id = R.id.ivBack;
                ProgramImageView ivBack = (ProgramImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
                if (ivBack != null) {
                    id = R.id.ivNextMonth;
                    ImageView ivNextMonth = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivNextMonth);
                    if (ivNextMonth != null) {
                        id = R.id.ivPreviousMonth;
                        ImageView ivPreviousMonth = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPreviousMonth);
                        if (ivPreviousMonth != null) {
                            id = R.id.legendLayout;
                            // The legend is looked up as a plain View, because only its presence
                            // is checked here; its typed wrapper is made on the next line.
                            View legendLayout = ViewBindings.findChildViewById(rootView, R.id.legendLayout);
                            if (legendLayout != null) {
                                // The nested binding is created before id moves on to llBack.
                                ViewCalendarLegendBinding viewCalendarLegendBinding = ViewCalendarLegendBinding.bind(legendLayout);
                                id = R.id.llBack;
                                LinearLayout llBack = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llBack);
                                if (llBack != null) {
                                    id = R.id.tvCancel;
                                    ProgramTextView tvCancel = (ProgramTextView) ViewBindings.findChildViewById(rootView, R.id.tvCancel);
                                    if (tvCancel != null) {
                                        id = R.id.tvMonthYear;
                                        TextView tvMonthYear = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMonthYear);
                                        if (tvMonthYear != null) {
                                            id = R.id.tvTitle;
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                            if (tvTitle != null) {
                                                // This is reached only when all ten lookups returned
                                                // non-null views. rootView itself is not looked up,
                                                // only cast.
                                                return new ActivityScheduleAppointmentDateBinding((LinearLayout) rootView,
                                                        calendarView,
                                                        clTitle,
                                                        ivBack,
                                                        ivNextMonth,
                                                        ivPreviousMonth,
                                                        viewCalendarLegendBinding,
                                                        llBack,
                                                        tvCancel,
                                                        tvMonthYear,
                                                        tvTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returned null. getResourceName turns the numeric id into
        // its full resource name, which is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same view that bind received; after inflate, that is the inflated top view
        // and not the parent.
        return this.rootView;
    }

}
