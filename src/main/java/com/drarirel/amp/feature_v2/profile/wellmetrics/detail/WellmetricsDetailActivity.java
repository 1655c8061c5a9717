/*
 * Shows the detail screen for one well-metric passed in the launching Intent, as a vertical list
 * of typed rows. onCreate builds the local rows (header, value, optional trend and history) and
 * shows them at once, then asks the presenter for recommendations and a matching fact. When those
 * arrive, rows are appended to the same list and the adapter is refreshed. Row callbacks open the
 * blood-pressure info screen or a path's detail screen, or close the activity. The metric must be
 * set before initDetailData or requestDetail runs, and onCreate ensures this.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.features.profile.wellmetrics.detail.bloodpressureinfo.BloodPressureInfoActivity;
import com.drarirel.amp.listitem.SearchListItem;
import com.drarirel.amp.listitem.WellmetricDetailListItem;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellmetricFact;
import com.drarirel.amp.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class WellmetricsDetailActivity extends BaseActivity implements WellmetricsDetailContract.View, WellmetricsDetailAdapter.WmItemDetailAdapterListener {

    private WellmetricsDetailContract.Presenter presenter;
    private WellmetricsDetailAdapter adapter;

    /**
     * Shared with the adapter: refreshAdapter hands over this same list, and showDetailData
     * appends to it.
     */
    List<WellmetricDetailListItem> data;

    private static final String WELLMETRICS_DATA = "WELLMETRICS_DATA";

    @BindView(R.id.rvWellMetricDetail)
    RecyclerView rvWellMetricDetail;

    private WellMetrics wellMetrics;
    private void initDetailData() {
        data = new ArrayList<>();
        data.add(WellmetricDetailListItem.builder()
                .type(WellmetricDetailListItem.Type.HEADER).build());
        data.add(WellmetricDetailListItem.builder()
                .type(WellmetricDetailListItem.Type.VALUE).build());
        // A trend row needs at least two historical entries; with one entry the list gets value
        // and history rows but no trend.
        if (wellMetrics.hasHistorical() && wellMetrics.getHistorical().size() > 1) {
            data.add(WellmetricDetailListItem.builder()
                    .type(WellmetricDetailListItem.Type.TREND).build());
        }
        if (wellMetrics.hasHistorical()) {
            data.add(WellmetricDetailListItem.builder()
                    .type(WellmetricDetailListItem.Type.HISTORY)
                    .wmHistoryList(wellMetrics.getHistorical())
                    .history(this.wellMetrics)
            .build());
        }
    }

    private void refreshAdapter() {
        // The first call sets up the layout manager, spacing and adapter once; later calls only
        // hand the list to the existing adapter, so the decoration is never added twice.
        if (adapter == null) {
            rvWellMetricDetail.setLayoutManager(new LinearLayoutManager(this));
            rvWellMetricDetail.addItemDecoration(new WellmetricDetailItemDecoration());
            adapter = new WellmetricsDetailAdapter(this, data, this);
            rvWellMetricDetail.setAdapter(adapter);
            adapter.setWellMetrics(wellMetrics);
        } else {
            adapter.setData(data);
        }
    }

    private class WellmetricDetailItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Converted from dp when the decoration is created: 16dp left and right, 12dp top and
         * bottom on every row.
         */
        int horizontalSpace = UiUtil.dpToPx(16);
        int verticalSpace = UiUtil.dpToPx(12);
        public WellmetricDetailItemDecoration() {
            super();
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Each row gets space on both sides, so neighbouring rows end up 24dp apart (12 below
            // one plus 12 above the next).
            outRect.bottom = outRect.top = verticalSpace;
            outRect.right = outRect.left = horizontalSpace;
        }
    }

    /**
     * The metric travels as a Serializable extra under WELLMETRICS_DATA and is read back in
     * onCreate.
     */
    public static void start(Context context, WellMetrics wellMetrics) {
        Intent starter = new Intent(context, WellmetricsDetailActivity.class);
        starter.putExtra(WELLMETRICS_DATA, wellMetrics);
        context.startActivity(starter);
    }

    public void requestDetail() {
        presenter.loadDetail(wellMetrics);
    }


    @Override
    public void showDetailData(List<SearchListItem> data, WellmetricFact healthInfo) {
        // Empty recommendations add no row, and a fact adds a row only when it has a type.
        if (!data.isEmpty()) {
            this.data.add(WellmetricDetailListItem.builder()
                    .type(WellmetricDetailListItem.Type.BIOMETRIC_MARKER_DATA)
                    .biometricMarkerData(data).build());
        }
       if (healthInfo.getType() != null) {
           this.data.add(WellmetricDetailListItem.builder()
                   .type(WellmetricDetailListItem.Type.INFO)
                   .wellmetricFact(healthInfo)
                   .build());
       }
        // This runs after onCreate has already created the adapter, so it normally takes the
        // setData branch.
        refreshAdapter();
    }

    @Override
    public void onInfoClicked() {
        BloodPressureInfoActivity.start(this);
    }

    @Override
    public void onRecommendedClicked(SearchListItem item) {
        if (item.getViewType() == SearchListItem.ViewType.PATH) {
            V2PathDetailActivity.start(this, item.getPath().getId());
            EventTrackerManager.trackPathClicked(item.getPath(), EventTrackerConstant.EventSection.PROFILE_WELLMETRICS.getValue());
        }
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wellmetrics_detail);
        unbinder = ButterKnife.bind(this);
        presenter = new WellmetricsDetailPresenter(this);
        wellMetrics = (WellMetrics) getIntent().getSerializableExtra(WELLMETRICS_DATA);
        // Without a metric or its history list there is nothing to show, so the screen closes
        // before any rows or requests are made.
        if (wellMetrics ==  null || wellMetrics.getHistorical() == null) {
            finish();
        } else {
            initDetailData();
            refreshAdapter();
            requestDetail();
        }
    }
}
