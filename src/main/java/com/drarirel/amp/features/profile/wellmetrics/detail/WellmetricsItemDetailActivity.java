/*
 * Shows the full detail screen for one WellMetrics value passed in the launching intent, as a
 * single RecyclerView list of typed WellmetricDetailListItem rows. onCreate builds the fixed rows
 * (latest value, optional trend, history, optional key) and then asks the presenter for biometric
 * markers. showBiometricMarkers appends its rows and only then calls requestFact, and showFact
 * appends the fact row. This chaining fixes the row order: fixed rows first, then the marker
 * header and data, then the info row. The adapter holds the same list by reference, so each append
 * from a callback is followed by notifyDataSetChanged.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.ascvd.ASCVDRiskLearnMoreActivity;
import com.drarirel.amp.features.detail.habit.HabitDetailActivity;
import com.drarirel.amp.features.detail.path.PathDetailActivity;
import com.drarirel.amp.features.detail.practice.PracticeDetailActivity;
import com.drarirel.amp.features.profile.wellmetrics.detail.bloodpressureinfo.BloodPressureInfoActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.helper.ASCVDHelper;
import com.drarirel.amp.listitem.SearchListItem;
import com.drarirel.amp.listitem.WellmetricDetailListItem;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellMetricsType;
import com.drarirel.amp.schema.wellmetrics.WellmetricFact;
import com.drarirel.amp.uicomponent.AppToolbar;

import java.util.ArrayList;
import java.util.List;

public class WellmetricsItemDetailActivity extends BaseActivity implements WelllmetricsDetailContract.View {

    /**
     * Extra key under which start stores the Serializable WellMetrics and onCreate reads it back.
     */
    private static final String WELLMETRICS_DATA = "WELLMETRICS_DATA";

    @BindView(R.id.toolbar)
    AppToolbar appToolbar;

    @BindView(R.id.rvWellMetricDetail)
    RecyclerView rvWellMetricDetail;

    private WellMetrics wellMetrics;
    private List<WellmetricDetailListItem> data;
    private WellmetricsItemDetailAdapter adapter;

    private WelllmetricsDetailContract.Presenter presenter;

    public static void start(Context context, WellMetrics wellMetrics) {
        Intent i = new Intent(context, WellmetricsItemDetailActivity.class);
        i.putExtra(WELLMETRICS_DATA, wellMetrics);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wellmetrics_item_detail);

        unbinder = ButterKnife.bind(this);

        presenter = new WelllmetricsDetailPresenter(this, this);

        wellMetrics = (WellMetrics) getIntent().getSerializableExtra(WELLMETRICS_DATA);
        // Without the metric or its history list the screen cannot build its rows, so it closes;
        // the return stops the rest of onCreate from dereferencing a null value.
        if (wellMetrics == null || wellMetrics.getHistorical() == null) {
            finish();
            return;
        }
        appToolbar.setTitle(getString(wellMetrics.getDetailName()));
        // setupRecyclerView must run before populateItems, because it creates the data list that
        // populateItems appends to and gives that same list to the adapter.
        setupRecyclerView();
        populateItems();
        adapter.setWellMetrics(wellMetrics);

        // Starts the asynchronous chain that first loads markers and then, from
        // showBiometricMarkers, the fact.
        requestBiometricMarkers();
    }

    /**
     * Trend rows appear only when there is more than one historical entry. Blood glucose then gets
     * a single BLOOD_GLUCOSE_ITEM, and other types get a header plus a TREND row; the blood
     * pressure header also gets a description. Example: three history entries for a type that is
     * neither glucose nor pressure, with a chart type other than NONE, give HEADER, VALUE, HEADER,
     * TREND, HEADER, three HISTORY rows and KEY, nine rows in all.
     */
    private void populateItems() {
        data.add(WellmetricDetailListItem.builder()
                .type(WellmetricDetailListItem.Type.HEADER)
                .headerName(getString(R.string.wm_most_recent_title))
                .showHeaderDesc(true)
                .build());
        data.add(WellmetricDetailListItem.builder()
                .type(WellmetricDetailListItem.Type.VALUE)
                .build());
        if (wellMetrics.hasHistorical() && wellMetrics.getHistorical().size() > 1) {
            if (wellMetrics.getType() == WellMetricsType.BLOOD_GLUCOSE) {
                data.add(WellmetricDetailListItem.builder()
                        .type(WellmetricDetailListItem.Type.BLOOD_GLUCOSE_ITEM)
                        .headerName(getString(R.string.wm_trend_title))
                        .build());
            } else {
                WellmetricDetailListItem graphHeaderItem = WellmetricDetailListItem.builder()
                        .type(WellmetricDetailListItem.Type.HEADER)
                        .headerName(getString(R.string.wm_trend_title))
                        .build();
                if (wellMetrics.getType() == WellMetricsType.BLOOD_PRESSURE) {
                    graphHeaderItem.setDesc(getString(R.string.bloodpressure_header_decs));
                }
                data.add(graphHeaderItem);
                data.add(WellmetricDetailListItem.builder()
                        .type(WellmetricDetailListItem.Type.TREND)
                        .build());
            }
        }
        data.add(WellmetricDetailListItem.builder()
                .type(WellmetricDetailListItem.Type.HEADER)
                .headerName(getString(R.string.wm_history_title))
                .build());

        // One HISTORY row per historical entry, in the list's own order.
        for (WellMetrics history : wellMetrics.getHistorical()) {
            data.add(WellmetricDetailListItem.builder()
                    .type(WellmetricDetailListItem.Type.HISTORY)
                    .history(history)
                    .build());
        }

        // The KEY row is added only when the metric's chart type is not NONE.
        if (wellMetrics.getChartType() != WellMetrics.ChartType.NONE) {
            data.add(WellmetricDetailListItem.builder()
                    .type(WellmetricDetailListItem.Type.KEY)
                    .build());
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvWellMetricDetail.setLayoutManager(layoutManager);
        data = new ArrayList<>();
        // Row callbacks are routed here. An info tap opens a screen only for blood pressure and
        // ASCVD, and other types do nothing. A marker item tap opens the detail screen for that
        // path, practice or habit id.
        adapter = new WellmetricsItemDetailAdapter(this, data, new WellmetricsItemDetailAdapter.WellmetricsItemDetailAdapterCallback() {
            @Override
            public void onInfoClick(WellMetrics wellmetrics) {
                switch (wellmetrics.getType()) {
                    case BLOOD_PRESSURE:
                        BloodPressureInfoActivity.start(WellmetricsItemDetailActivity.this);
                        break;
                    case ASCVD:
                        ASCVDRiskLearnMoreActivity.start(WellmetricsItemDetailActivity.this);
                        break;
                }
            }

            @Override
            public void onTryItOut() {
                WebViewActivity.openWebView(WellmetricsItemDetailActivity.this, getString(R.string.ascvd_try_it_out_button), ASCVDHelper.getCurrentUserCode());
            }

            @Override
            public void onSearchItemClick(SearchListItem searchListItem) {
                switch (searchListItem.getViewType()) {
                    case PATH:
                        PathDetailActivity.launch(WellmetricsItemDetailActivity.this,
                                searchListItem.getPath().getId());
                        break;
                    case PRACTICE:
                        PracticeDetailActivity.launch(WellmetricsItemDetailActivity.this,
                                searchListItem.getPractice().getId(), null, true);
                        break;
                    case HABIT:
                        HabitDetailActivity.start(WellmetricsItemDetailActivity.this,
                                searchListItem.getHabit().getId(), false);
                        break;
                }
            }
        });
        rvWellMetricDetail.setAdapter(adapter);
    }

    public void requestBiometricMarkers() {
        // Markers are looked up by the metric's biometric name, not by its type.
        presenter.loadBiometricMarkers(wellMetrics.getBiometricName());
    }

    public void requestFact() {
        // ASCVD uses a local learn-more fact instead of one loaded from the service
        if (wellMetrics.getType() == WellMetricsType.ASCVD) {
            showFact(WellmetricFact.builder().textLearn(getString(R.string.ascvd_learn_more)).build());
        } else {
            presenter.loadFact(wellMetrics.getType());
        }
    }

    @Override
    public void showFact(WellmetricFact fact) {
        // The INFO row is appended after whatever rows already exist, so the fact lands at the end
        // of the list.
        data.add(WellmetricDetailListItem.builder()
            .type(WellmetricDetailListItem.Type.INFO)
            .wellmetricFact(fact)
            .build());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBiometricMarkers(List<SearchListItem> searchListItems) {
        // A null list (failed request) or an empty one adds no rows; in either case requestFact
        // runs afterwards, so the fact is requested even when markers fail.
        if (searchListItems != null && !searchListItems.isEmpty()) {
            data.add(WellmetricDetailListItem.builder()
                .type(WellmetricDetailListItem.Type.HEADER)
                .headerName(getString(R.string.wellmetric_biometric_marker_title))
                .build());
            data.add(WellmetricDetailListItem.builder()
                .type(WellmetricDetailListItem.Type.BIOMETRIC_MARKER_DATA)
                .biometricMarkerData(searchListItems)
                .build());
            adapter.notifyDataSetChanged();
        }
        requestFact();
    }
}
