/*
 * Connects the history row holder's four text fields to views found by id under the row, and nulls
 * them on unbind. A missing or wrongly typed view fails during binding. Calling unbind twice
 * throws, because the first call cleared the stored target.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WellmetricsHistoryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private WellmetricsHistoryAdapter.ItemViewHolder target;

    @UiThread
    public WellmetricsHistoryAdapter$ItemViewHolder_ViewBinding(WellmetricsHistoryAdapter.ItemViewHolder target, View source) {
        this.target = target;
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvExtraInfo = Utils.findRequiredViewAsType(source, R.id.tvExtraInfo, "field 'tvExtraInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        WellmetricsHistoryAdapter.ItemViewHolder target = this.target;
        // Checked before anything is cleared, so a repeated unbind leaves the fields untouched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvValue = null;
        target.tvUnit = null;
        target.tvDate = null;
        target.tvExtraInfo = null;
    }
}
