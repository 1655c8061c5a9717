/*
 * Wires the schedule button, the key view and the data-source text of a button row holder from its
 * inflated view, and nulls them on unbind. Each lookup throws if its view is missing or has the
 * wrong type. unbind throws if the binding was already cleared.
 */
package com.drarirel.amp.features.profile.wellmetrics;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.WellmetricKeyView;

public class ProfileWellMetricsAdapter$ProfileButtonWellMetricsViewHolder_ViewBinding implements Unbinder {
    private ProfileWellMetricsAdapter.ProfileButtonWellMetricsViewHolder target;

    @UiThread
    public ProfileWellMetricsAdapter$ProfileButtonWellMetricsViewHolder_ViewBinding(ProfileWellMetricsAdapter.ProfileButtonWellMetricsViewHolder target, View source) {
        this.target = target;

        target.btnViewScheduler = Utils.findRequiredViewAsType(source, R.id.btnViewScheduler, "field 'btnViewScheduler'", Button.class);
        // The layout id here is wellmetricKey while the field is wellmetricKeyView. The id, not
        // the field name, decides which view is found.
        target.wellmetricKeyView = Utils.findRequiredViewAsType(source, R.id.wellmetricKey, "field 'wellmetricKeyView'", WellmetricKeyView.class);
        target.tvDataSource = Utils.findRequiredViewAsType(source, R.id.tvDataSource, "field 'tvDataSource'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileWellMetricsAdapter.ProfileButtonWellMetricsViewHolder target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnViewScheduler = null;
        target.wellmetricKeyView = null;
        target.tvDataSource = null;
    }
}
