/*
 * Connects SettingHeightMetricFragment to its layout. The constructor finds the required
 * DiscreteScrollView with id rvSetting in the given root view and assigns it to the fragment.
 * unbind clears that field again, and a second unbind call fails with an exception.
 */
package com.drarirel.amp.features.scale.height;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.discretescrollview.DiscreteScrollView;

public class SettingHeightMetricFragment_ViewBinding implements Unbinder {
    private SettingHeightMetricFragment target;

    @UiThread
    public SettingHeightMetricFragment_ViewBinding(SettingHeightMetricFragment target, View source) {
        this.target = target;

        target.rvSetting = Utils.findRequiredViewAsType(source, R.id.rvSetting, "field 'rvSetting'", DiscreteScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingHeightMetricFragment target = this.target;
        // Clearing target first means any later unbind call meets null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSetting = null;
    }
}
