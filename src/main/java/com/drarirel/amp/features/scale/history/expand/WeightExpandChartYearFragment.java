/*
 * Shows readings grouped by year with a single year picker. handleYearMode groups the data through
 * the presenter, builds one indicator per year and wires taps and scroll-centering to
 * updateChart(Integer). updateChart redraws only when the year changes and labels the range from
 * January 1 to December 31 of that year. This fragment sets no starting year itself, so the chart
 * is first drawn when a picker callback fires.
 */
package com.drarirel.amp.features.scale.history.expand;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.drarirel.amp.features.scale.history.expand.timeindicator.TimeIndicatorAdapter;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.TimeIndicatorEntity;
import com.drarirel.amp.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class WeightExpandChartYearFragment extends WeightExpandChartFragment {

    private Map<Integer, List<ScaleSyncData>> yearData;
    private List<TimeIndicatorEntity> timeIndicatorEntityList;
    private TimeIndicatorAdapter adapter;
    private Integer yearSelected;

    public static WeightExpandChartYearFragment getInstance(ScaleSyncData.Type measurementType, TimeIndicatorEntity.Type timeType) {
        WeightExpandChartYearFragment fragment = new WeightExpandChartYearFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MEASUREMENT_TYPE", measurementType);
        bundle.putSerializable("TIME_TYPE", timeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showWeightHistory(List<ScaleSyncData> data) {
        rvYear.setVisibility(View.VISIBLE);
        handleYearMode(data);
    }

    private void handleYearMode(List<ScaleSyncData> data) {
        yearData = presenter.groupByYear(data);
        int curYear = Calendar.getInstance().get(Calendar.YEAR);
        timeIndicatorEntityList = new ArrayList<>();
        for (Integer year : yearData.keySet()) {
            // Prepending reverses the key order, and sort sets the final order; the current
            // calendar year starts highlighted.
            timeIndicatorEntityList.add(0, TimeIndicatorEntity.builder()
                    .type(TimeIndicatorEntity.Type.YEAR)
                    .value(year)
                    .valueDisplay(String.valueOf(year))
                    .isSelected(year.equals(curYear))
                    .build());
        }
        sort(timeIndicatorEntityList);
        // Uses the adapter's default 16 sp font.
        adapter = new TimeIndicatorAdapter(timeIndicatorEntityList, getContext(), new TimeIndicatorAdapter.TimeIndicatorAdapterCallback() {
            @Override
            public void onItemSelected(int position) {
                Integer year = timeIndicatorEntityList.get(position).getValue();
                updateChart(year);
            }
        });
        rvYear.setAdapter(adapter);
        rvYear.setChangeCallback(position -> {
            // Scroll-centering moves the highlight itself, because only a tap goes through the
            // adapter's own updateData call.
            adapter.updateData(position);
            updateChart(timeIndicatorEntityList.get(position).getValue());
        });
        final int itemCount = timeIndicatorEntityList.size();
        // Posts the scroll 300 ms later, so it runs after the adapter has been attached.
        new Handler().postDelayed(() -> rvYear.smoothScrollToPosition(itemCount), 300);
    }

    /**
     * Both the tap and the scroll-center path can report the same year, so a repeat is ignored
     * without redrawing.
     */
    public void updateChart(Integer year) {
        if (this.yearSelected != null && this.yearSelected.equals(year)) {
            return;
        }
        updateChart(yearData.get(year), TimeIndicatorEntity.Type.YEAR);
        // The selection is recorded only after the chart has been updated.
        this.yearSelected = year;
        final Calendar startDate = (Calendar) Calendar.getInstance().clone();
        // Only year, month and day are set; the time of day keeps the current value. The labels
        // use M/d/yy, a two-digit year with no zero padding.
        startDate.set(year, Calendar.JANUARY, 1);
        final Calendar endDate = (Calendar) Calendar.getInstance().clone();
        endDate.set(year, Calendar.DECEMBER, 31);
        tvStartDate.setText(DateUtil.getByFormat(startDate, "M/d/yy"));
        tvEndDate.setText(DateUtil.getByFormat(endDate, "M/d/yy"));
    }
}
