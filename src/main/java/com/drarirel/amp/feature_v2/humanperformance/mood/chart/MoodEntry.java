/*
 * Chart point for one mood: x is the calendar day of the week, y is the status's chart position,
 * and the icon is built once, at construction, from the status.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.chart;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.humanperformance.mood.MoodStatus;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.utils.ResourceUtils;
import com.github.mikephil.charting.data.Entry;

import java.util.Calendar;

public class MoodEntry extends Entry {

    MoodStatus moodStatus;
    int iconResId;

    public MoodEntry(float x, float y, MoodStatus moodStatus, int iconResId) {
        super(x, y);
        this.moodStatus = moodStatus;
        this.iconResId = iconResId;
        // The icon is built here only, so changing moodStatus or iconResId afterwards does not
        // change what is drawn.
        buildIcon();
    }

    public MoodEntry(float x, float y, MoodStatus moodStatus) {
        this(x, y, moodStatus, R.drawable.mood_circle);
    }

    private void buildIcon() {
        Drawable drawable;
        // An EMPTY status ignores iconResId and uses the hollow circle untinted; any other status
        // tints the given icon with its background color, and SRC_IN keeps only the icon's shape.
        if (moodStatus != MoodStatus.EMPTY) {
            drawable = ResourceUtils.getDrawable(iconResId);
            drawable.setColorFilter(ResourceUtils.getColor(moodStatus.getBackgroundColorRes()), PorterDuff.Mode.SRC_IN);
        } else {
            drawable = ResourceUtils.getDrawable(R.drawable.mood_circle_with_hole);
        }
        setIcon(drawable);
    }

    public static MoodEntry fromMood(Mood mood, int iconResId) {
        float moodValue = mood.getMoodStatus().getChartPosition();
        // DAY_OF_WEEK runs from Calendar.SUNDAY = 1 to SATURDAY = 7, so a Monday entry sits at x =
        // 2.
        return new MoodEntry(mood.getTrackingDateCalendar().get(Calendar.DAY_OF_WEEK), moodValue, mood.getMoodStatus(), iconResId);
    }

}
