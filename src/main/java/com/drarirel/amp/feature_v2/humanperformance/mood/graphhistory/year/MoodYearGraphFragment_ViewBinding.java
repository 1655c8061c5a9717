/*
 * Finds the chart pager and the year picker in an inflated layout and assigns them to the
 * fragment's fields. unbind later sets those fields back to null and drops its reference to the
 * fragment.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.year;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MoodYearGraphFragment_ViewBinding implements Unbinder {
    private MoodYearGraphFragment target;

    @UiThread
    public MoodYearGraphFragment_ViewBinding(MoodYearGraphFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type.
        target.vpChart = Utils.findRequiredViewAsType(source, R.id.vp_chart, "field 'vpChart'", ViewPager2.class);
        target.rvYear = Utils.findRequiredViewAsType(source, R.id.rv_year, "field 'rvYear'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoodYearGraphFragment target = this.target;
        // A second unbind throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpChart = null;
        target.rvYear = null;
    }
}
