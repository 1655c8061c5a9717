/*
 * Chart marker for the year view that pins itself near the bottom of the bar chart. For the
 * selected month's bar it lists each mood status and how many times it occurred. refreshContent
 * fills the status rows from the entry's groups before the base class refresh runs. draw positions
 * the marker and picks which arrow to show from the bar's month index.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.year;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom.MoodStackedBarEntry;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom.MoodStackedBarMarkerView;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom.MoodStatusView;
import com.drarirel.amp.schema.mood.MoodGroupBy;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.DimenUnit;
import com.drarirel.amp.utils.ResourceUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.Calendar;
import java.util.List;

public class MoodYearMarkerView extends MoodStackedBarMarkerView {
    public MoodYearMarkerView(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        float offsetY = 0;
        int totalCount = getTotalCount();
        // When getTotalCount reports 4 or more, the marker is lifted an extra 20dp above the
        // chart's bottom.
        if (totalCount >= 4) {
            offsetY = DimenUnit.dpToPx(20);
        }

        float chartHeight = getChartView().getHeight();
        // The incoming posY is replaced, so the vertical position depends only on chart height,
        // marker height and offsetY, not on the value of the touched bar.
        posY = chartHeight - this.getHeight() - offsetY;

        float xpos = entry.getX();
        float offsetX = 0;
        // Bars at x 0 to 3 (the first four months) get the left arrow and the marker is drawn to
        // the right of the touch point. Later bars get the right arrow and the marker shifts left
        // by its full width; for example, x = 7 with a 300px marker draws at posX - 300.
        if (xpos <= 3) {
            vArrowLeft.setVisibility(View.VISIBLE);
            vArrowRight.setVisibility(View.INVISIBLE);
        } else {
            vArrowLeft.setVisibility(View.INVISIBLE);
            vArrowRight.setVisibility(View.VISIBLE);
            float markerWidth = getWidth();
            offsetX = -markerWidth;
        }
        super.draw(canvas, posX + offsetX, posY);
    }

    /**
     * Called when a value has been selected.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Clears every status row first, so rows left from a previously selected bar are not
        // shown.
        hideStatusViews();

        if (e instanceof MoodStackedBarEntry) {
            Calendar calendar = Calendar.getInstance();
            // Only the month name is formatted, so the calendar keeps the current year. The day is
            // set to 1 before the month so that on a 31st, moving to a shorter month such as
            // February doesn't roll over into the next month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, (int) e.getX());

            MoodStackedBarEntry moodStackedBarEntry = (MoodStackedBarEntry) e;
            List<MoodGroupBy> moodGroupByList = moodStackedBarEntry.getMoodGroupByList();

            for (MoodGroupBy moodGroup : moodGroupByList) {
                // Uses the singular string only when the count is exactly 1.
                String time = ResourceUtils.getString(moodGroup.getCountNumber() == 1 ? R.string.mood_graph_time : R.string.mood_graph_times);
                String numberOfTimesText = moodGroup.getCountNumber() + " " + time +
                        " in " + DateUtil.formatCalendarNullable(calendar, "MMMM");

                // Status rows are looked up by the mood status ordinal, and statuses with no row
                // in the array are skipped.
                MoodStatusView moodStatusView = moodStatusViews[moodGroup.getMoodStatus().ordinal()];
                if (moodStatusView != null) {
                    moodStatusView.setVisibility(View.VISIBLE);
                    moodStatusView.setMoodStatus(moodGroup.getMoodStatus());
                    moodStatusView.setNumberOfTimesText(numberOfTimesText);
                }
            }
        }

        super.refreshContent(e, highlight);
    }
}
