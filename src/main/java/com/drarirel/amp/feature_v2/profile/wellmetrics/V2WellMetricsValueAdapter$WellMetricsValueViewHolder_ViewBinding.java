/*
 * Wires the view holder's six widget fields to views found by id under an inflated row, and clears
 * them again on unbind. The constructor looks up each id under the given source view and casts it
 * to the field's widget type, failing when a required view is missing. Unbind works once per
 * instance, because a second call finds the target already cleared and throws.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2WellMetricsValueAdapter$WellMetricsValueViewHolder_ViewBinding implements Unbinder {
    /**
     * Set only until unbind; null afterwards marks the bindings as cleared.
     */
    private V2WellMetricsValueAdapter.WellMetricsValueViewHolder target;

    @UiThread
    public V2WellMetricsValueAdapter$WellMetricsValueViewHolder_ViewBinding(V2WellMetricsValueAdapter.WellMetricsValueViewHolder target, View source) {
        this.target = target;
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.rlPoint = Utils.findRequiredViewAsType(source, R.id.rlPoint, "field 'rlPoint'", RelativeLayout.class);
        target.iconHealthyResult = Utils.findRequiredViewAsType(source, R.id.iconHealthyResult, "field 'iconHealthyResult'", ImageView.class);
        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    }

    @Override
    public void unbind() {
        V2WellMetricsValueAdapter.WellMetricsValueViewHolder target = this.target;
        // A repeated unbind lands here because the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvValue = null;
        target.tvDesc = null;
        target.cardView = null;
        target.rlPoint = null;
        target.iconHealthyResult = null;
        target.tvPoint = null;
    }
}
