/*
 * Binds VisionHistoryFragment's RecyclerView and swipe-refresh layout from the inflated view into
 * its fields, and clears them again in unbind. Each lookup throws if the view is missing or has
 * the wrong type, and unbind throws if called twice.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.history;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class VisionHistoryFragment_ViewBinding implements Unbinder {
    private VisionHistoryFragment target;

    @UiThread
    public VisionHistoryFragment_ViewBinding(VisionHistoryFragment target, View source) {
        this.target = target;

        target.rvVisionHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvVisionHistory'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VisionHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so a repeated unbind fails the check above.
        this.target = null;

        target.rvVisionHistory = null;
        target.swipeRefreshLayout = null;
    }
}
