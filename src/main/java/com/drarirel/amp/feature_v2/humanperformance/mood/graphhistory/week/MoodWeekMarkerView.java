/*
 * Shows a popup for a tapped chart point with the mood's color and description, pointing at the
 * point from one side. refreshContent stores the entry and sets the mood from its y value.
 * getOffset then picks the side from the stored entry's x value, so it depends on refreshContent
 * having run first.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.week;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.humanperformance.mood.MoodStatus;
import com.drarirel.amp.utils.ResourceUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MoodWeekMarkerView extends MarkerView {

    private TextView tvStatus;

    private View vStatusColor;

    private View vArrowLeft;

    private View vArrowRight;

    private Entry entry;

    public MoodWeekMarkerView(Context context) {
        super(context, R.layout.view_week_marker);

        tvStatus = (TextView) findViewById(R.id.tv_status);
        vStatusColor = findViewById(R.id.view_status_color);
        vArrowLeft = findViewById(R.id.view_arrow_left);
        vArrowRight = findViewById(R.id.view_arrow_right);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        entry = e;
        // The y value is truncated to an int before the lookup, so 3.9 is looked up as 3.
        MoodStatus moodStatus = MoodStatus.parseChartPositionToMoodStatus((int) (e.getY()));
        setMoodStatus(moodStatus);

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Points on the first days of the week show the marker to their right
        if ((int) (entry.getX()) <= 4) {
            vArrowLeft.setVisibility(View.VISIBLE);
            vArrowRight.setVisibility(View.INVISIBLE);

            return new MPPointF(getX(), -getHeight() / 2);
        } else {
            vArrowLeft.setVisibility(View.INVISIBLE);
            vArrowRight.setVisibility(View.VISIBLE);

            // Shifting by the full width places the marker to the left of the point, with the
            // right arrow showing, and -getHeight() / 2 centers it vertically on the point.
            return new MPPointF(-getWidth(), -getHeight() / 2);
        }
    }

    public void setMoodStatus(MoodStatus moodStatus) {
        // SRC_IN recolors the background drawable's shape with the mood's color.
        vStatusColor.getBackground().setColorFilter(ResourceUtils.getColor(moodStatus.getBackgroundColorRes()), PorterDuff.Mode.SRC_IN);
        tvStatus.setText(moodStatus.getDescriptionRes());
    }
}
