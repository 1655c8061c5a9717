/*
 * Screen for weight history. It holds a paged list of weekly measurement groups with a weigh-in
 * row on top, and above it a three-page chart pager for weight, body fat and BMI. The presenter
 * fetches pages of 20 items and the chart data. The isRefresh flag decides whether the next
 * response replaces the list or is appended to it. Pull-to-refresh and returns from the weigh-in
 * screen reload from offset 0. Returns from the detail screen patch a single row found through
 * processingIndex. When any child screen returns OK, isNeedUpdate is set, and on finish this
 * screen then reports RESULT_OK to its caller.
 */
package com.drarirel.amp.features.scale.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.scale.history.expand.WeightExpandChartActivity;
import com.drarirel.amp.features.scale.weighin.ScaleManualMeasurementActivity;
import com.drarirel.amp.listitem.WeightHistoryListItem;
import com.drarirel.amp.manager.scale.ScaleNavigationManager;
import com.drarirel.amp.manager.scale.ScaleOperatorHelper;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.SyncHistory;
import com.drarirel.amp.schema.SyncHistoryResponse;
import com.drarirel.amp.schema.TimeIndicatorEntity;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.utils.EndlessRecyclerOnScrollListener;
import com.drarirel.amp.utils.MyBottomItemDecoration;
import com.drarirel.amp.utils.UiUtil;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class WeightHistoryActivity extends BaseActivity implements WeightHistoryContract.View, AppBarLayout.OnOffsetChangedListener {

    //view
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.circleIndicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvExpandChart)
    TextView tvExpandChart;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.llChartContent)
    View llChartContent;

    //value
    private List<WeightHistoryListItem> data;
    private WeightHistoryAdapter adapter;
    /**
     * Set once any child screen returns RESULT_OK; finish then passes RESULT_OK on to the caller.
     */
    private boolean isNeedUpdate;
    /**
     * When true, the next showWeightHistory clears the list and re-adds the weigh-in row. When
     * false, rows are appended.
     */
    private boolean isRefresh;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;
    private WeightHistoryContract.Presenter presenter;
    /**
     * Adapter position of the row opened for detail. Result code 1000 uses it to update or remove
     * that row.
     */
    private int processingIndex;
    private WeightHistoryChartFragment weightFragment;
    private WeightHistoryChartFragment bodyFatFragment;
    private WeightHistoryChartFragment bmiFragment;
    /**
     * This array and measurementType are parallel and are indexed by the chart page position.
     */
    private int measurementTypeName[] = {R.string.weight_hint, R.string.body_fat_hint, R.string.bmi_hint};
    private ScaleSyncData.Type measurementType[] = {ScaleSyncData.Type.WEIGHT, ScaleSyncData.Type.BODY_FAT, ScaleSyncData.Type.BMI};
    /**
     * -1 means the app bar's scroll range has not been measured yet. It is read once, on the first
     * offset callback.
     */
    private int scrollRange = -1;

    public static void start(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), WeightHistoryActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context, int requestCode) {
        Intent intent = new Intent(context, WeightHistoryActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_history);
        // Views must be bound before the set-up calls below, because each of them touches bound
        // views.
        unbinder = ButterKnife.bind(this);

        presenter = new WeightHistoryPresenter(this, this);

        setUpAdapter();
        setUpLoadMore();
        setUpRefresh();
        // Set before the first request so the first response starts the list with the weigh-in
        // row.
        this.isRefresh = true;
        // The chart fragments are created before the graph request, so showWeightHistoryGraph
        // always finds them.
        setUpChartPageAdapter();
        getWeightHistory(0);
        getWeightHistoryGraph();
    }

    private void setUpChartPageAdapter() {
        List<WeightHistoryChartFragment> fragments = new ArrayList<>();
        weightFragment = findOrCreateChartFragment(0, ScaleSyncData.Type.WEIGHT);
        bodyFatFragment = findOrCreateChartFragment(1, ScaleSyncData.Type.BODY_FAT);
        bmiFragment = findOrCreateChartFragment(2, ScaleSyncData.Type.BMI);
        fragments.add(weightFragment);
        fragments.add(bodyFatFragment);
        fragments.add(bmiFragment);

        ChartPageAdapter adapter = new ChartPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Keeps all three chart pages alive, including the ones that are off screen.
        viewPager.setOffscreenPageLimit(fragments.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                tvType.setText(measurementTypeName[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Pull-to-refresh is off while a page is being dragged or is settling, so a
                // sideways swipe cannot start a refresh.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        swipeRefreshLayout.setEnabled(true);
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                    case ViewPager.SCROLL_STATE_SETTLING:
                        swipeRefreshLayout.setEnabled(false);
                        break;
                }
            }
        });

        circleIndicator.setViewPager(viewPager);

    }

    /**
     * Returns the chart fragment that the pager adapter restored for this position, if any, so
     * chart data reaches the fragment that is shown, with its type set again (it is not saved).
     * Otherwise creates a new one.
     */
    private WeightHistoryChartFragment findOrCreateChartFragment(int position, ScaleSyncData.Type type) {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
        if (fragment instanceof WeightHistoryChartFragment) {
            ((WeightHistoryChartFragment) fragment).setMeasurementType(type);
            return (WeightHistoryChartFragment) fragment;
        }
        return WeightHistoryChartFragment.newInstance(type);
    }

    private void setUpLoadMore() {
        // Removes the old listener before adding a new one, so only one listener is active. The
        // new listener also starts its page count again.
        if (endlessRecyclerOnScrollListener != null) {
            rvHistory.removeOnScrollListener(endlessRecyclerOnScrollListener);
        }
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener((LinearLayoutManager) rvHistory.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page) {
                isRefresh = false;
                // The page number becomes an item offset at 20 per page. For example, page 2 gives
                // a skip of 40, which matches the page size that getWeightHistory requests.
                getWeightHistory(current_page*20);
            }
        };
        rvHistory.addOnScrollListener(endlessRecyclerOnScrollListener);
    }

    private void setUpRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            setUpLoadMore();
            isRefresh = true;
            // The swipe spinner is dismissed at once; getWeightHistory shows a progress dialog
            // instead.
            swipeRefreshLayout.setRefreshing(false);
            getWeightHistory(0);
            getWeightHistoryGraph();
        });
    }

    private void setUpAdapter() {
        data = new ArrayList<>();
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.addItemDecoration(new MyBottomItemDecoration(UiUtil.getPixelFromDp(1)));
        adapter = new WeightHistoryAdapter(this, data, new WeightHistoryAdapter.WeightHistoryAdapterCallback() {
            @Override
            public void onWeighIn(SettingValue settingValue) {
                // Stores the measurement setting and the profile height in the navigation manager
                // before the weigh-in flow starts. Result code 1001 brings the answer back here.
                ScaleNavigationManager.getInstance().setMeasurementSetting(settingValue);
                float height = ScaleOperatorHelper.getHeightFromProfile();
                ScaleNavigationManager.getInstance().setHeight(height);
                ScaleNavigationManager.getInstance().gotoWeighIn(WeightHistoryActivity.this, false, 1001);
            }

            @Override
            public void onViewMeasurementDetail(ScaleSyncData data, int pos) {
                // The position is recorded before either screen opens. Only the unverified path
                // requests result code 1000, which reads this position back.
                processingIndex = pos;
                if (data.isVerified()) {
                    WeightVerifyDetailActivity.start(WeightHistoryActivity.this, data);
                } else {
                    ScaleManualMeasurementActivity.start(WeightHistoryActivity.this, 1000, data);
                }
            }
        });
        rvHistory.setAdapter(adapter);
    }

    private void getWeightHistory(int skip) {
        // Every page request, first page or later, shows the progress dialog and asks for 20 items
        // from the given offset.
        AMPProgressDialog.show(this);
        presenter.getWeightHistory(skip, 20);
    }

    private void getWeightHistoryGraph() {
        presenter.getWeightHistoryGraph(null, TimeIndicatorEntity.Type.ALL.toString());
    }

    @OnClick(R.id.tvExpandChart)
    public void tvExpandChartClick() {
        // Opens the expanded chart for the type of the page now shown.
        WeightExpandChartActivity.start(this, measurementType[viewPager.getCurrentItem()]);
    }

    @Override
    public void showWeightHistory(SyncHistoryResponse syncHistoryResponse) {
        // A refresh puts the weigh-in row back at index 0, built from the response's measurement
        // setting.
        if (isRefresh) {
            data.clear();
            data.add(WeightHistoryListItem.builder()
                    .type(WeightHistoryListItem.Type.WEIGH_IN)
                    .settingValue(syncHistoryResponse.getMeasurement())
                    .build());
        }
        // Each week adds one DATE row followed by one WEIGHT_INFO row per measurement. For
        // example, a refresh that returns two weeks with 3 and 1 items gives 1 + 2 + 4 = 7 rows.
        for (SyncHistory syncHistory : syncHistoryResponse.getSyncHistories()) {
            data.add(WeightHistoryListItem.builder()
                    .type(WeightHistoryListItem.Type.DATE)
                    .startDate(syncHistory.getFirstDayOfWeek())
                    .endDate(syncHistory.getLastDayOfWeek())
                    .build());
            for (ScaleSyncData scaleSyncData : syncHistory.getItems()) {
                data.add(WeightHistoryListItem.builder()
                        .type(WeightHistoryListItem.Type.WEIGHT_INFO)
                        .measurement(scaleSyncData)
                        .settingValue(syncHistoryResponse.getMeasurement())
                        .build());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showWeightHistoryGraph(List<ScaleSyncData> scaleSyncDatas) {
        // An empty result hides the whole chart area instead of showing empty charts.
        if (!scaleSyncDatas.isEmpty()) {
            llChartContent.setVisibility(View.VISIBLE);
            tvType.setText(measurementTypeName[0]);
            int size = scaleSyncDatas.size();
            // Keeps at most the last 10 entries. With 25 entries this is subList(15, 25); with 4
            // entries it is subList(0, 4). The same sublist goes to all three fragments.
            List<ScaleSyncData> historyChart = scaleSyncDatas.subList(Math.max(size - 10, 0), size);
            weightFragment.setData(historyChart);
            bmiFragment.setData(historyChart);
            bodyFatFragment.setData(historyChart);
        } else {
            llChartContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        // Without a change from a child screen, the caller gets the default result.
        if (isNeedUpdate) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled. The switch uses this.data because the parameter named data
        // is the result Intent.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    isNeedUpdate = true;
                    ScaleSyncData verifyData = (ScaleSyncData) data.getSerializableExtra("DATA_MEASUREMENT");
                    if (verifyData == null) return;
                    // A measurement that comes back with no sync date has its row removed.
                    // Otherwise the row at processingIndex gets the returned measurement.
                    if (verifyData.getSyncDate() == null) {
                        this.data.remove(processingIndex);
                        adapter.notifyItemRemoved(processingIndex);
                    } else {
                        this.data.get(processingIndex).setMeasurement(verifyData);
                        adapter.notifyItemChanged(processingIndex);
                    }
                    break;
                case 1001:
                    isNeedUpdate = true;
                    // A new weigh-in reloads the list and the chart from the start, so the new
                    // entry appears.
                    isRefresh = true;
                    getWeightHistory(0);
                    getWeightHistoryGraph();
                    break;
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh works only while the app bar is fully expanded, that is, while the
        // offset is 0.
        swipeRefreshLayout.setEnabled(verticalOffset == 0);
        if (scrollRange == -1) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        // The app bar counts as fully collapsed when the offset equals minus the scroll range. For
        // example, with a range of 300, an offset of -300 turns the toolbar white, the title red
        // and hides the expand link.
        if (scrollRange + verticalOffset == 0) {
            toolbar.setBackgroundColor(Color.WHITE);
            tvTitle.setTextColor(getResources().getColor(R.color.red_main));
            tvExpandChart.setVisibility(View.GONE);
        } else {
            toolbar.setBackgroundColor(Color.TRANSPARENT);
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            tvExpandChart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The offset listener is registered only between onResume and onPause, so it is never
        // added twice.
        appbar.addOnOffsetChangedListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        appbar.removeOnOffsetChangedListener(this);
    }

    /**
     * Serves the fragments that were built ahead of time, in the order weight, body fat and BMI,
     * instead of creating them on demand.
     */
    private class ChartPageAdapter extends FragmentPagerAdapter {
        List<WeightHistoryChartFragment> fragments;

        public ChartPageAdapter(FragmentManager fm, List<WeightHistoryChartFragment> fragments) {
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
    }
}
