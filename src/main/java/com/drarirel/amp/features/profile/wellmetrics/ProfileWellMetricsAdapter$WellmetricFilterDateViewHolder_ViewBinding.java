/*
 * Fills the click area and date text of a date filter row holder from its view, and clears both on
 * unbind, which throws if repeated.
 */
package com.drarirel.amp.features.profile.wellmetrics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ProfileWellMetricsAdapter$WellmetricFilterDateViewHolder_ViewBinding implements Unbinder {
    private ProfileWellMetricsAdapter.WellmetricFilterDateViewHolder target;

    @UiThread
    public ProfileWellMetricsAdapter$WellmetricFilterDateViewHolder_ViewBinding(ProfileWellMetricsAdapter.WellmetricFilterDateViewHolder target, View source) {
        this.target = target;

        // The plain lookup is used because mainView is typed as View, so no cast is needed. It
        // still throws if the id is missing.
        target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileWellMetricsAdapter.WellmetricFilterDateViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainView = null;
        target.tvDate = null;
    }
}
