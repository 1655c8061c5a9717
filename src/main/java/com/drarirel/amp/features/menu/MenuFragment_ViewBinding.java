/*
 * Looks up rvMenu and swipeRefreshLayout in the inflated root view and assigns them to the fields
 * of MenuFragment; each lookup fails if the id is missing or the view has another type. unbind
 * nulls both fields and the stored target.
 */
package com.drarirel.amp.features.menu;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class MenuFragment_ViewBinding implements Unbinder {
    private MenuFragment target;

    @UiThread
    public MenuFragment_ViewBinding(MenuFragment target, View source) {
        this.target = target;

        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rvMenu, "field 'rvMenu'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MenuFragment target = this.target;
        // A second unbind finds no target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMenu = null;
        target.swipeRefreshLayout = null;
    }
}
