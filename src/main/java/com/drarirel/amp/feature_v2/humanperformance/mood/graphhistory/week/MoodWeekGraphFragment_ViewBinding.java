/*
 * Connects the week graph fragment's pager and its two picker lists to their views by id, and
 * releases them again. The constructor fails if any of the three views is missing or has the wrong
 * type. unbind drops the target and sets the three fields to null, and a second call throws.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.week;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MoodWeekGraphFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as released.
     */
    private MoodWeekGraphFragment target;

    @UiThread
    public MoodWeekGraphFragment_ViewBinding(MoodWeekGraphFragment target, View source) {
        this.target = target;

        target.vpChart = Utils.findRequiredViewAsType(source, R.id.vp_chart, "field 'vpChart'", ViewPager2.class);
        target.rvWeek = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rvWeek'", RecyclerView.class);
        target.rvYear = Utils.findRequiredViewAsType(source, R.id.rv_year, "field 'rvYear'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoodWeekGraphFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpChart = null;
        target.rvWeek = null;
        target.rvYear = null;
    }
}
