/*
 * Shows mood history year by year: a horizontal year picker sits above a pager that has one
 * stacked bar chart page per year. newInstance stores the MoodDataRange in the arguments, and
 * onCreate reads it back and creates the presenter. onCreateView binds the views and builds the
 * picker, then onActivityCreated asks the presenter to load data, which returns through
 * showMoodGroups. That call installs the page adapter, which gives each page only the groups for
 * its year, and then scrolls the picker to the last year. The picker and the pager stay on the
 * same index in both directions, and each side mutes the other's listener while it moves it.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.year;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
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
import com.drarirel.amp.utils.DimenUnit;
import com.drarirel.amp.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class MoodYearGraphFragment extends MoodGraphFragment implements MoodYearGraphContract.View, HorizontalPickerLayoutManager.OnItemSelectedListener {
    private static final String KEY_MOOD_DATA_RANGE = "MoodDataRange";

    private MoodYearGraphContract.Presenter presenter;

    @BindView(R.id.vp_chart)
    ViewPager2 vpChart;
    @BindView(R.id.rv_year)
    RecyclerView rvYear;

    private HorizontalPickerLayoutManager yearLayoutManager;

    /**
     * A single instance is kept so that onItemSelected and onDestroyView can register and
     * unregister the same object.
     */
    private ChartViewPagerCallback chartViewPagerCallback = new ChartViewPagerCallback();

    private List<MoodGroupBy> moodGroupByList;

    /**
     * Year labels, each parsed as an int by the page adapter; this list sets both the picker item
     * count and the pager page count, so a picker position and a page index name the same year.
     */
    private List<String> years = getYears();

    private void scrollToLastYear() {
        // Targets the final index of years, which is also the index of the last pager page.
        rvYear.smoothScrollToPosition(years.size() - 1);
    }

    public static MoodYearGraphFragment newInstance(MoodDataRange moodDataRange) {
        MoodYearGraphFragment moodYearGraphFragment = new MoodYearGraphFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MOOD_DATA_RANGE, moodDataRange);
        moodYearGraphFragment.setArguments(bundle);
        return moodYearGraphFragment;
    }

    private void setupYearPicker() {
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        // Side padding of half the screen width less 24dp lets the first and last year scroll to
        // the middle, where LinearSnapHelper settles; on a 1080px screen at 3x density that is 540
        // - 72 = 468px on each side.
        int margin = screenWidth / 2 - (int) DimenUnit.dpToPx(24);

        // Reloads the year labels before the picker adapter is built from them.
        years = getYears();
        rvYear.setPadding(margin, 0, margin, 0);
        yearLayoutManager = new HorizontalPickerLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rvYear.setLayoutManager(yearLayoutManager);
        HorizontalPickerAdapter yearAdapter = new HorizontalPickerAdapter(getActivity(), years);
        rvYear.setAdapter(yearAdapter);

        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rvYear);
        // Picker selection drives the pager and page changes drive the picker; onDestroyView
        // removes both listeners again.
        yearLayoutManager.setOnItemSelectedListener(this);
        vpChart.registerOnPageChangeCallback(chartViewPagerCallback);
    }

    @Override
    public void onItemSelected(int pos) {
        // The selection is ignored once the pager field is null, which it becomes after unbind
        // clears the bindings.
        if (vpChart != null) {
            // Detach the page callback so the programmatic page change doesn't scroll the picker back
            vpChart.unregisterOnPageChangeCallback(chartViewPagerCallback);
            vpChart.setCurrentItem(pos);
            vpChart.registerOnPageChangeCallback(chartViewPagerCallback);
        }
    }

    @Override
    public void showMoodGroups(List<MoodGroupBy> moodGroups) {
        // Stored before the adapter is created, because createFragment filters this list for every
        // page.
        this.moodGroupByList = moodGroups;

        // A new adapter is set on each call, so every page is rebuilt from the latest groups.
        vpChart.setAdapter(new YearStackedBarChartAdapter());

        // Posted to the picker's message queue so the scroll runs after the current pass instead
        // of inside this callback.
        rvYear.post(this::scrollToLastYear);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreate has set moodDataRange and onCreateView has bound the views that
        // showMoodGroups uses.
        presenter.loadMoodData(moodDataRange);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold the range that newInstance put there; a fragment built without
        // newInstance has no arguments to read.
        this.moodDataRange = (MoodDataRange) getArguments().getSerializable(KEY_MOOD_DATA_RANGE);
        this.presenter = new MoodYearGraphPresenter(this);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_mood_year_graph, container, false);
        // Binding must happen before setupYearPicker, which uses vpChart and rvYear.
        ButterKnife.bind(this, view);
        setupYearPicker();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removes both listeners so that neither the pager nor the layout manager calls into this
        // fragment after its views are gone.
        vpChart.unregisterOnPageChangeCallback(chartViewPagerCallback);
        yearLayoutManager.setOnItemSelectedListener(null);
        super.onDestroyView();
    }

    /**
     * Moves the picker to the page the user swiped to, so both stay on the same index.
     */
    private class ChartViewPagerCallback extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int position) {
            // Detach the picker listener so scrolling the picker doesn't change the page again
            yearLayoutManager.setOnItemSelectedListener(null);
            rvYear.smoothScrollToPosition(position);
            yearLayoutManager.setOnItemSelectedListener(MoodYearGraphFragment.this);
        }
    }

    /**
     * Makes one page per year label. It is created only in showMoodGroups, so moodGroupByList is
     * always set before any page is built.
     */
    private class YearStackedBarChartAdapter extends FragmentStateAdapter {
        YearStackedBarChartAdapter() {
            super(MoodYearGraphFragment.this);
        }

        @Override
        public int getItemCount() {
            if (years == null) {
                return 0;
            } else {
                return years.size();
            }
        }

        @Override
        public Fragment createFragment(int position) {
            // Copies only the groups whose year matches this page's label; for example, position 1
            // parses the second label and keeps the groups whose getYear() equals it, then passes
            // that list to the page fragment.
            ArrayList<MoodGroupBy> moodGroupsByYear = new ArrayList<>();
            int year = Integer.parseInt(years.get(position));
            for (MoodGroupBy moodGroupBy : moodGroupByList) {
                if (moodGroupBy.getYear() == year) {
                    moodGroupsByYear.add(moodGroupBy);
                }
            }

            return MoodYearStackedBarChartFragment.newInstance(moodGroupsByYear);
        }
    }
}
