/*
 * Binds the sample list, schedule button and blur view of a no-data placeholder row holder from
 * its inflated view, and drops them in unbind. Any missing view or wrong type makes the
 * constructor throw. A second unbind throws as well.
 */
package com.drarirel.amp.features.profile.wellmetrics;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

import eightbitlab.com.blurview.BlurView;

public class ProfileWellMetricsAdapter$WellmetricNoDataPlaceHolderViewHolder_ViewBinding implements Unbinder {
    private ProfileWellMetricsAdapter.WellmetricNoDataPlaceHolderViewHolder target;

    @UiThread
    public ProfileWellMetricsAdapter$WellmetricNoDataPlaceHolderViewHolder_ViewBinding(ProfileWellMetricsAdapter.WellmetricNoDataPlaceHolderViewHolder target, View source) {
        this.target = target;

        target.rvWellMetricsFakeData = Utils.findRequiredViewAsType(source, R.id.rvWellMetricsFakeData, "field 'rvWellMetricsFakeData'", RecyclerView.class);
        target.btnSchedule = Utils.findRequiredViewAsType(source, R.id.btnSchedule, "field 'btnSchedule'", Button.class);
        // BlurView comes from the blur library and is looked up and cast the same way as the
        // standard widgets.
        target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", BlurView.class);
    }

    @Override
    public void unbind() {
        ProfileWellMetricsAdapter.WellmetricNoDataPlaceHolderViewHolder target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvWellMetricsFakeData = null;
        target.btnSchedule = null;
        target.blurView = null;
    }
}
