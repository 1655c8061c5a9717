/*
 * Stacked bar entry for one day's moods. It carries one color per stack segment and keeps the
 * MoodGroupBy list it was built from.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.mood.MoodGroupBy;
import com.drarirel.amp.utils.ResourceUtils;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class MoodStackedBarEntry extends BarEntry {

    private int[] colors;
    private List<MoodGroupBy> moodGroupByList;

    public MoodStackedBarEntry(float x, float[] vals) {
        super(x, vals);
    }

    // Each mood becomes a colored segment followed by a transparent spacer of full bar size.
    public static MoodStackedBarEntry create(int weekDay, List<MoodGroupBy> moodGroupByList, float fullBarSize) {
        // An empty list yields null, so callers must skip that day instead of adding the entry.
        if (!moodGroupByList.isEmpty()) {
            float halfBarSize = fullBarSize / 2;
            float[] values = new float[moodGroupByList.size() * 2];
            int[] colors = new int[moodGroupByList.size() * 2];
            for (int i = 0; i < moodGroupByList.size(); i++) {
                MoodGroupBy moodGroupBy = moodGroupByList.get(i);
                // With fullBarSize 0.2 and counts 3 and 5, the stack is 2.9, 0.2, 4.9, 0.2. Each
                // colored segment loses half a bar and its spacer adds a full one, so the colored
                // tops fall at 2.9 and 8.0 and the bar ends at 8.2.
                values[i * 2] = moodGroupBy.getCountNumber() - halfBarSize;
                colors[i * 2] = ResourceUtils.getColor(moodGroupBy.getMoodStatus().getBackgroundColorRes());
                values[(i * 2) + 1] = fullBarSize;
                colors[(i * 2) + 1] = ResourceUtils.getColor(R.color.transparent);
            }
            MoodStackedBarEntry moodStackedBarEntry = new MoodStackedBarEntry(weekDay, values);
            moodStackedBarEntry.setColors(colors);
            moodStackedBarEntry.setMoodGroupByList(moodGroupByList);
            return moodStackedBarEntry;
        }
        return null;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public int[] getColors() {
        return colors;
    }

    public void setMoodGroupByList(List<MoodGroupBy> moodGroupByList) {
        this.moodGroupByList = moodGroupByList;
    }

    public List<MoodGroupBy> getMoodGroupByList() {
        return moodGroupByList;
    }
}
