/*
 * Shows weight history in month mode, with a row of years and a row of months that decide which
 * month's readings the chart draws. Readings arrive in showWeightHistory and are grouped by year,
 * then by month, through the presenter. The year row is built from that result. Choosing a year,
 * by tapping it or by scrolling it to the centre, rebuilds the month row through updateMonth.
 * Choosing a month redraws the chart and the start and end date labels through updateChart.
 * yearSelected, monthSelected and monthData are the shared state these steps read, so monthData
 * must be set before either row reacts.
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
import com.drarirel.amp.uicomponent.CenterRecyclerView;
import com.drarirel.amp.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * rvYear, tvStartDate, tvEndDate and presenter are not declared here, so they come from
 * WeightExpandChartFragment.
 */
public class WeightExpandChartMonthFragment extends WeightExpandChartFragment{

    /**
     * ButterKnife binds this through WeightExpandChartMonthFragment_ViewBinding, so it is null
     * before binding and after unbind.
     */
    @BindView(R.id.rvMonth)
    CenterRecyclerView rvMonth;

    private List<TimeIndicatorEntity> timeYearIndicatorEntityList;

    private Integer monthSelected;
    private Integer yearSelected;
    /**
     * Maps each year to its Calendar.MONTH indexes (0 for January) and each month to its readings,
     * as built by the presenter's groupByYearAndMonth.
     */
    private HashMap<Integer,Map<Integer,List<ScaleSyncData>>> monthData;
    private TimeIndicatorAdapter adapter;


