/*
 * Shows a popup marker over a stacked mood bar chart, built from one layout that holds five
 * MoodStatusView rows, left and right arrow views and a container. The chart calls refreshContent
 * when a bar is highlighted. That call caches the entry if it is a MoodStackedBarEntry, and the
 * protected helpers then work from that cached entry.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom;

import android.content.Context;
import android.view.View;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.mood.MoodGroupBy;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;


public class MoodStackedBarMarkerView extends MarkerView {
    /**
     * Holds the last MoodStackedBarEntry passed to refreshContent. It stays null until one arrives
     * and is left unchanged when a different Entry type is highlighted.
     */
    protected MoodStackedBarEntry entry;

    protected MoodStatusView msvExcellent;
    protected MoodStatusView msvGood;
    protected MoodStatusView msvOk;
    protected MoodStatusView msvNotGreat;
    protected MoodStatusView msvTerrible;
    protected MoodStatusView[] moodStatusViews;
    protected View vArrowLeft;
    protected View vArrowRight;
    protected View vContainer;

    public MoodStackedBarMarkerView(Context context) {
        super(context, R.layout.view_mood_status_marker);

        msvExcellent = findViewById(R.id.msv_excellent);
        msvGood = findViewById(R.id.msv_good);
        msvOk = findViewById(R.id.msv_ok);
        msvNotGreat = findViewById(R.id.msv_not_great);
        msvTerrible = findViewById(R.id.msv_terrible);
        // Rows are ordered from excellent to terrible, so index 0 is the best mood.
        moodStatusViews = new MoodStatusView[] {msvExcellent, msvGood, msvOk, msvNotGreat, msvTerrible};
        vArrowLeft = findViewById(R.id.view_arrow_left);
        vArrowRight = findViewById(R.id.view_arrow_right);
        vContainer = findViewById(R.id.view_container);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof MoodStackedBarEntry) {
            entry = (MoodStackedBarEntry) e;
        }

        super.refreshContent(e, highlight);
    }

    protected void hideStatusViews() {
        msvExcellent.setVisibility(GONE);
        msvGood.setVisibility(GONE);
        msvOk.setVisibility(GONE);
        msvNotGreat.setVisibility(GONE);
        msvTerrible.setVisibility(GONE);
    }

    /**
     * Sums getCountNumber over every group in the cached entry, so groups of 3, 0 and 2 give 5 and
     * an empty list gives 0. It needs refreshContent to have cached an entry first.
     */
    protected int getTotalCount() {
        int count = 0;
        for (MoodGroupBy moodGroupBy : entry.getMoodGroupByList()) {
            count += moodGroupBy.getCountNumber();
        }

        return count;
    }
}
