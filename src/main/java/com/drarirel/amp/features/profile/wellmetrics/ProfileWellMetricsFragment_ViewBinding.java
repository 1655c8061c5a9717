/*
 * Binds the fragment's RecyclerView field to the view with id rvWellMetrics, on top of the base
 * fragment's bindings, and clears it on unbind. Construction fails through
 * Utils.findRequiredViewAsType when that view is missing or has another type. A second unbind
 * throws because target is cleared the first time.
 */
package com.drarirel.amp.features.profile.wellmetrics;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.features.profile.ProfileBaseFragment_ViewBinding;

public class ProfileWellMetricsFragment_ViewBinding extends ProfileBaseFragment_ViewBinding {

    private ProfileWellMetricsFragment target;

    @UiThread
    public ProfileWellMetricsFragment_ViewBinding(ProfileWellMetricsFragment target, View source) {
        super(target, source);
        this.target = target;

        target.rvWellMetrics = Utils.findRequiredViewAsType(source, R.id.rvWellMetrics, "field 'rvWellMetrics'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProfileWellMetricsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvWellMetrics = null;

        super.unbind();
    }
}
