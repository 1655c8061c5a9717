/*
 * Finds DiscoverHeaderViewHolder's two TextViews by id and sets them back to null in unbind.
 * unbind throws an IllegalStateException if it is called a second time.
 */
package com.drarirel.amp.features.util;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class DiscoverHeaderViewHolder_ViewBinding implements Unbinder {
    private DiscoverHeaderViewHolder target;

    @UiThread
    public DiscoverHeaderViewHolder_ViewBinding(DiscoverHeaderViewHolder target, View source) {
        this.target = target;

        // These are required lookups, so a missing id or a view that is not a TextView throws at
        // bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
    }

    @Override
    public void unbind() {
        DiscoverHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvViewAll = null;
    }
}
