/*
 * Shows a year of moods as one line chart per week, paged in a ViewPager2 and linked to a
 * horizontal week picker, with a year picker above. Picking a year sets currentYear and asks the
 * presenter for that year. showMoods then groups the result by week into moodMap and rebuilds the
 * pager, whose pages read moodMap. The week picker and the pager follow each other through a
 * listener and a page callback. Each is detached while the other drives the move, so the move is
 * not sent back.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.week;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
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
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom.MoodWeekAdapter;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom.MoodWeekLayoutManager;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.schema.mood.MoodDataRange;
import com.drarirel.amp.utils.DimenUnit;
import com.drarirel.amp.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class MoodWeekGraphFragment extends MoodGraphFragment implements MoodWeekGraphContract.View, MoodWeekLayoutManager.OnItemSelectedListener {

    private static final String KEY_MOOD_DATA_RANGE = "MoodDataRange";

    private MoodWeekGraphContract.Presenter presenter;

    /**
     * Stays true until the first showMoods call, so the startup scroll to the current week runs
     * only once.
     */
    private boolean isFirstLoad = true;

    /**
     * Starts as the latest year from setupRecyclerViews, and afterwards changes only in
     * onYearSelected. getWeeksInYear reads it, so it must match the year of the moods passed to
     * showMoods.
     */
    private int currentYear;

    /**
     * Maps week numbers, counted from 1, to that week's moods. It is created on the first
     * showMoods call and refilled for every week of the year on each later call.
     */
    private HashMap<Integer, ArrayList<Mood>> moodMap;

    /**
     * A single instance is kept so that the same object can be unregistered and registered again.
     */
    private ChartViewPagerCallback chartViewPagerCallback = new ChartViewPagerCallback();

    private MoodWeekLayoutManager weekLayoutManager;

    private HorizontalPickerLayoutManager yearLayoutManager;

    private MoodWeekAdapter moodWeekAdapter;

    @BindView(R.id.vp_chart)
    ViewPager2 vpChart;

    @BindView(R.id.rv_week)
    RecyclerView rvWeek;

    @BindView(R.id.rv_year)
    RecyclerView rvYear;

    /**
     * Counts the weeks of currentYear under the default locale's week rules, which can give 52 or
     * 53. Both showMoods and the pager's page count depend on this value.
     */
    private int getWeeksInYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, currentYear);

        return calendar.getActualMaximum(Calendar.WEEK_OF_YEAR);
    }

    /**
     * Runs after a delay from scheduleInitialScroll. The null checks matter because unbinding sets
     * the bound views to null in the meantime.
     */
    private void scrollWeekToCurrent() {
        if (rvWeek != null && moodWeekAdapter != null) {
            rvWeek.smoothScrollToPosition(moodWeekAdapter.getCurrentWeekPosition());
        }
    }

    private void selectCurrentChartPage() {
        if (vpChart != null && moodWeekAdapter != null) {
            vpChart.setCurrentItem(moodWeekAdapter.getCurrentWeekPosition());
        }
    }

    /**
     * Runs last in the startup sequence: it scrolls the week list once more, then brings back the
     * page callback and the week listener so later user moves are synced again.
     */
    private void attachListeners() {
        if (vpChart == null || rvWeek == null || moodWeekAdapter == null) {
            return;
        }

        rvWeek.smoothScrollToPosition(moodWeekAdapter.getCurrentWeekPosition());

        vpChart.registerOnPageChangeCallback(chartViewPagerCallback);
        weekLayoutManager.setOnItemSelectedListener(this);
    }

    /**
     * Detaches both sync paths first, so the delayed week scroll and page change do not set each
     * other off. The steps are staggered: the week scroll runs at 500 ms, and the page change runs
     * at 1000 ms only if the pager is not already on the current week. Reattachment comes at 1500
     * ms, after both.
     */
    private void scheduleInitialScroll() {
        vpChart.unregisterOnPageChangeCallback(chartViewPagerCallback);
        weekLayoutManager.setOnItemSelectedListener(null);

        rvWeek.postDelayed(this::scrollWeekToCurrent, 500);

        if (vpChart.getCurrentItem() != moodWeekAdapter.getCurrentWeekPosition()) {
            vpChart.postDelayed(this::selectCurrentChartPage, 1000);
        }

        rvWeek.postDelayed(this::attachListeners, 1500);
    }

    /**
     * Must run before the first load, because it sets currentYear and creates moodWeekAdapter,
     * which showMoods and scheduleInitialScroll use. The years list must be non-empty and numeric,
     * or reading and parsing its last entry throws.
     */
    private void setupRecyclerViews() {
        List<String> years = getYears();

        int displayWidth = ScreenUtils.getScreenWidth(getActivity());

        // Pads each side by half the screen width less 24 dp, so the items at either end can
        // scroll toward the middle. For example, on a 1080 px wide screen where 24 dp is 72 px,
        // each side gets 468 px.
        int horizontalPadding = displayWidth / 2 - (int) DimenUnit.dpToPx(24);

        rvYear.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        yearLayoutManager = new HorizontalPickerLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rvYear.setLayoutManager(yearLayoutManager);

        HorizontalPickerAdapter yearAdapter = new HorizontalPickerAdapter(getActivity(), years);
        rvYear.setAdapter(yearAdapter);

        LinearSnapHelper yearSnapHelper = new LinearSnapHelper();
        yearSnapHelper.attachToRecyclerView(rvYear);
        // The scroll is posted so that it runs after the list has been laid out.
        rvYear.post(() -> scrollYearToLatest(years));
        // The latest year is the default, and it must be set before the week adapter below is
        // built with it.
        currentYear = Integer.parseInt(years.get(years.size() - 1));

        weekLayoutManager = new MoodWeekLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rvWeek.setLayoutManager(weekLayoutManager);

        // The week list uses the same formula, but with 56 dp instead of 24 dp.
        horizontalPadding = displayWidth / 2 - (int) DimenUnit.dpToPx(56);
        rvWeek.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        LinearSnapHelper weekSnapHelper = new LinearSnapHelper();
        weekSnapHelper.attachToRecyclerView(rvWeek);
        moodWeekAdapter = new MoodWeekAdapter(getActivity(), currentYear);
        rvWeek.setAdapter(moodWeekAdapter);

        weekLayoutManager.setOnItemSelectedListener(this);
        // The listener uses the same years list as the adapter, so a selected position maps
        // straight to its year string.
        yearLayoutManager.setOnItemSelectedListener(position -> {
            onYearSelected(years, position);
        });

        vpChart.registerOnPageChangeCallback(chartViewPagerCallback);
    }

    private void scrollYearToLatest(List<String> years) {
        rvYear.smoothScrollToPosition(years.size() - 1);
    }

    /**
     * Reselecting the year already shown does nothing, so snapping onto the same year does not
     * trigger a reload.
     */
    private void onYearSelected(List<String> years, int position) {
        int selectedYear = Integer.parseInt(years.get(position));

        if (selectedYear != currentYear) {
            currentYear = selectedYear;
            moodWeekAdapter.setYear(selectedYear);
            presenter.loadYearMoods(currentYear);
        }
    }

    /**
     * Puts the date range into the arguments, which onCreate reads back. A fragment built without
     * arguments fails in onCreate.
     */
    public static MoodWeekGraphFragment newInstance(MoodDataRange moodDataRange) {
        MoodWeekGraphFragment fragment = new MoodWeekGraphFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_MOOD_DATA_RANGE, moodDataRange);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemSelected(int position) {
        if (vpChart != null) {
            vpChart.unregisterOnPageChangeCallback(chartViewPagerCallback);
            vpChart.setCurrentItem(position);
            vpChart.registerOnPageChangeCallback(chartViewPagerCallback);
        }
    }

    @Override
    public void showMoods(List<Mood> moods) {
        if (moodMap == null) {
            moodMap = new HashMap<>();
        }

        int totalWeeks = getWeeksInYear();
        for (int i = 1; i <= totalWeeks; i++) {
            ArrayList<Mood> weekMoodList = new ArrayList<>();
            for (Mood mood : moods) {
                if (mood.getTrackingDateCalendar().get(Calendar.WEEK_OF_YEAR) == i) {
                    weekMoodList.add(mood);
                }
            }

            moodMap.put(i, weekMoodList);
        }

        vpChart.setAdapter(new WeekLineChartPagerAdapter());

        // Only the first result triggers the startup scroll; later loads skip it.
        if (isFirstLoad) {
            scheduleInitialScroll();
            isFirstLoad = false;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter.loadYearMoods(currentYear);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        moodDataRange = (MoodDataRange) getArguments().getSerializable(KEY_MOOD_DATA_RANGE);
        presenter = new MoodWeekGraphPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mood_week_graph, container, false);

        unbinder = ButterKnife.bind(this, view);
        setupRecyclerViews();

        return view;
    }

    @Override
    public void onDestroyView() {
        weekLayoutManager.setOnItemSelectedListener(null);
        yearLayoutManager.setOnItemSelectedListener(null);
        vpChart.unregisterOnPageChangeCallback(chartViewPagerCallback);

        super.onDestroyView();
    }

    /**
     * On a pager page change, posts a scroll of the week list to the same position. The week
     * listener is cleared while the post is scheduled, then this fragment is set back as the
     * listener.
     */
    private class ChartViewPagerCallback extends ViewPager2.OnPageChangeCallback {

        @Override
        public void onPageSelected(int position) {
            weekLayoutManager.setOnItemSelectedListener(null);
            rvWeek.post(() -> scrollWeekTo(position));
            weekLayoutManager.setOnItemSelectedListener(MoodWeekGraphFragment.this);
        }

        private void scrollWeekTo(int position) {
            rvWeek.smoothScrollToPosition(position);
        }
    }

    /**
     * Creates one page per week of currentYear, and every page is built from moodMap, so the map
     * must be filled before this adapter is set.
     */
    class WeekLineChartPagerAdapter extends FragmentStateAdapter {

        WeekLineChartPagerAdapter() {
            super(MoodWeekGraphFragment.this);
        }

        @Override
        public int getItemCount() {
            return getWeeksInYear();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A week missing from moodMap gives a null list, and the chart fragment accepts null by
         * drawing no entries.
         */
        @Override
        public Fragment createFragment(int position) {
            // Weeks are keyed from 1, pages from 0
            ArrayList<Mood> moodList = moodMap.get(position + 1);

            return MoodWeekLineChartFragment.newInstance(moodList);
        }
    }
}
