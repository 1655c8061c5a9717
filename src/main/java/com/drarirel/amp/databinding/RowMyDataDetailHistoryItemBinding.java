/*
 * Wraps a history-item row with a linear-layout root holding an arrow image, time and entry-type
 * texts, value and unit texts, carbs value and unit texts, and a plain range view. inflate builds
 * the row layout and hands its root to bind, which resolves all eight children by id in a fixed
 * order. Either every field is set and the binding is returned, or the first missing child stops
 * the lookups and a NullPointerException carries its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class RowMyDataDetailHistoryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imvArrow;

    @NonNull
    public final TextView tvCarbsUnit;

    @NonNull
    public final TextView tvCarbsValue;

    @NonNull
    public final TextView tvEntryType;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvValue;

    /**
     * Typed as a plain View, so the lookup accepts whatever view class carries this id.
     */
    @NonNull
    public final View vRange;

    private RowMyDataDetailHistoryItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imvArrow, @NonNull TextView tvCarbsUnit,
            @NonNull TextView tvCarbsValue, @NonNull TextView tvEntryType,
            @NonNull TextView tvTime, @NonNull TextView tvUnit, @NonNull TextView tvValue,
            @NonNull View vRange) {
        this.rootView = rootView;
        this.imvArrow = imvArrow;
        this.tvCarbsUnit = tvCarbsUnit;
        this.tvCarbsValue = tvCarbsValue;
        this.tvEntryType = tvEntryType;
        this.tvTime = tvTime;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
        this.vRange = vRange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated without attaching so bind gets the row root instead of the parent;
     * parent is still passed so the root receives layout params from it. When attachToParent is
     * true, parent must be non-null for the addView call.
     */
    @NonNull
    public static RowMyDataDetailHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_my_data_detail_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMyDataDetailHistoryItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups go imvArrow, tvCarbsUnit, tvCarbsValue, tvEntryType, tvTime, tvUnit, tvValue,
        // vRange. If only tvTime and vRange are absent, id is R.id.tvTime at the break, so only
        // that one is reported.
        missingId: {
            id = R.id.imvArrow;
            ImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
            if (imvArrow == null) {
                break missingId;
            }

            id = R.id.tvCarbsUnit;
            TextView tvCarbsUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCarbsUnit == null) {
                break missingId;
            }

            id = R.id.tvCarbsValue;
            TextView tvCarbsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCarbsValue == null) {
                break missingId;
            }

            id = R.id.tvEntryType;
            TextView tvEntryType = ViewBindings.findChildViewById(rootView, id);
            if (tvEntryType == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.vRange;
            View vRange = ViewBindings.findChildViewById(rootView, id);
            if (vRange == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a different root type throws ClassCastException.
            return new RowMyDataDetailHistoryItemBinding((LinearLayout) rootView, imvArrow, tvCarbsUnit,
                    tvCarbsValue, tvEntryType, tvTime, tvUnit, tvValue, vRange);
        }
        // Maps the id of the failed lookup to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
