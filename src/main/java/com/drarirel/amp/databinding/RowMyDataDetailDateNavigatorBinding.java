/*
 * Ties together a date-navigator row under a constraint-layout root: three period buttons (day,
 * week, month), back and next image views, a date container, and large and small date texts.
 * inflate builds the row layout and defers to bind, which resolves all eight children by id before
 * constructing the binding, so a caller never receives a partly filled binding. A missing child
 * ends the lookup chain and surfaces as a NullPointerException naming its resource id.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class RowMyDataDetailDateNavigatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnDay;

    @NonNull
    public final AppCompatButton btnMonth;

    @NonNull
    public final AppCompatButton btnWeek;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final ImageView imvNext;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final TextView tvLargeDate;

    @NonNull
    public final TextView tvSmallDate;

    /**
     * Private, so instances come only from bind after every child has been found; the final fields
     * keep these references for the binding's lifetime.
     */
    private RowMyDataDetailDateNavigatorBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnDay, @NonNull AppCompatButton btnMonth,
            @NonNull AppCompatButton btnWeek, @NonNull ImageView imvBack, @NonNull ImageView imvNext,
            @NonNull LinearLayout llDate, @NonNull TextView tvLargeDate,
            @NonNull TextView tvSmallDate) {
        this.rootView = rootView;
        this.btnDay = btnDay;
        this.btnMonth = btnMonth;
        this.btnWeek = btnWeek;
        this.imvBack = imvBack;
        this.imvNext = imvNext;
        this.llDate = llDate;
        this.tvLargeDate = tvLargeDate;
        this.tvSmallDate = tvSmallDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attach set to false so the call returns the row root rather than the parent,
     * while still using parent for layout params; the manual addView then performs the attach when
     * asked. With attachToParent true and a null parent, the call fails at addView.
     */
    @NonNull
    public static RowMyDataDetailDateNavigatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_my_data_detail_date_navigator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMyDataDetailDateNavigatorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Checks run btnDay, btnMonth, btnWeek, imvBack, imvNext, llDate, tvLargeDate,
        // tvSmallDate. If btnWeek and llDate are both missing, id is R.id.btnWeek at the break, so
        // only that name is reported.
        missingId: {
            id = R.id.btnDay;
            AppCompatButton btnDay = ViewBindings.findChildViewById(rootView, id);
            if (btnDay == null) {
                break missingId;
            }

            id = R.id.btnMonth;
            AppCompatButton btnMonth = ViewBindings.findChildViewById(rootView, id);
            if (btnMonth == null) {
                break missingId;
            }

            id = R.id.btnWeek;
            AppCompatButton btnWeek = ViewBindings.findChildViewById(rootView, id);
            if (btnWeek == null) {
                break missingId;
            }

            id = R.id.imvBack;
            ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }

            id = R.id.imvNext;
            ImageView imvNext = ViewBindings.findChildViewById(rootView, id);
            if (imvNext == null) {
                break missingId;
            }

            id = R.id.llDate;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.tvLargeDate;
            TextView tvLargeDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLargeDate == null) {
                break missingId;
            }

            id = R.id.tvSmallDate;
            TextView tvSmallDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallDate == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's root must be that type or this
            // throws ClassCastException.
            return new RowMyDataDetailDateNavigatorBinding((ConstraintLayout) rootView, btnDay, btnMonth,
                    btnWeek, imvBack, imvNext, llDate, tvLargeDate, tvSmallDate);
        }
        // id holds the lookup that failed, and getResourceName maps it to its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
