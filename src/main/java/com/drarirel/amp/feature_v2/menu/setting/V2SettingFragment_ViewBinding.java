/*
 * Looks up the fragment's list and refresh views by id in the given root and assigns them to its
 * fields, failing if either view is missing or has the wrong type. unbind clears both fields and
 * the stored target, so a second unbind throws.
 */
package com.drarirel.amp.feature_v2.menu.setting;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class V2SettingFragment_ViewBinding implements Unbinder {
    private V2SettingFragment target;

    @UiThread
    public V2SettingFragment_ViewBinding(V2SettingFragment target, View source) {
        this.target = target;

        target.rvSetting = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvSetting'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        V2SettingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a repeated unbind detectable.
        this.target = null;

        target.rvSetting = null;
        target.swipeRefreshLayout = null;
    }
}
