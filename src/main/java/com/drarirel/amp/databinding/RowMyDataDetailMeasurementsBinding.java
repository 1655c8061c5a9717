/*
 * Gathers the views of a measurements row: a constraint-layout root holding an icon, a container
 * and a content layout, a filled new-entry layout, and time, type and value texts. inflate builds
 * the row layout and passes the root to bind, which looks up the seven children by id in field
 * order. It returns a binding only when all seven are present; otherwise the first absent child's
 * resource name goes into a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramFillLinear;

public final class RowMyDataDetailMeasurementsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imvIcon;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ProgramFillLinear llNewEntry;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvValue;

    /**
     * Reachable only from bind, which has already checked each child argument for null before
     * calling.
     */
    private RowMyDataDetailMeasurementsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imvIcon, @NonNull LinearLayout llContainer,
            @NonNull LinearLayout llContent, @NonNull ProgramFillLinear llNewEntry,
            @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.imvIcon = imvIcon;
        this.llContainer = llContainer;
        this.llContent = llContent;
        this.llNewEntry = llNewEntry;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached so the returned view is the row root that bind expects, then adds it to
     * parent only on request; a true attachToParent with a null parent fails at addView.
     */
    @NonNull
    public static RowMyDataDetailMeasurementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_my_data_detail_measurements, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMyDataDetailMeasurementsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run imvIcon, llContainer, llContent, llNewEntry, tvTime, tvType, tvValue. If
        // llContent and tvType are both missing, the break happens at llContent and only that id
        // is named.
        missingId: {
            id = R.id.imvIcon;
            ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvIcon == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llNewEntry;
            // The generic lookup result is cast to ProgramFillLinear on assignment, so a view of
            // another class under this id throws ClassCastException instead of breaking out.
            ProgramFillLinear llNewEntry = ViewBindings.findChildViewById(rootView, id);
            if (llNewEntry == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout requires the layout's root to be that type.
            return new RowMyDataDetailMeasurementsBinding((ConstraintLayout) rootView, imvIcon,
                    llContainer, llContent, llNewEntry, tvTime, tvType, tvValue);
        }
        // Turns the failing id into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
