/*
 * Draws one week of moods as a line chart. The mood list arrives through the fragment arguments
 * and is read in onCreate. After the chart view is bound, configureChart fixes the axes and
 * interaction, and setupChartData turns each mood into a chart entry.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.week;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.humanperformance.mood.chart.MoodEntry;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom.MoodWeekDataSet;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.DimenUnit;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class MoodWeekLineChartFragment extends Fragment {

    private static final String KEY_MOOD_LIST = "MoodList";

    @BindView(R.id.line_chart)
    LineChart lineChart;

    private List<Mood> moodList;

    /**
     * The x axis spans 1 to 7 with one weekday label per step. The y axis spans 1 to 5, with a
     * grid line at each whole value and no labels. Zoom, scaling and drag are off but touch stays
     * on, so a tap can highlight a point and show the marker.
     */
    private void configureChart() {
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setScaleEnabled(false);
        lineChart.setAutoScaleMinMaxEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setExtraBottomOffset(DimenUnit.dpToPx(16));
        lineChart.setExtraTopOffset(DimenUnit.dpToPx(16));

        // Set up marker
        lineChart.setMarker(new MoodWeekMarkerView(getActivity()));

        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTypeface(FontUtils.getTypeface());
        xAxis.setTextSize(12f);
        xAxis.setDrawLabels(true);
        xAxis.setAxisMinimum(1);
        xAxis.setAxisMaximum(7);
        xAxis.setGranularity(1);
        xAxis.setYOffset(ResourceUtils.dpToPx(8));
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return DateUtil.getWeekdayName((int) value);
            }
        });

        AxisBase yAxisLeft = lineChart.getAxisLeft();
        yAxisLeft.setAxisMinimum(1.0f);
        yAxisLeft.setAxisMaximum(5.0f);
        yAxisLeft.setGridColor(ResourceUtils.getColor(R.color.gray_color_11));
        yAxisLeft.setGranularity(1.0f);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setGranularityEnabled(true);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setDrawLabels(false);
    }

    /**
     * A null list gives a data set with no entries instead of failing.
     */
    private void setupChartData() {
        List<Entry> entries = new ArrayList<>();

        if (moodList != null) {
            for (Mood mood : moodList) {
                entries.add(MoodEntry.fromMood(mood, R.drawable.mood_circle_16));
            }
        }

        MoodWeekDataSet dataSet = new MoodWeekDataSet(entries, "");
        LineData lineData = new LineData(dataSet);

        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    /**
     * The list goes into the bundle as Parcelables, and onCreate reads it back.
     */
    public static MoodWeekLineChartFragment newInstance(ArrayList<Mood> moodList) {
        MoodWeekLineChartFragment fragment = new MoodWeekLineChartFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_MOOD_LIST, moodList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result may be null if a null list was stored, which setupChartData allows.
        moodList = getArguments().getParcelableArrayList(KEY_MOOD_LIST);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mood_week_line_chart, container, false);

        // Binding must come before configureChart and setupChartData, because lineChart is null
        // until then.
        ButterKnife.bind(this, view);
        configureChart();
        setupChartData();

        return view;
    }
}
