/*
 * Sets the gratitude history fragment's list and swipe-refresh fields from views found by id in a
 * given root view, and sets them back to null on unbind. The binding keeps the fragment as its
 * target between these two calls, and unbind drops that reference first.
 */
package com.drarirel.amp.feature_v2.humanperformance.gratitude.history;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class GratitudeHistoryFragment_ViewBinding implements Unbinder {
    private GratitudeHistoryFragment target;

    @UiThread
    public GratitudeHistoryFragment_ViewBinding(GratitudeHistoryFragment target, View source) {
        this.target = target;

        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GratitudeHistoryFragment target = this.target;
        // A second unbind finds no target and throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHistory = null;
        target.swipeRefreshLayout = null;
    }
}