    /**
     * Stores both types as serializable arguments under these keys, so Android hands them back
     * when it recreates the fragment.
     */
    public static WeightExpandChartMonthFragment getInstance(ScaleSyncData.Type type, TimeIndicatorEntity.Type timeType){
        WeightExpandChartMonthFragment fragment = new WeightExpandChartMonthFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MEASUREMENT_TYPE",type);
        bundle.putSerializable("TIME_TYPE", timeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void handleMonthMode(List<ScaleSyncData> list) {
        monthData = presenter.groupByYearAndMonth(list);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        timeYearIndicatorEntityList = new ArrayList<>();
        // Each year key becomes a year entry, flagged selected only for the current calendar year;
        // entries are inserted at the front, and sort decides their final order.
        for (Integer year : monthData.keySet()) {
            timeYearIndicatorEntityList.add(0, TimeIndicatorEntity.builder()
                    .type(TimeIndicatorEntity.Type.YEAR)
                    .value(year)
                    .valueDisplay(String.valueOf(year))
                    .isSelected(year.equals(currentYear))
                    .build());
        }
        sort(timeYearIndicatorEntityList);
        // A tap and a scroll that centres another year both store the chosen year and rebuild the
        // month row; the scroll path also passes the index to the adapter's updateData.
        adapter = new TimeIndicatorAdapter(timeYearIndicatorEntityList, getContext(), 13, new TimeIndicatorAdapter.TimeIndicatorAdapterCallback() {
            @Override
            public void onItemSelected(int position) {
                yearSelected = timeYearIndicatorEntityList.get(position).getValue();
                updateMonth();
            }
        });
        rvYear.setAdapter(adapter);
        rvYear.setChangeCallback(index -> {
            adapter.updateData(index);
            yearSelected = timeYearIndicatorEntityList.get(index).getValue();
            updateMonth();
        });
        // The last entry after sorting becomes the starting year, so monthData needs at least one
        // year; the scroll is posted 300 ms later instead of run at once.
        int indexYear = timeYearIndicatorEntityList.size();
        yearSelected = timeYearIndicatorEntityList.get(indexYear - 1).getValue();
        //scroll to center and last element
        new Handler().postDelayed(() -> rvYear.smoothScrollToPosition(indexYear), 300);
    }

    public void updateMonth(){
        Calendar current = Calendar.getInstance();
        Map<Integer,List<ScaleSyncData>> mappingItem = monthData.get(yearSelected);
        // A year with no month map leaves the month row and chart as they were.
        if(mappingItem == null) {
            return;
        }
        List<TimeIndicatorEntity> timeMonthIndicatorEntityList = new ArrayList<>();
        for(Integer item : mappingItem.keySet()){
            Calendar newCal = (Calendar) Calendar.getInstance().clone();
            newCal.set(Calendar.DAY_OF_MONTH, 1);
            newCal.set(Calendar.MONTH, item);
            // In the current year only the current month is flagged; in any other year only
            // December (index 11) is, if that year has it.
            boolean isSelected = yearSelected.equals(current.get(Calendar.YEAR)) ? item.equals(current.get(Calendar.MONTH)) : item.equals(Calendar.DECEMBER);
            timeMonthIndicatorEntityList.add(TimeIndicatorEntity.builder()
                    .type(TimeIndicatorEntity.Type.MONTH)
                    .value(item)
                    .valueDisplay(newCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US))
                    .isSelected(isSelected).build());
        }
        sort(timeMonthIndicatorEntityList);
        // The last sorted month becomes the selection, and the chart is drawn before the new month
        // adapter is attached.
        monthSelected = timeMonthIndicatorEntityList.get(timeMonthIndicatorEntityList.size() - 1).getValue();
        updateChart();
        TimeIndicatorAdapter adapterMonth = new TimeIndicatorAdapter(timeMonthIndicatorEntityList, getContext(), new TimeIndicatorAdapter.TimeIndicatorAdapterCallback() {
            @Override
            public void onItemSelected(int position) {
                monthSelected = timeMonthIndicatorEntityList.get(position).getValue();
                updateChart();
            }
        });
        rvMonth.setAdapter(adapterMonth);
        rvMonth.setChangeCallback(index -> {
            adapterMonth.updateData(index);
            monthSelected = timeMonthIndicatorEntityList.get(index).getValue();
            updateChart();
        });
        rvMonth.scrollToPosition(timeMonthIndicatorEntityList.size() - 1);
        rvMonth.smoothScrollToPosition(timeMonthIndicatorEntityList.size());
    }

    private void updateChart() {
        // Hands the selected year's and month's readings from monthData to the inherited
        // updateChart in MONTH mode; both selections must be keys there.
        updateChart(monthData.get(yearSelected).get(monthSelected), TimeIndicatorEntity.Type.MONTH);

        Calendar fromDate = (Calendar) Calendar.getInstance().clone();
        fromDate.set(Calendar.YEAR, yearSelected);
        fromDate.set(Calendar.MONTH, monthSelected);
        fromDate.set(Calendar.DATE, fromDate.getActualMinimum(Calendar.DATE));

        Calendar toDate = (Calendar) Calendar.getInstance().clone();
        toDate.set(Calendar.YEAR, yearSelected);
        // Setting the day to 1 before the month stops lenient rollover: on the 31st, choosing a
        // 30-day month would otherwise move into the next month and report that month's last day.
        toDate.set(Calendar.DATE, 1);
        toDate.set(Calendar.MONTH, monthSelected);
        toDate.set(Calendar.DATE, toDate.getActualMaximum(Calendar.DATE));

        // With M/d, monthSelected 3 (April) gives the labels 4/1 and 4/30.
        String startDateDisplay = DateUtil.getByFormat(fromDate, "M/d");
        String endDateDisplay = DateUtil.getByFormat(toDate, "M/d");
        tvStartDate.setText(startDateDisplay);
        tvEndDate.setText(endDateDisplay);
    }


    /**
     * The presenter's getWeightHistory forwards fetched readings here; both rows are made visible
     * before they are filled.
     */
    @Override
    public void showWeightHistory(List<ScaleSyncData> list) {
        rvYear.setVisibility(View.VISIBLE);
        rvMonth.setVisibility(View.VISIBLE);
        handleMonthMode(list);
    }

}
