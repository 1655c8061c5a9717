/*
 * Holds references to the views of one history row under a root LinearLayout. These are an arrow
 * image, text views for carbs value and unit, data source, glucose value and time, and a view
 * named vRange.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * row Connect Care Blood Glucose History Item Binding class
 */
public final class RowConnectCareBloodGlucoseHistoryItemBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public ImageView imvArrow;

    @NonNull
    public TextView tvCarbsUnit;

    @NonNull
    public TextView tvCarbsValue;

    @NonNull
    public TextView tvDataSource;

    @NonNull
    public TextView tvGlucoseValue;

    @NonNull
    public TextView tvTime;

    /**
     * Typed as plain View, so only View methods such as background or visibility can be used on it
     * without a cast.
     */
    @NonNull
    public View vRange;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
