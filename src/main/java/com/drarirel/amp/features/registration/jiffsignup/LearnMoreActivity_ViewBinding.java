/*
 * Binds the three view fields of LearnMoreActivity to views looked up by id in the given root
 * view, and clears them again on unbind. Lookups use ButterKnife's required-view helpers, which
 * fail with a message naming the field when a view is missing or has the wrong type.
 */
package com.drarirel.amp.features.registration.jiffsignup;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

import eightbitlab.com.blurview.BlurView;

import me.relex.circleindicator.CircleIndicator;

public class LearnMoreActivity_ViewBinding implements Unbinder {
    private LearnMoreActivity target;

    @UiThread
    public LearnMoreActivity_ViewBinding(LearnMoreActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", BlurView.class);
    }

    @Override
    public void unbind() {
        LearnMoreActivity target = this.target;
        // A second unbind throws, because target is set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.indicator = null;
        target.blurView = null;
    }
}
