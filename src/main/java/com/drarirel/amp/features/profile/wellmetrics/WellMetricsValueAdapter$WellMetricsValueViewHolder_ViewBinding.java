/*
 * Connects the value view holder's value text, description text and cell container to their views
 * by id, and sets them back to null on unbind. A missing view or a view of the wrong type makes
 * construction throw. Unbinding twice throws IllegalStateException, since target is cleared after
 * the first call.
 */
package com.drarirel.amp.features.profile.wellmetrics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WellMetricsValueAdapter$WellMetricsValueViewHolder_ViewBinding implements Unbinder {

    private WellMetricsValueAdapter.WellMetricsValueViewHolder target;

    @UiThread
    public WellMetricsValueAdapter$WellMetricsValueViewHolder_ViewBinding(WellMetricsValueAdapter.WellMetricsValueViewHolder target, View source) {
        this.target = target;

        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WellMetricsValueAdapter.WellMetricsValueViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvValue = null;
        target.tvDesc = null;
        target.mainView = null;
    }
}
