/*
 * Attaches the name text, icon and nested value list of a metric row holder from the row's view.
 * unbind releases them and refuses a second call by throwing.
 */
package com.drarirel.amp.features.profile.wellmetrics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ProfileWellMetricsAdapter$ProfileWellMetricsViewHolder_ViewBinding implements Unbinder {
    private ProfileWellMetricsAdapter.ProfileWellMetricsViewHolder target;

    @UiThread
    public ProfileWellMetricsAdapter$ProfileWellMetricsViewHolder_ViewBinding(ProfileWellMetricsAdapter.ProfileWellMetricsViewHolder target, View source) {
        this.target = target;

        target.tvWellMetricsName = Utils.findRequiredViewAsType(source, R.id.tvWellMetricsName, "field 'tvWellMetricsName'", TextView.class);
        target.imgWellMetricsIcon = Utils.findRequiredViewAsType(source, R.id.imgWellMetricsIcon, "field 'imgWellMetricsIcon'", ImageView.class);
        // Only the nested RecyclerView is stored here. The holder gives it a layout manager and
        // adapter later, each time a row is bound.
        target.rvValue = Utils.findRequiredViewAsType(source, R.id.rvValue, "field 'rvValue'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProfileWellMetricsAdapter.ProfileWellMetricsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind hit the exception above.
        this.target = null;

        target.tvWellMetricsName = null;
        target.imgWellMetricsIcon = null;
        target.rvValue = null;
    }
}
