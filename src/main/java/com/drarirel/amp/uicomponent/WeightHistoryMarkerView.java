package com.drarirel.amp.uicomponent;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/**
 * The value popup of WeightHistoryChart, drawn from the given layout over the highlighted entry.
 */
public class WeightHistoryMarkerView extends MarkerView {

    public WeightHistoryMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
