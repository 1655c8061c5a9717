/*
 * Binds the fragment's pager and its two recycler view fields to views found by ID in the given
 * layout, and clears them again. Each lookup throws if the view is missing or is of another type.
 * unbind nulls the three fields and its own target, so a second call throws IllegalStateException.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.month;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MoodMonthGraphFragment_ViewBinding implements Unbinder {
    private MoodMonthGraphFragment target;

    @UiThread
    public MoodMonthGraphFragment_ViewBinding(MoodMonthGraphFragment target, View source) {
        this.target = target;

        target.vpChart = Utils.findRequiredViewAsType(source, R.id.vp_chart, "field 'vpChart'", ViewPager2.class);
        target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
        target.rvYear = Utils.findRequiredViewAsType(source, R.id.rv_year, "field 'rvYear'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoodMonthGraphFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpChart = null;
        target.rvMonth = null;
        target.rvYear = null;
    }
}
