/*
 * Shows scale readings by year and then by week, with a year picker in rvYear and a week picker in
 * rvWeek. showWeightHistory groups the data through the presenter into weekData, builds the year
 * entries and starts from the year that sort places last. updateWeek then rebuilds the week picker
 * for yearSelected and preselects its last week. updateChart draws that week's readings and its
 * date range. Taps and scroll-centering on either picker both go through the shared fields
 * yearSelected and weekSelected, so weekData must be filled before any callback fires.
 */
package com.drarirel.amp.features.scale.history.expand;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.features.scale.history.expand.timeindicator.TimeIndicatorAdapter;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.TimeIndicatorEntity;
import com.drarirel.amp.schema.WeekEntity;
import com.drarirel.amp.uicomponent.CenterRecyclerView;
import com.drarirel.amp.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class WeightExpandChartWeekFragment extends WeightExpandChartFragment {

    @BindView(R.id.rvWeek)
    CenterRecyclerView rvWeek;
    /**
     * Keyed by year, then by week; updateChart looks up both levels with the current selections.
     */
    private Map<Integer, Map<WeekEntity, List<ScaleSyncData>>> weekData;
    private List<TimeIndicatorEntity> timeYearIndicatorEntityList;
    private Integer yearSelected;
    private WeekEntity weekSelected;
    private TimeIndicatorAdapter adapter;

    /**
     * Stores the measurement type and time type as serializable arguments under the keys
     * "MEASUREMENT_TYPE" and "TIME_TYPE".
     */
    public static WeightExpandChartWeekFragment getInstance(ScaleSyncData.Type measurementType, TimeIndicatorEntity.Type timeType) {
        WeightExpandChartWeekFragment fragment = new WeightExpandChartWeekFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MEASUREMENT_TYPE", measurementType);
        bundle.putSerializable("TIME_TYPE", timeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showWeightHistory(List<ScaleSyncData> data) {
        // Week mode needs both pickers, so both are made visible before they are filled.
        rvYear.setVisibility(View.VISIBLE);
        rvWeek.setVisibility(View.VISIBLE);
        handleWeekMode(data);
    }

    private void handleWeekMode(List<ScaleSyncData> data) {
        weekData = presenter.groupByWeekAndYear(data);
        int curYear = Calendar.getInstance().get(Calendar.YEAR);
        timeYearIndicatorEntityList = new ArrayList<>();
        for (Integer value : weekData.keySet()) {
            // Inserting at index 0 reverses the key iteration order, and sort below sets the final
            // order; only the current calendar year starts highlighted.
            timeYearIndicatorEntityList.add(0, TimeIndicatorEntity.builder()
                    .type(TimeIndicatorEntity.Type.YEAR)
                    .value(value)
                    .valueDisplay(String.valueOf(value))
                    .isSelected(value.equals(curYear))
                    .build());
        }
        sort(timeYearIndicatorEntityList);
        // Year labels use 13 sp here instead of the adapter default of 16.
        adapter = new TimeIndicatorAdapter(timeYearIndicatorEntityList, getContext(), 13, new TimeIndicatorAdapter.TimeIndicatorAdapterCallback() {
            @Override
            public void onItemSelected(int position) {
                yearSelected = timeYearIndicatorEntityList.get(position).getValue();
                updateWeek();
            }
        });
        rvYear.setAdapter(adapter);
        // Scroll-centering does not pass through the adapter's click path, so the highlight is
        // moved here with updateData before the week list is rebuilt.
        rvYear.setChangeCallback(position -> {
            adapter.updateData(position);
            yearSelected = timeYearIndicatorEntityList.get(position).getValue();
            updateWeek();
        });
        final int itemCount = timeYearIndicatorEntityList.size();
        // The starting year is the last sorted entry, whichever entry was marked as the current
        // year.
        yearSelected = timeYearIndicatorEntityList.get(itemCount - 1).getValue();
        // A new Handler posts the scroll 300 ms later, so it runs after this method returns and
        // the adapter is set.
        new Handler().postDelayed(() -> rvYear.smoothScrollToPosition(itemCount), 300);
    }

    /**
     * Rebuilds the week picker for yearSelected and returns without any change when weekData has
     * no entry for that year.
     */
    public void updateWeek() {
        Map<WeekEntity, List<ScaleSyncData>> data = weekData.get(yearSelected);
        if (data == null) {
            return;
        }
        final List<TimeIndicatorEntity> timeWeekIndicatorEntityList = new ArrayList<>();
        for (WeekEntity value : data.keySet()) {
            // Each entry carries its WeekEntity, so a selected position maps back to the key used
            // in weekData.
            timeWeekIndicatorEntityList.add(TimeIndicatorEntity.builder()
                    .type(TimeIndicatorEntity.Type.WEEK)
                    .weekEntity(value)
                    .value(value.getValue())
                    .build());
        }
        sort(timeWeekIndicatorEntityList);
        if (!timeWeekIndicatorEntityList.isEmpty()) {
            // Highlights the last sorted week, matching weekSelected set just below.
            timeWeekIndicatorEntityList.get(timeWeekIndicatorEntityList.size() - 1).setSelected(true);
        }
        weekSelected = timeWeekIndicatorEntityList.get(timeWeekIndicatorEntityList.size() - 1).getWeekEntity();
        // The chart is redrawn for the new year's last week before the picker is replaced.
        updateChart();
        // This local adapter shadows the field, which keeps pointing at the year adapter.
        TimeIndicatorAdapter adapter = new TimeIndicatorAdapter(timeWeekIndicatorEntityList, getContext(), new TimeIndicatorAdapter.TimeIndicatorAdapterCallback() {
            @Override
            public void onItemSelected(int position) {
                weekSelected = timeWeekIndicatorEntityList.get(position).getWeekEntity();
                updateChart();
            }
        });
        rvWeek.setAdapter(adapter);
        // The lambda captures this rebuild's list and adapter, and each call to updateWeek
        // replaces the callback.
        rvWeek.setChangeCallback(position -> {
            adapter.updateData(position);
            weekSelected = timeWeekIndicatorEntityList.get(position).getWeekEntity();
            updateChart();
        });
        // Jumps to the last week first, so the smooth scroll that follows only travels a short
        // distance.
        rvWeek.scrollToPosition(timeWeekIndicatorEntityList.size() - 1);
        rvWeek.smoothScrollToPosition(timeWeekIndicatorEntityList.size());
    }

    /**
     * Shows a one-day week as a single date in tvDate and clears the range views; otherwise it
     * fills tvStartDate and tvEndDate. With M/d there is no zero padding, so month 3 day 9 prints
     * as "3/9".
     */
    private void updateChart() {
        updateChart(weekData.get(yearSelected).get(weekSelected), TimeIndicatorEntity.Type.WEEK);
        final String start = DateUtil.getByFormat(weekSelected.getStartDate(), "M/d");
        final String end = DateUtil.getByFormat(weekSelected.getEndDate(), "M/d");
        if (DateUtil.isSameDate(weekSelected.getStartDate(), weekSelected.getEndDate())) {
            tvDate.setText(start);
            tvStartDate.setText("");
            tvEndDate.setText("");
        } else {
            tvDate.setText("");
            tvStartDate.setText(start);
            tvEndDate.setText(end);

        }
    }

}
