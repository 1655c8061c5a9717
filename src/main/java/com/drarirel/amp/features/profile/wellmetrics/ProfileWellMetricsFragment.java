/*
 * Shows the profile well-metrics list in a RecyclerView, driven by the presenter. onViewCreated
 * creates the presenter, builds the list and adapter, then loads. When the presenter reports back,
 * onDataLoaded rebuilds one shared row list: a header, a date-filter row, an optional ASCVD row,
 * the metrics for the first filter date and a button row, or else a single no-data or error row.
 * Picking a date swaps the metric and ASCVD rows in place, and a successful return from the ASCVD
 * calculator reloads everything.
 */
package com.drarirel.amp.features.profile.wellmetrics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.features.ascvd.calculator.ASCVDCalculatorActivity;
import com.drarirel.amp.features.profile.ProfileBaseFragment;
import com.drarirel.amp.features.profile.wellmetrics.detail.WellmetricsItemDetailActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.helper.ASCVDHelper;
import com.drarirel.amp.listitem.WellMetricListItem;
import com.drarirel.amp.manager.WellMetricsManager;
import com.drarirel.amp.schema.ASCVDData;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.DialogBuilder;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProfileWellMetricsFragment extends ProfileBaseFragment implements ProfileWellMetricsContract.View {
    /**
     * Matched in onActivityResult to recognise a result from the ASCVD calculator.
     */
    private static final int ASCVD_REQUEST_CODE = 2001;
    @BindView(R.id.rvWellMetrics)
    RecyclerView rvWellMetrics;

    private ProfileWellMetricsAdapter adapter;

    private ProfileWellMetricsContract.Presenter presenter;

    /**
     * The same list object is handed to the adapter, so the fragment edits it in place and then
     * notifies the adapter; replacing the reference would detach it from the adapter.
     */
    private List<WellMetricListItem> data;

    /**
     * Set when the no-data row is shown and scheduling is allowed; nothing in this class resets
     * it, so it stays true across later loads.
     */
    public boolean isShowPopup;

    public ProfileWellMetricsFragment() {
    }

    public static ProfileWellMetricsFragment newInstance() {
        return new ProfileWellMetricsFragment();
    }

    private void showDateFilterDialog() {
        if (getContext() == null) return;
        // When there are no dates the dialog is simply not shown.
        if (presenter.getDateFilters() != null) {
            new MaterialDialog.Builder(getContext())
                    .items(presenter.getDateFilters())
                    .itemsCallback((dialog, itemView, position, text) ->
                            onDateSelected(dialog, itemView, position, text))
                    .show();
        }
    }

    private void onDateSelected(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        filterByDate(text.toString());
    }

    private void filterByDate(String date) {
        // Removes every metric and ASCVD row first and keeps the header, date-filter and button
        // rows where they are.
        Iterator<WellMetricListItem> i = data.iterator();
        while (i.hasNext()) {
            WellMetricListItem item = i.next();
            if (item.getViewType() == WellMetricListItem.ViewType.METRIC ||
                    item.getViewType() == WellMetricListItem.ViewType.ASCVD) {
                i.remove();
            }
        }
        List list = presenter.getMetricsForDate(date);
        // The ASCVD row for this date, when one can be built, goes to the front of the new rows so
        // it sits right after the date-filter row.
        addAscvdItem(list, 0, date);
        // The new rows are inserted just after the first date-filter row; if there is no such row,
        // nothing is inserted.
        for (int index = 0; index < data.size(); index++) {
            if (data.get(index).getViewType() == WellMetricListItem.ViewType.METRIC_FILTER_DATE) {
                data.addAll(index + 1, list);
                break;
            }
        }
        // Records the chosen date in the adapter, which the ASCVD calculate button later reads
        // back.
        adapter.setDateSelected(date);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_profile_wellmetrics;
    }


    /**
     * Adds an ASCVD row at the given index only when the helper builds data from the stored user,
     * the cached response and the date; a null result adds nothing.
     */
    private void addAscvdItem(List list, int index, String date) {
        ASCVDData ascvdData = ASCVDHelper.buildAscvdData(AMPShareprefer.getUser(), presenter.getResponse(), date);
        if (ascvdData != null) {
            WellMetricListItem ascvdItem = WellMetricListItem.builder()
                    .viewType(WellMetricListItem.ViewType.ASCVD)
                    .ascvdData(ascvdData).build();
            list.add(index, ascvdItem);
        }
    }

    @Override
    public void onDataLoaded(boolean isSuccess) {
        // Dismisses the progress dialog shown by loadData, then rebuilds the rows from scratch, so
        // no old rows survive a reload, whether it succeeded or failed.
        AMPProgressDialog.dismissProgressDialog();
        data.clear();
        if (isSuccess) {
            // A success with no list items shows the placeholder row instead of metrics.
            if (presenter.getMetricListItems().isEmpty())
                this.showNoDataItem();
            else {
                populateData();
            }
        } else {
            this.showErrorItem();
        }
        adapter.notifyDataSetChanged();
    }

    private void showErrorItem() {
        WellMetricListItem listItem = WellMetricListItem.builder().viewType(WellMetricListItem.ViewType.ERROR_MESSAGE).build();
        data.add(listItem);
    }

    private void populateData() {
        // Without dates nothing is added, so the list stays empty even though the load succeeded.
        if (presenter.getDateFilters() == null || presenter.getDateFilters().isEmpty()) return;
        // The first filter date is the initial selection and feeds both the ASCVD row and the
        // metric rows. Example: with filters [d1, d2], the rows for d1 appear first, and picking
        // d2 in the dialog calls filterByDate("d2").
        String date = (String) presenter.getDateFilters().get(0);

        data.add(WellMetricListItem.builder().viewType(WellMetricListItem.ViewType.HEADER).titleName(getString(R.string.profile_wellmetric_title)).build());

        data.add(WellMetricListItem.builder().viewType(WellMetricListItem.ViewType.METRIC_FILTER_DATE).build());

        // Appending at the end places the ASCVD row right after the date-filter row, the same
        // position filterByDate restores it to.
        addAscvdItem(data, data.size(), date);

        data.addAll(presenter.getMetricsForDate((String) presenter.getDateFilters().get(0)));

        // The button row carries every metric key plus the response's first metric key as its
        // order type.
        WellMetricListItem buttonItem = new WellMetricListItem(WellMetricListItem.ViewType.BUTTON);
        buttonItem.setWellmetricKeys(WellMetricsManager.getWellmetricKeys());
        buttonItem.setWellmetricOrderType(presenter.getFirstMetricKey());
        data.add(buttonItem);

        adapter.setDateSelected(date);
    }

    private void showNoDataItem() {
        // The placeholder's scheduling option and the isShowPopup flag both come from
        // hasScheduleAccess.
        data.add(WellMetricListItem.builder().viewType(WellMetricListItem.ViewType.NO_DATA_PLACEHOLDER).isScreeningOptionsAvailable(shouldShowPopup()).build());
        if (shouldShowPopup()) {
            isShowPopup = true;
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManagerCalendar = new LinearLayoutManager(getContext());
        rvWellMetrics.setLayoutManager(layoutManagerCalendar);
        data = new ArrayList<>();
        // The cast hands the same list instance to the adapter. Row events route back here: a
        // metric opens its detail screen, schedule opens the web view, the date-filter row opens
        // the dialog, and ASCVD starts the calculator for the selected date.
        adapter = new ProfileWellMetricsAdapter((ArrayList) data, getContext(), new ProfileWellMetricsAdapter.OnWellMetricListener() {
            @Override
            public void onMetricSelected(WellMetrics wellMetrics) {
                // Looks the metric up by id in the presenter's cached items before opening the
                // detail screen.
                WellmetricsItemDetailActivity.start(getContext(), presenter.getMetricById(wellMetrics.getItemName()));
            }

            @Override
            public void onScheduleClicked() {
                openScheduler();
            }

            @Override
            public void onFilterDateClicked() {
                showDateFilterDialog();
            }

            @Override
            public void onAscvdCalculateClicked() {
                ASCVDCalculatorActivity.startForResult(ProfileWellMetricsFragment.this,
                        adapter.getDateSelected(), ASCVD_REQUEST_CODE);
            }
        });
        rvWellMetrics.setAdapter(adapter);
    }

    public void openScheduler() {
        // Without a scheduler URL, nothing opens.
        if (presenter.getInfoUrl() != null) {
            WebViewActivity.openWebView(getContext(), getResources().getString(R.string.wellmetrics_scheduler), presenter.getInfoUrl());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the ASCVD calculator triggers a full reload, so the new ASCVD
        // value is shown; any other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ASCVD_REQUEST_CODE) {
                loadData();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the presenter must exist before the adapter callbacks and loadData use
        // it, and the list must exist before onDataLoaded clears it.
        initPresenter();
        setupRecyclerView();
        loadData();
    }

    private void initPresenter() {
        // An existing presenter is reused, so it is created and attached only once per fragment
        // instance.
        if (this.presenter == null) {
            this.presenter = new ProfileWelMetricsPresenter(getContext());
            this.presenter.attachView(this);
        }
    }

    private boolean shouldShowPopup() {
        return presenter.hasScheduleAccess();
    }

    public void showNoDataPopup() {
        AlertDialog noDataAlert = DialogBuilder.buildDialog(getContext(), R.layout.wellmetric_no_data_popup_layout, true);
        // If the builder returns no dialog, no popup is shown.
        if (noDataAlert != null) {
            Button btnSchedule = noDataAlert.findViewById(R.id.btnSchedule);
            ImageView imgClose = noDataAlert.findViewById(R.id.imgClose);
            imgClose.setOnClickListener(v -> noDataAlert.dismiss());
            btnSchedule.setOnClickListener(view -> onScheduleConfirmed(noDataAlert, view));
            noDataAlert.show();
        }
    }

    private void onScheduleConfirmed(AlertDialog dialog, View view) {
        openScheduler();
        dialog.dismiss();
    }

    @Override
    public void loadData() {
        // The progress dialog stays up until onDataLoaded dismisses it.
        AMPProgressDialog.showProgressDialog(getContext());
        presenter.loadWellMetrics();
    }
}
