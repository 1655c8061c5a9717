/*
 * Fills ConnectCareMyCoachFragment's two view fields from the root view passed in and clears both
 * on unbind, which may be called only once.
 */
package com.drarirel.amp.feature_v2.connectcare.mycoach;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Binds ConnectCareMyCoachFragment's session list and its pull-to-refresh layout.
 */
public class ConnectCareMyCoachFragment_ViewBinding implements Unbinder {
    private ConnectCareMyCoachFragment target;

    @UiThread
    public ConnectCareMyCoachFragment_ViewBinding(ConnectCareMyCoachFragment target, View source) {
        this.target = target;

        target.rvSessions = Utils.findRequiredViewAsType(source, R.id.rvSessions, "field 'rvSessions'", RecyclerView.class);
        // Both lookups are required: a missing id or a wrong type throws, so no field is left null
        // after construction.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ConnectCareMyCoachFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared, so a repeated unbind throws rather than clearing
        // twice.
        this.target = null;

        target.rvSessions = null;
        target.swipeRefreshLayout = null;
    }
}
