/*
 * Draws the popup for a tapped weekly bar. It lists one row per mood status present in the bar and
 * places itself beside the bar with an arrow pointing at it. refreshContent hides all status rows,
 * then shows and fills the row for each group in the entry. draw picks the side from the entry's x
 * value and the height from getTotalCount().
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.month;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom.MoodStackedBarEntry;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom.MoodStackedBarMarkerView;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom.MoodStatusView;
import com.drarirel.amp.schema.mood.MoodGroupBy;
import com.drarirel.amp.utils.DimenUnit;
import com.drarirel.amp.utils.ResourceUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class MoodMonthMarkerView extends MoodStackedBarMarkerView {

    public MoodMonthMarkerView(Context context) {
        super(context);
    }

    /**
     * Ignores posY: the marker's top is put height plus offset above the chart's bottom edge, with
     * an offset of 50dp when getTotalCount() is at least 1 and 15dp otherwise. Bars at x 3 or less
     * get the marker 16dp to their right with the left arrow. Later bars, e.g. x = 4, get it one
     * marker width plus 16dp to their left with the right arrow.
     */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        int totalCount = getTotalCount();
        float height = getHeight();
        float offset = DimenUnit.dpToPx(totalCount >= 1 ? 50 : 15);
        float posY1 = getChartView().getHeight() - height - offset;
        float viewOffset;

        if (entry.getX() <= 3.0f) {
            //pointer to left side to point at the bar
            vArrowLeft.setVisibility(View.VISIBLE);
            vArrowRight.setVisibility(View.INVISIBLE);
            viewOffset = DimenUnit.dpToPx(16);
        } else {
            //pointer to right side to point at the bar
            vArrowLeft.setVisibility(View.INVISIBLE);
            vArrowRight.setVisibility(View.VISIBLE);
            viewOffset = -getWidth() - DimenUnit.dpToPx(16);
        }

        super.draw(canvas, posX + viewOffset, posY1);
    }

    /**
     * Status rows are looked up by mood status ordinal, and a null slot is skipped. If two groups
     * share a status, the later one's text wins. Only a count of exactly 1 uses the singular
     * string, so 0 and 3 both get the plural.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        hideStatusViews();

        if (e instanceof MoodStackedBarEntry) {
            MoodStackedBarEntry barEntry = (MoodStackedBarEntry) e;
            List<MoodGroupBy> moodGroupByList = barEntry.getMoodGroupByList();

            for (MoodGroupBy moodGroupBy : moodGroupByList) {
                int countNumber = moodGroupBy.getCountNumber();
                int stringRes = countNumber == 1 ? R.string.mood_graph_time : R.string.mood_graph_times;
                String unit = ResourceUtils.getString(stringRes);
                String statusText = countNumber + " " + unit;

                MoodStatusView moodStatusView = moodStatusViews[moodGroupBy.getMoodStatus().ordinal()];
                if (moodStatusView != null) {
                    moodStatusView.setVisibility(View.VISIBLE);
                    moodStatusView.setMoodStatus(moodGroupBy.getMoodStatus());
                    moodStatusView.setNumberOfTimesText(statusText);
                }
            }
        }

        super.refreshContent(e, highlight);
    }

    /**
     * With a zero offset the library draws the marker exactly at the coordinates draw passes on,
     * so the placement worked out there is not shifted again.
     */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        return new MPPointF(0, 0);
    }
}
