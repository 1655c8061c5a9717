/*
 * Wraps a row whose constraint-layout root holds a single blood-pressure trend chart view. inflate
 * creates the row layout and passes its root to bind. bind finds the chart by id and returns the
 * binding, or throws an exception that names the missing id.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.profile.mydatadetail.views.trendchart.BloodPressureTrendChartView;

public final class RowMyDataDetailBloodPressureTrendChartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BloodPressureTrendChartView chartView;

    private RowMyDataDetailBloodPressureTrendChartBinding(@NonNull ConstraintLayout rootView,
            @NonNull BloodPressureTrendChartView chartView) {
        this.rootView = rootView;
        this.chartView = chartView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Attaching is done by hand after inflation, so bind receives the row root; a true
     * attachToParent needs a non-null parent.
     */
    @NonNull
    public static RowMyDataDetailBloodPressureTrendChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_my_data_detail_blood_pressure_trend_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMyDataDetailBloodPressureTrendChartBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // This is the only required child, so the missing-id path can only ever report
            // chartView.
            id = R.id.chartView;
            BloodPressureTrendChartView chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a layout with another root type raises
            // ClassCastException here.
            return new RowMyDataDetailBloodPressureTrendChartBinding((ConstraintLayout) rootView, chartView);
        }
        // Converts the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
