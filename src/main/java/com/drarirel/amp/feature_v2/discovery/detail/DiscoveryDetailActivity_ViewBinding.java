/*
 * ButterKnife view binding for `DiscoveryDetailActivity`: the constructor looks up the recycler
 * view and the swipe-refresh layout by id and assigns them to the activity's fields, and `unbind`
 * sets those fields back to null.
 */
package com.drarirel.amp.feature_v2.discovery.detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class DiscoveryDetailActivity_ViewBinding implements Unbinder {
    private DiscoveryDetailActivity target;

    @UiThread
    public DiscoveryDetailActivity_ViewBinding(DiscoveryDetailActivity target, View source) {
        this.target = target;

        // Throws if either view is absent or of another type; the quoted field name is used in
        // that error message.
        target.rvCategoryDetail = Utils.findRequiredViewAsType(source, R.id.rvCategoryDetail, "field 'rvCategoryDetail'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DiscoveryDetailActivity target = this.target;
        // A second `unbind` on the same binding throws, because the first one cleared `target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCategoryDetail = null;
        target.swipeRefreshLayout = null;
    }
}
