/*
 * Fills the two view fields of MenuPointActivity by looking up their ids in a root view and
 * checking each view's type. The one-argument constructor uses the window's decor view as that
 * root. unbind nulls those fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.drarirel.amp.features.menu.point;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class MenuPointActivity_ViewBinding implements Unbinder {
    private MenuPointActivity target;

    @UiThread
    public MenuPointActivity_ViewBinding(MenuPointActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MenuPointActivity_ViewBinding(MenuPointActivity target, View source) {
        this.target = target;

        // The lookup is required, so a missing or mistyped view fails here and names the field in
        // its message.
        target.rvPoint = Utils.findRequiredViewAsType(source, R.id.rvPoint, "field 'rvPoint'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MenuPointActivity target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPoint = null;
        target.swipeRefreshLayout = null;
    }
}
