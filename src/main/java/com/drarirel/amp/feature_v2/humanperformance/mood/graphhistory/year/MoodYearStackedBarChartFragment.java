/*
 * Builds one year's stacked bar chart from the mood groups passed in through newInstance, with one
 * bar for each month that has data. onCreate reads the list from the arguments and onCreateView
 * inflates the layout. setupBarChart then sorts the groups, splits them by start month into one
 * data set each, and installs a MoodYearMarkerView to show tap details.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.year;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom.MoodStackedBarDataSet;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom.MoodStackedBarEntry;
import com.drarirel.amp.schema.mood.MoodGroupBy;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import rx.Observable;

public class MoodYearStackedBarChartFragment extends BaseFragment {
    private static final String KEY_MOOD_GROUP_LIST = "MoodGroupByList";

    /**
     * Holds the groups for a single year, as filtered by the parent pager adapter; setupBarChart
     * sorts it in place.
     */
    private ArrayList<MoodGroupBy> moodGroupByList;

    private BarChart barChart;

    private void setupBarChart() {
        if (moodGroupByList != null && !moodGroupByList.isEmpty()) {
            // Orders the groups by mood status ordinal from highest to lowest, so each month's
            // entry receives its groups in that order. Equal ordinals return 0 and keep their
            // relative order, because Collections.sort is stable.
            Collections.sort(moodGroupByList, (o1, o2) -> {
                if (o1.getMoodStatus().ordinal() < o2.getMoodStatus().ordinal()) {
                    return 1;
                } else if (o1.getMoodStatus().ordinal() > o2.getMoodStatus().ordinal()) {
                    return -1;
                } else {
                    return 0;
                }
            });
        }

        BarData data = new BarData();
        // Bar width is in x-axis units, so 0.7 leaves a gap when bars sit one unit apart.
        data.setBarWidth(0.7f);

        // Months 0 to 11 follow Calendar.MONTH numbering, so 0 is January; monthValue is an
        // effectively final copy that the lambdas can capture.
        for (int monthPos = 0; monthPos < 12; monthPos++) {
            int monthValue = monthPos;
            // Observable.from with no scheduler emits on this thread, so each data set is added
            // before barChart.setData runs below.
            Observable.from(MoodYearStackedBarChartFragment.this.moodGroupByList)
                    .filter(moodGroupBy -> moodGroupBy.getStartDateCalendar().get(Calendar.MONTH) == monthValue)
                    .toList()
                    .subscribe(moodGroupByList -> {
                        // A month with no groups adds no data set, so a year with data only in
                        // March and July gives two bars.
                        if(!moodGroupByList.isEmpty()){
                            // Each month becomes its own data set holding a single stacked entry,
                            // added in month order.
                            MoodStackedBarEntry moodStackedBarEntry =   MoodStackedBarEntry.create(monthValue, moodGroupByList, 0.1f);
                            MoodStackedBarDataSet moodStackedBarDataSet = new MoodStackedBarDataSet(moodStackedBarEntry);
                            data.addDataSet(moodStackedBarDataSet);
                        }
                    });
        }

        barChart.setData(data);
        barChart.invalidate();

        MoodYearMarkerView moodYearMarkerView = new MoodYearMarkerView(getActivity());
        moodYearMarkerView.setChartView(barChart); // For bounds control
        barChart.setMarker(moodYearMarkerView); // Set the marker to the chart
    }

    public static MoodYearStackedBarChartFragment newInstance(ArrayList<MoodGroupBy> moodGroupByList) {
        MoodYearStackedBarChartFragment moodYearStackedBarChartFragment = new MoodYearStackedBarChartFragment();
        Bundle bundle = new Bundle();
        // The list travels as a parcelable list in the arguments, so MoodGroupBy must be
        // Parcelable, and the page can be recreated from its arguments.
        bundle.putParcelableArrayList(KEY_MOOD_GROUP_LIST, moodGroupByList);
        moodYearStackedBarChartFragment.setArguments(bundle);
        return moodYearStackedBarChartFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.moodGroupByList = getArguments().getParcelableArrayList(KEY_MOOD_GROUP_LIST);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bar_chart_year, container, false);
        barChart = view.findViewById(R.id.bar_chart);
        // setupBarChart needs barChart found here and moodGroupByList read in onCreate, so it runs
        // only after both.
        setupBarChart();
        return view;
    }
}
