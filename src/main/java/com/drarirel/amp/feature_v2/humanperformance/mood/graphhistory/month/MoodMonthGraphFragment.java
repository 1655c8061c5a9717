/*
 * Shows one year of mood data as twelve swipeable monthly charts, with horizontal year and month
 * pickers kept in step with the chart pager. onCreate builds the presenter, and onCreateView binds
 * the views and sets up the pickers, which also sets currentYear to the last year.
 * onActivityCreated then asks the presenter for that year, and the presenter answers through
 * showMoodData, which swaps in a fresh pager adapter. Picking a different year reloads the data,
 * picking a month moves the pager, and swiping the pager scrolls the month picker. Each page gets
 * only the groups whose start date falls in its month of currentYear.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.month;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.MoodGraphFragment;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom.HorizontalPickerAdapter;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom.HorizontalPickerLayoutManager;
import com.drarirel.amp.schema.mood.MoodDataRange;
import com.drarirel.amp.schema.mood.MoodGroupBy;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.DimenUnit;
import com.drarirel.amp.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MoodMonthGraphFragment extends MoodGraphFragment implements MoodMonthGraphContract.View, HorizontalPickerLayoutManager.OnItemSelectedListener {

    /**
     * Argument key under which newInstance stores the data range and onCreate reads it back.
     */
    private static final String KEY_MOOD_DATA_RANGE = "MoodDataRange";

    @BindView(R.id.vp_chart)
    ViewPager2 vpChart;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.rv_year)
    RecyclerView rvYear;

    /**
     * Year whose data is loaded. setupPickers sets it to the last picker entry, and after that
     * only onYearSelected changes it; each page reads it when the page is created.
     */
    private int currentYear;
    private HorizontalPickerLayoutManager yearLayoutManager;
    private HorizontalPickerLayoutManager monthLayoutManger;
    /**
     * Latest list from the presenter; each page filters it by month and year.
     */
    private List<MoodGroupBy> moodGroupByList;
    private MoodMonthGraphContract.Presenter presenter;

    private ChartViewPagerCallback chartViewPagerCallback = new ChartViewPagerCallback();

    /**
     * Builds the twelve full month names in calendar order, with index 0 as January, so picker
     * positions match Calendar.MONTH and the pager positions. The day is pinned to 1 first so that
     * setting a month never rolls over, e.g. from the 31st into a month with 30 days.
     */
    private List<String> createMonthNames() {
        List<String> monthNames = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        for (int monthIndex = 0; monthIndex < 12; monthIndex++) {
            calendar.set(Calendar.MONTH, monthIndex);
            String monthName = DateUtil.formatCalendarNullable(calendar, "MMMM");
            monthNames.add(monthName);
        }

        return monthNames;
    }

    /**
     * Reloads only when the picked year differs from the current one. For example, with years 2019
     * and 2020 and currentYear 2020, position 0 parses 2019 and calls loadYear(2019), while
     * position 1 does nothing. Entries must be numeric strings, or parseInt throws.
     */
    private void onYearSelected(List<String> years, int position) {
        int year = Integer.parseInt(years.get(position));

        if (this.currentYear != year) {
            this.currentYear = year;
            presenter.loadYear(currentYear);
        }
    }

    /**
     * Creates the fragment with the data range in its arguments. onCreate reads the range back
     * through getArguments(), so an instance made without this method has no arguments and fails
     * there.
     */
    public static MoodMonthGraphFragment newInstance(MoodDataRange dataRange) {
        MoodMonthGraphFragment fragment = new MoodMonthGraphFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MOOD_DATA_RANGE, dataRange);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets up both pickers and wires their listeners. It also fixes currentYear, which
     * onActivityCreated uses for the first load, so it must run before that callback.
     */
    private void setupPickers() {
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        int rvWidth = screenWidth / 2;
        int panelWidth = (int) DimenUnit.dpToPx(24);
        // Horizontal padding on each side is half the screen width minus 24dp; e.g. a 1080px
        // screen where 24dp is 72px gives 540 - 72 = 468px per side.
        int remainWidth = rvWidth - panelWidth;

        // years
        List<String> years = this.getYears();
        rvYear.setPadding(remainWidth, 0, remainWidth, 0);
        yearLayoutManager = new HorizontalPickerLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvYear.setLayoutManager(yearLayoutManager);
        HorizontalPickerAdapter yearAdapter = new HorizontalPickerAdapter(getActivity(), years);
        rvYear.setAdapter(yearAdapter);
        new LinearSnapHelper().attachToRecyclerView(rvYear);
        // Starts at the last year in the list, so the list must not be empty. currentYear is set
        // to match directly, not through the selection listener, which is attached only further
        // down.
        rvYear.smoothScrollToPosition(years.size() - 1);
        this.currentYear = Integer.parseInt(years.get(years.size() - 1));

        // months
        monthLayoutManger = new HorizontalPickerLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvMonth.setLayoutManager(monthLayoutManger);
        rvMonth.setPadding(remainWidth, 0, remainWidth, 0);
        new LinearSnapHelper().attachToRecyclerView(rvMonth);
        List<String> monthNames = createMonthNames();
        HorizontalPickerAdapter monthAdapter = new HorizontalPickerAdapter(getActivity(), monthNames);
        rvMonth.setAdapter(monthAdapter);

        // Year picks go through onYearSelected with the same list the year adapter shows; month
        // picks arrive at onItemSelected.
        yearLayoutManager.setOnItemSelectedListener(position -> this.onYearSelected(years, position));
        monthLayoutManger.setOnItemSelectedListener(this);

        vpChart.registerOnPageChangeCallback(chartViewPagerCallback);
    }

    /**
     * Moves the pager to the picked month. The page callback is off during setCurrentItem, so this
     * change is not passed back to the month picker through onPageSelected. The null check skips
     * the call once unbind has cleared the pager field.
     */
    @Override
    public void onItemSelected(int layoutPosition) {
        if (vpChart != null)  {
            vpChart.unregisterOnPageChangeCallback(chartViewPagerCallback);
            vpChart.setCurrentItem(layoutPosition);
            vpChart.registerOnPageChangeCallback(chartViewPagerCallback);
        }
    }

    /**
     * Stores the list and sets a new adapter, so every page is created again from this list and
     * from the currentYear value at that moment.
     */
    @Override
    public void showMoodData(List<MoodGroupBy> moodGroupByList) {
        this.moodGroupByList = moodGroupByList;
        this.vpChart.setAdapter(new MonthStackedBarChartAdapter());
    }

    /**
     * Loads the first year. currentYear was already set by setupPickers during onCreateView, which
     * runs before this callback.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.presenter.loadYear(currentYear);
    }

    /**
     * Reads the data range into the inherited moodDataRange field and creates the presenter. The
     * presenter must exist before onActivityCreated or any year pick calls loadYear.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.moodDataRange = (MoodDataRange) getArguments().getSerializable(KEY_MOOD_DATA_RANGE);
        this.presenter = new MoodMonthGraphPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mood_month_graph, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupPickers();
        return view;
    }

    @Override
    public void onDestroyView() {
        yearLayoutManager.setOnItemSelectedListener(null);
        vpChart.unregisterOnPageChangeCallback(chartViewPagerCallback);
        super.onDestroyView();
    }

    /**
     * Keeps the month picker on the page being shown. The month listener is removed while the
     * scroll is started, so the picker does not turn the change into another onItemSelected call
     * on the pager.
     */
    private class ChartViewPagerCallback extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int position) {
            monthLayoutManger.setOnItemSelectedListener(null);
            rvMonth.smoothScrollToPosition(position);
            monthLayoutManger.setOnItemSelectedListener(MoodMonthGraphFragment.this);
        }
    }

    /**
     * Supplies one chart page per month, with position 0 as January.
     */
    class MonthStackedBarChartAdapter extends FragmentStateAdapter {
        MonthStackedBarChartAdapter() {
            super(MoodMonthGraphFragment.this);
        }

        @Override
        public int getItemCount() {
            return 12;
        }

        /**
         * Builds a page from the groups whose start date lies in this month of currentYear. A week
         * is placed by its start date alone, so a week that starts on the 29th goes to that
         * month's page only. moodGroupByList is set before any page is built, because this adapter
         * is only created in showMoodData.
         */
        @Override
        public Fragment createFragment(int position) {
            ArrayList<MoodGroupBy> list = new ArrayList<>();

            for (MoodGroupBy moodGroupBy : moodGroupByList) {
                int month = moodGroupBy.getStartDateCalendar().get(Calendar.MONTH);
                int year = moodGroupBy.getStartDateCalendar().get(Calendar.YEAR);
                if (month == position && year == currentYear) {
                    list.add(moodGroupBy);
                }
            }

            return MoodMonthStackedBarChartFragment.newInstance(position, currentYear, list );
        }
    }
}
