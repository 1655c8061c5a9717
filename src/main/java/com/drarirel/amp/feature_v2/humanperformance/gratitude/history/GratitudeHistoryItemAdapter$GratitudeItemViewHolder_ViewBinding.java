/*
 * Sets a gratitude item view holder's total text, time text and edit icon fields from views found
 * by id in its item view, and clears all three on unbind. The constructor is marked for the UI
 * thread, and a second unbind throws because the target reference is dropped first.
 */
package com.drarirel.amp.feature_v2.humanperformance.gratitude.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class GratitudeHistoryItemAdapter$GratitudeItemViewHolder_ViewBinding implements Unbinder {
    private GratitudeHistoryItemAdapter.GratitudeItemViewHolder target;

    @UiThread
    public GratitudeHistoryItemAdapter$GratitudeItemViewHolder_ViewBinding(GratitudeHistoryItemAdapter.GratitudeItemViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing or its view has
        // another type.
        target.tvItemTotal = Utils.findRequiredViewAsType(source, R.id.tvItemTotal, "field 'tvItemTotal'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.circleEdit = Utils.findRequiredViewAsType(source, R.id.circleEdit, "field 'circleEdit'", ImageView.class);
    }

    @Override
    public void unbind() {
        GratitudeHistoryItemAdapter.GratitudeItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemTotal = null;
        target.tvTime = null;
        target.circleEdit = null;
    }
}
