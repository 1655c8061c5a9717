/*
 * Shows a full-screen chart for one measurement type, opened through start with the type as an
 * intent extra. onCreate binds the views and builds a four-page pager of week, month, year and
 * all-time chart fragments that all share that type. It then links the pager to the tab strip and
 * sets the title from the type. The pager opens on the last tab, the all-time chart, and the
 * collapse button closes the activity.
 */
package com.drarirel.amp.features.scale.history.expand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.TimeIndicatorEntity;
import com.drarirel.amp.uicomponent.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class WeightExpandChartActivity extends BaseActivity {

    /**
     * Sends the type as a Serializable extra under the same key that onCreate reads.
     */
    public static void start(Context context, ScaleSyncData.Type measurementType) {
        Intent intent = new Intent(context, WeightExpandChartActivity.class);
        intent.putExtra("MEASUREMENT_TYPE", measurementType);
        context.startActivity(intent);
    }

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;

    private ScaleSyncData.Type type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_expand_chart);
        unbinder = ButterKnife.bind(this);

        // Is null when the activity starts without the extra. The pages then get a null type, and
        // the title keeps its layout text.
        type = (ScaleSyncData.Type) getIntent().getSerializableExtra("MEASUREMENT_TYPE");
        // initPageAdapter reads type, so type must be assigned before this call.
        initPageAdapter();
        setUpRefresh();
        if (type != null) {
            // A type not matched by these three cases leaves the title unchanged.
            switch (type) {
                case WEIGHT:
                    tvTitle.setText(R.string.weight_hint);
                    break;
                case BMI:

                    tvTitle.setText(R.string.bmi_hint);
                    break;

                case BODY_FAT:
                    tvTitle.setText(R.string.body_fat);
                    break;

            }
        }
    }

    private void setUpRefresh() {

    }

    /**
     * The order of the list sets the tab order and must match getPageTitle: 0 week, 1 month, 2
     * year, 3 all.
     */
    private void initPageAdapter() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(WeightExpandChartWeekFragment.getInstance(type, TimeIndicatorEntity.Type.WEEK));
        fragments.add(WeightExpandChartMonthFragment.getInstance(type, TimeIndicatorEntity.Type.MONTH));
        fragments.add(WeightExpandChartYearFragment.getInstance(type, TimeIndicatorEntity.Type.YEAR));
        fragments.add(WeightExpandChartFragment.getInstance(type, TimeIndicatorEntity.Type.ALL));
        ChartPageAdapter chartPageAdapter = new ChartPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(chartPageAdapter);
        // An offscreen limit equal to the page count, 4 here, keeps every page alive once it is
        // created. Their views are then not destroyed and rebuilt while swiping.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
        // Index size - 1 = 3 opens the pager on the all-time page.
        viewPager.setCurrentItem(fragments.size() - 1);
    }

    @OnClick(R.id.tvCollapseChart)
    public void onViewClicked() {
        finish();
    }


    /**
     * Returns pages from a fixed list of fragments that are all created up front, not on demand in
     * getItem.
     */
    public class ChartPageAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public ChartPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;

        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Positions past 2 fall through to default, so index 3, and any page added later, gets
            // the all-time title.
            switch (position) {
                case 0:
                    return getString(R.string.chart_week_title);
                case 1:
                    return getString(R.string.chart_month_title);
                case 2:
                    return getString(R.string.chart_year_title);
                default:
                    return getString(R.string.chart_all_title);
            }
        }
    }
}
