/*
 * Binds the activity's RecyclerView field to the view with that id under the given source, and
 * clears the field on unbind. A second unbind throws because the target was already nulled.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WellmetricsDetailActivity_ViewBinding implements Unbinder {
    private WellmetricsDetailActivity target;

    @UiThread
    public WellmetricsDetailActivity_ViewBinding(WellmetricsDetailActivity target, View source) {
        this.target = target;
        // Fails at bind time if the layout lacks this view or the view is not a RecyclerView.
        target.rvWellMetricDetail = Utils.findRequiredViewAsType(source, R.id.rvWellMetricDetail, "field 'rvWellMetricDetail'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WellmetricsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvWellMetricDetail = null;
    }
}
