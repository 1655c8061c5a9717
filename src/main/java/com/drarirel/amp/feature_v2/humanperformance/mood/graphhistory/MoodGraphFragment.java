/*
 * Base class for the mood graph pages: it holds the MoodDataRange and turns it into the list of
 * year labels offered for selection.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory;

import android.app.Activity;

import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.schema.mood.MoodDataRange;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public abstract class MoodGraphFragment extends BaseFragment {
    protected MoodDataRange moodDataRange;

    protected List<String> getYears() {
        List<String> years = new ArrayList<>();
        // Without a range the list is empty; if the oldest tracked year is two before the current
        // one, the list holds three strings, oldest first.
        if (moodDataRange != null) {
            int startYear = moodDataRange.getOldestTrackingCalendar().get(Calendar.YEAR);
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            for (int year = startYear; year <= currentYear; year++) {
                years.add(String.valueOf(year));
            }
        }
        return years;
    }

    /**
     * The graph pages answer their contracts' getCurrentActivity with the hosting activity.
     */
    public Activity getCurrentActivity() {
        return getActivity();
    }
}
