/*
 * Runs the profile screen that lists the user's health metrics from one data source, chosen
 * between Google Fit and Fitbit. A presenter created in onViewCreated loads rows for the current
 * source. showData builds the adapter once per view and afterwards only swaps its list. The device
 * button picks the source by display name, and Sync now checks the source's permissions before
 * asking the presenter to sync; the sync result reloads data on success and shows a banner in
 * every case. Refresh and loadData start a performance trace that showData stops.
 */
package com.drarirel.amp.feature_v2.profile.mydata;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.FitbitManager;
import com.drarirel.amp.feature_v2.manager.HealthConnectManager;
import com.drarirel.amp.feature_v2.manager.HealthManager;
import com.drarirel.amp.feature_v2.manager.HealthType;
import com.drarirel.amp.feature_v2.menu.device.V2DeviceActivity;
import com.drarirel.amp.feature_v2.profile.mydatadetail.MyDataDetailActivity;
import com.drarirel.amp.feature_v2.stepsgraph.StepsGraphActivity;
import com.drarirel.amp.features.profile.ProfileBaseFragment;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.schema.healthdata.HealthValue;
import com.drarirel.amp.utils.NotificationUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class V2ProfileMyDataFragment extends ProfileBaseFragment implements V2ProfileMyDataContract.View {
    @BindView(R.id.rvMyData)
    RecyclerView rvMyData;

    @BindView(R.id.btnDevice)
    Button btnDevice;

    @BindView(R.id.btnSyncNow)
    Button btnSyncNow;

    private V2ProfileMyDataAdapter adapter;

    /**
     * Shared by loading, syncing and item taps; starts as Google Fit and changes only when a
     * source is picked in the dialog.
     */
    private HealthValue.DataSourceIdentifier dataSourceIdentifier = HealthValue.DataSourceIdentifier.GOOGLE_FIT;

    private V2ProfileMyDataContract.Presenter presenter;

    /**
     * The order here is the order of the dialog items.
     */
    private List buildDataSourceList() {
        List dataSourceList = new ArrayList();
        dataSourceList.add(HealthValue.DataSourceIdentifier.GOOGLE_FIT);
        dataSourceList.add(HealthValue.DataSourceIdentifier.FITBIT);
        return dataSourceList;
    }

    /**
     * Maps the picked display name back to its source by scanning the name map. If no name
     * matches, Google Fit is kept; if two sources share a name, the last one found wins.
     */
    private void onDataSourceSelected(MaterialDialog dialog, View view, int position, CharSequence selectedText) {
        dataSourceIdentifier = HealthValue.DataSourceIdentifier.GOOGLE_FIT;
        for (HealthValue.DataSourceIdentifier source : HealthManager.getInstance().getDataSourceNames().keySet()) {
            if (Objects.equals(HealthManager.getInstance().getDataSourceNames().get(source), selectedText)) {
                dataSourceIdentifier = source;
            }
        }

        // The presenter is told about the new source, but no reload is started here; the button
        // label then shows the source's name.
        presenter.setDataSource(dataSourceIdentifier);
        btnDevice.setText(HealthManager.getInstance().getDataSourceNames().get(dataSourceIdentifier));
    }

    private void onConnectClicked(DialogInterface dialog, int which) {
        V2DeviceActivity.start(this);
    }

    /**
     * The spinner is stopped at once, and the trace started here is stopped in showData.
     */
    private void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.PROFILE_HEALTH_V2);
        presenter.loadData(dataSourceIdentifier);
    }

    public static V2ProfileMyDataFragment newInstance() {
        return new V2ProfileMyDataFragment();
    }

    @Override
    public Activity getCurrentActivity() {
        return getActivity();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v2_layout_me_tab_my_data;
    }

    @Override
    public void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void showData(List dataItems, HealthValue.DataSourceIdentifier dataSourceId) {
        // The first call of each view (the tab that comes back has a new view) creates the adapter
        // and wires clicks. Later calls only swap and re-sort the list.
        if(adapter == null || rvMyData.getAdapter() == null) {
            // Constructing the adapter sorts dataItems in place.
            adapter = new V2ProfileMyDataAdapter(this, dataItems);
            adapter.setOnItemClickListener(new V2ProfileMyDataAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(MyDataItem dataPoint) {
                    HealthType dataType = dataPoint.getDataType();

                    // Steps, sleep and active minutes open the graph screen; every other metric
                    // opens the detail screen.
                    if (dataType == HealthType.STEPS ||
                            dataType == HealthType.SLEEP ||
                            dataType == HealthType.ACTIVE_MINUTES) {
                        // Reads the current source field at tap time rather than the dataSourceId
                        // passed to showData.
                        StepsGraphActivity.launch(getActivity(), dataType, dataSourceIdentifier.getValue());
                    } else {
                        MyDataDetailActivity.start(getActivity(), dataType, dataSourceIdentifier.getValue());
                    }
                }
            });

            rvMyData.setAdapter(adapter);
            rvMyData.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            adapter.setDataItems(dataItems);
        }
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.PROFILE_HEALTH_V2);
    }

    @OnClick(R.id.btnDevice)
    public void btnDeviceClick() {
        List currentDataSourceList = buildDataSourceList();
        // Turns each source into its display name in the same order, so dialog positions and texts
        // line up with buildDataSourceList.
        currentDataSourceList = (List) currentDataSourceList.stream()
                .map(HealthManager.getInstance().getDataSourceNames()::get)
                .collect(Collectors.toList());

        new MaterialDialog.Builder(getContext())
                .items(currentDataSourceList)
                .itemsCallback(this::onDataSourceSelected)
                .show();
    }

    @OnClick(R.id.btnSyncNow)
    public void btnSyncNowClick() {
        // Sync goes ahead only for Google Fit with at least one Health Connect permission granted,
        // or for Fitbit with all scopes; any other case shows the connect prompt.
        boolean mustGrantPermission = true;
        if (dataSourceIdentifier == HealthValue.DataSourceIdentifier.GOOGLE_FIT &&
                HealthConnectManager.getInstance().hasAnyGrantedPermission()) {
            mustGrantPermission = false;
        } else if (dataSourceIdentifier == HealthValue.DataSourceIdentifier.FITBIT &&
                FitbitManager.getInstance().hasAllScopes()) {
            mustGrantPermission = false;
        }

        if (!mustGrantPermission) {
            // The indicator shown here is hidden in onSyncResult.
            showActivityIndicatorOnUiThread();
            presenter.syncData(dataSourceIdentifier);
        } else {
            String sourceName = HealthManager.getInstance().getDataSourceNames().get(dataSourceIdentifier);
            String template = ResourceUtils.getString(R.string.my_data_grant_the_app_permissions);
            // expandTemplate fills the template's ^1 placeholder with the source name.
            CharSequence message = TextUtils.expandTemplate(template, sourceName);
            new AlertDialog.Builder(getActivity())
                    .setTitle(sourceName)
                    .setMessage(message)
                    .setPositiveButton(R.string.connect_button, this::onConnectClicked)
                    .setNeutralButton(R.string.common_cancel, (dialog, which) -> dialog.dismiss())
                    .create()
                    .show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter exists only from here on, so loadData, refresh and both buttons depend on
        // the view having been created.
        this.presenter = new V2ProfileMyDataPresenter(this);
        // The label reflects the source kept in the field, which stays set across view recreation
        // while the fragment instance lives.
        btnDevice.setText(HealthManager.getInstance().getDataSourceNames().get(dataSourceIdentifier));
    }

    @Override
    public void onSyncResult(boolean isSyncSuccess, Throwable error) {
        if (isSyncSuccess) {
            // A successful sync reloads rows for the same source, which reaches showData again.
            presenter.loadData(dataSourceIdentifier);
            NotificationUtils.showSuccessBannerWithFlag(getActivity(), ResourceUtils.getString(R.string.sync_complete), true);
        } else {
            // A failed sync with an error shows the failure banner; without an error it is
            // reported as no new data.
            if (error != null) {
                NotificationUtils.showErrorBannerWithFlag(getActivity(), ResourceUtils.getString(R.string.sync_fail), true);
            } else {
                NotificationUtils.showSuccessBannerWithFlag(getActivity(), ResourceUtils.getString(R.string.sync_no_new_data), true);
            }
        }

        // Runs in every branch, closing the indicator shown by btnSyncNowClick.
        hideActivityIndicatorOnUiThread();
    }

    @Override
    public void loadData() {
        // Starts the trace that showData stops once rows arrive.
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.PROFILE_HEALTH_V2);
        presenter.loadData(dataSourceIdentifier);
    }
}
