/*
 * Fills ConnectCareOnBoardingActivity's viewPager field from a root view and clears it in unbind.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Binds ConnectCareOnBoardingActivity's page pager.
 */
public class ConnectCareOnBoardingActivity_ViewBinding implements Unbinder {
    private ConnectCareOnBoardingActivity target;

    @UiThread
    public ConnectCareOnBoardingActivity_ViewBinding(ConnectCareOnBoardingActivity target) {
        // Uses the activity window's decor view as root, so it must run after the activity's
        // content view is set; otherwise the viewPager lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConnectCareOnBoardingActivity_ViewBinding(ConnectCareOnBoardingActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ConnectCareOnBoardingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // A second unbind finds target null and throws.
        this.target = null;

        target.viewPager = null;
    }
}
