/*
 * Screen that shows mood history as three swipeable pages (week, month and year) under a tab bar.
 * onCreate binds the views and asks a presenter to load the data range. The presenter answers
 * through showMoodData, which builds all three pages from that one range and attaches the pager
 * adapter. Tab titles come from PAGE_TITLES by page index, so its order must match the order in
 * which the pages are added. Either collapse control closes the screen.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.month.MoodMonthGraphFragment;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.week.MoodWeekGraphFragment;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.year.MoodYearGraphFragment;
import com.drarirel.amp.schema.mood.MoodDataRange;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MoodGraphHistoryActivity extends BaseActivity implements MoodGraphHistoryContract.View {

    /**
     * Resolved when the activity instance is created, in page order: week, month, year.
     */
    private final String[] PAGE_TITLES = new String[]{
            ResourceUtils.getString(R.string.chart_week_title),
            ResourceUtils.getString(R.string.chart_month_title),
            ResourceUtils.getString(R.string.chart_year_title)
    };

    private MoodGraphHistoryContract.Presenter presenter;
    private List<Fragment> fragments;
    private MoodGraphHistoryPagerAdapter pagerAdapter;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood_graph_history);
        // Binding must come before setTabFonts and configureViewPager, because both use the bound
        // tabLayout and viewPager.
        unbinder = ButterKnife.bind(this);

        setTabFonts();
        configureViewPager();

        presenter = new MoodGraphHistoryPresenter(this);
        // Data arrives later through showMoodData, and the pager has no adapter until then.
        presenter.loadData();
    }

    private void setTabFonts() {
        // Reaches into TabLayout's view tree: its first child holds one ViewGroup per tab, and
        // every TextView inside a tab gets the semibold font.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(FontUtils.getDMSansSemiBold());
                }
            }
        }
    }

    private void configureViewPager() {
        // A limit of 3 exceeds the two neighbours that any of the three pages can have, so every
        // page stays kept once it is created.
        viewPager.setOffscreenPageLimit(3);
    }

    @OnClick({
            R.id.tv_collapse,
            R.id.iv_collapse
    })
    void onViewClick(View view) {
        finish();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MoodGraphHistoryActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void showMoodData(MoodDataRange moodDataRange) {
        // Only the first range delivered builds the pages; later calls leave the existing pages
        // and their range unchanged.
        if (pagerAdapter != null) return;
        fragments = new ArrayList<>();
        fragments.add(MoodWeekGraphFragment.newInstance(moodDataRange));
        fragments.add(MoodMonthGraphFragment.newInstance(moodDataRange));
        fragments.add(MoodYearGraphFragment.newInstance(moodDataRange));
        pagerAdapter = new MoodGraphHistoryPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(3);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the fonts are
        // applied again right after it.
        tabLayout.setupWithViewPager(viewPager);
        setTabFonts();
    }

    class MoodGraphHistoryPagerAdapter extends FragmentPagerAdapter {

        MoodGraphHistoryPagerAdapter() {
            // Only the visible page is resumed; the other kept pages stay in the started state.
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // Returns 0 while fragments is unset.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Must stay in step with the fragments list; a fourth page would index past the end of
            // PAGE_TITLES.
            return PAGE_TITLES[position];
        }
    }
}
