/*
 * Draws one month of weekly mood groups as a stacked bar chart, with one bar per week of the
 * month. newInstance packs the month (0-based, as in Calendar.MONTH), the year and the group list
 * into arguments, and onCreate reads them back. onCreateView sets up the axes, the label renderer
 * and the marker, then fills the chart. Each bar comes from the groups whose start date falls in
 * that week of the month, after the whole list is sorted by mood status.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.month;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom.MoodStackedBarChart;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom.MoodStackedBarDataSet;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom.MoodStackedBarEntry;
import com.drarirel.amp.schema.mood.MoodGroupBy;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.DimenUnit;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import rx.Observable;

public class MoodMonthStackedBarChartFragment extends BaseFragment {

    private static final String KEY_MONTH = "Month";
    private static final String KEY_YEAR = "Year";
    private static final String KEY_MOOD_GROUP_LIST = "MoodGroupByList";

    private int month;
    private int year;
    private MoodStackedBarChart barChart;
    private ArrayList<MoodGroupBy> moodGroupByList;

    /**
     * Sorts groups by descending mood status ordinal, e.g. ordinals 0, 2, 1 become 2, 1, 0, and
     * each bar keeps that order. The sort changes the argument list in place. A null or empty list
     * skips both the sort and the bars, which leaves an empty chart.
     */
    private void populateChart() {
        if (this.moodGroupByList != null && !this.moodGroupByList.isEmpty()) {
            Collections.sort(moodGroupByList, (o1, o2) -> {
                if (o1.getMoodStatus().ordinal() < o2.getMoodStatus().ordinal()) {
                    return 1;
                } else if (o1.getMoodStatus().ordinal() > o2.getMoodStatus().ordinal()) {
                    return -1;
                }

                return 0;
            });
        }

        Calendar calendar = createCalendar();
        BarData barData = new BarData();
        // Bars are 0.7 x-units wide, so neighbouring weeks, one unit apart, keep a 0.3 gap.
        barData.setBarWidth(0.7f);

        // Number of week rows the month spans. Positions 1 through this count are the possible
        // bars, matching the x-axis range set in setupChart.
        int weekOfMonth = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);

        for (int i = 1; i <= weekOfMonth; i++) {
            if (this.moodGroupByList != null && !this.moodGroupByList.isEmpty()) {
                final int index = i;
                // No scheduler is involved, so the filter and subscribe run synchronously and
                // every data set is added before setData below. A group is matched by the week of
                // month of its start date. A week with no groups gets no data set, which leaves a
                // gap at that position.
                Observable.from(this.moodGroupByList)
                    .filter(moodGroupBy -> moodGroupBy.getStartDateCalendar().get(Calendar.WEEK_OF_MONTH) == index)
                    .toList()
                    .subscribe(moodGroupByList -> {
                        if (!moodGroupByList.isEmpty()) {
                            MoodStackedBarEntry barEntry = MoodStackedBarEntry.create(index, moodGroupByList, 0.05f);
                            barData.addDataSet(new MoodStackedBarDataSet(barEntry));
                        }
                    });
            }
        }

        barChart.setData(barData);
        barChart.invalidate();
    }

    /**
     * Calendar on week 1 of the stored month and year. Callers read the month's week count from it
     * or move it to other weeks of that month.
     */
    private Calendar createCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, this.year);
        calendar.set(Calendar.MONTH, this.month);
        calendar.set(Calendar.WEEK_OF_MONTH, 1);
        return calendar;
    }

    public static MoodMonthStackedBarChartFragment newInstance(int month, int year, ArrayList<MoodGroupBy> moodGroupByList) {
        MoodMonthStackedBarChartFragment fragment = new MoodMonthStackedBarChartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MONTH, month);
        bundle.putInt(KEY_YEAR, year);
        bundle.putParcelableArrayList(KEY_MOOD_GROUP_LIST, moodGroupByList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The x axis runs from 0.5 to the week count plus 0.5, so bars at 1 to n keep half a unit of
     * margin, e.g. 5 weeks give 0.5 to 5.5. Granularity 1 gives one label per week.
     */
    private void setupChart() {
        XAxis xAxis = barChart.getXAxis();
        xAxis.setAxisMinimum(0.5f);
        xAxis.setAxisMaximum(createCalendar().getActualMaximum(Calendar.WEEK_OF_MONTH) + 0.5f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                Calendar calendar = createCalendar();
                calendar.set(Calendar.WEEK_OF_MONTH, (int)value);
                calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());

                String startDate = DateUtil.formatCalendarNullable(calendar, "MMM d");
                calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() + 6);
                String endDate = DateUtil.formatCalendarNullable(calendar, "MMM d");

                return startDate + "\n" + endDate;
            }
        });

        YAxis leftAxis = barChart.getAxisLeft();
        // The Y axis is fixed from 0 to 7 in whole steps rather than scaled to the data.
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum(7);
        leftAxis.setGranularity(1f);

        int extraOffset = 16;
        this.barChart.setExtraBottomOffset(DimenUnit.dpToPx(extraOffset));
        this.barChart.setExtraTopOffset(DimenUnit.dpToPx(extraOffset));

        // Replaces the default x renderer so the two label lines are drawn one under the other.
        this.barChart.setXAxisRenderer(new MultiLinesLabelRenderer(barChart.getViewPortHandler(), barChart.getXAxis(), barChart.getTransformer(YAxis.AxisDependency.LEFT)));

        MoodMonthMarkerView marker = new MoodMonthMarkerView(getContext());

        // The marker's draw reads the chart height, so it needs the chart view set here.
        marker.setChartView(barChart);
        barChart.setMarker(marker);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.month = getArguments().getInt(KEY_MONTH);
        this.year = getArguments().getInt(KEY_YEAR);
        this.moodGroupByList = getArguments().getParcelableArrayList(KEY_MOOD_GROUP_LIST);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bar_chart, container, false);
        barChart = view.findViewById(R.id.bar_chart);
        setupChart();
        // populateChart calls setData on barChart, which must be assigned above first.
        populateChart();
        return view;
    }

    private class MultiLinesLabelRenderer extends XAxisRenderer {
        public MultiLinesLabelRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            String[] split = formattedLabel.split("\n");
            float normalOffset = 0;

            for (int i = 0; i < split.length; i++) {
                float offset;

                if (i == 0) {
                    offset = normalOffset;
                } else {
                    offset = i * mAxisLabelPaint.getTextSize() + DimenUnit.dpToPx(4);
                }

                Utils.drawXAxisValue(c, split[i], x, y + offset, mAxisLabelPaint, anchor, angleDegrees);
            }
        }
    }
}
