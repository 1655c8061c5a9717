/*
 * Shows the user's latest scale measurement as a list and launches the follow-up screens from it.
 * On view creation it attaches a presenter, builds an adapter over a list this fragment keeps, and
 * asks the presenter for data after showing a progress dialog. The presenter answers through
 * showMeasurementData, which rebuilds the list in place. Adapter callbacks log a screen name
 * chosen by isFromPathDetail and start goal editing, weigh-in or weight history for a result, and
 * a RESULT_OK from any of those three request codes reloads the data.
 */
package com.drarirel.amp.features.profile.measurement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.features.profile.ProfileBaseFragment;
import com.drarirel.amp.features.scale.history.WeightHistoryActivity;
import com.drarirel.amp.features.scale.weight.SettingWeightActivity;
import com.drarirel.amp.listitem.MeasurementListItem;
import com.drarirel.amp.manager.AnalyticManager;
import com.drarirel.amp.manager.scale.ScaleNavigationManager;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.MeasurementDetailPopup;

import java.util.ArrayList;
import java.util.List;

public class ProfileMeasurementFragment extends ProfileBaseFragment implements ProfileMeasurementContract.View {
    private ProfileMeasurementAdapter adapter;
    private ProfileMeasurementContract.Presenter presenter;
    /**
     * The same list object is passed to the adapter's constructor, and showMeasurementData clears
     * and refills it before notifying the adapter, so it must not be reassigned outside
     * setUpAdapter.
     */
    private List<MeasurementListItem> data;
    /**
     * Read from the arguments in onCreate and false when there are none. It picks the analytics
     * screen names, hides the header row, and its negation is passed to the detail popup.
     */
    private boolean isFromPathDetail;

    @BindView(R.id.rvMeasurement)
    RecyclerView rvMeasurement;

    /**
     * The flag goes into the arguments bundle rather than a field, so the platform restores it
     * when it recreates the fragment.
     */
    public static ProfileMeasurementFragment newInstance(boolean isFromPathDetail) {
        ProfileMeasurementFragment fragment = new ProfileMeasurementFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_FROM_PATH_DETAIL", isFromPathDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no arguments, and the flag keeps its default of
        // false.
        if (getArguments() != null) {
            isFromPathDetail = getArguments().getBoolean("IS_FROM_PATH_DETAIL");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: loadData dereferences presenter, and a reply calls
        // showMeasurementData, which needs data and adapter to exist.
        initPresenter();
        setUpAdapter();
        loadData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_profile_history;
    }

    private void initPresenter() {
        // The null check keeps one presenter across repeated onViewCreated calls. The adapter and
        // list are still rebuilt each time.
        if (presenter == null) {
            presenter = new ProfileMeasurementPresenter(getContext());
            presenter.attachView(this);
        }
    }

    private void setUpAdapter() {
        rvMeasurement.setLayoutManager(new LinearLayoutManager(getContext()));
        data = new ArrayList<>();
        // The cast holds because data was assigned a new ArrayList on the line above.
        adapter = new ProfileMeasurementAdapter((ArrayList<MeasurementListItem>) data, getContext(), new ProfileMeasurementAdapter.ProfileWellMetricsAdapterCallback() {

            @Override
            public void onEditWeightGoal(ScaleSyncData syncData) {
                if (isFromPathDetail) {
                    trackViewScreen("Revive_Path_Edit_Goal");
                } else {
                    trackViewScreen("Me_Edit_Goal");
                }
                // Request code 1000 is one of the three codes that onActivityResult reloads on.
                SettingWeightActivity.start(ProfileMeasurementFragment.this, isFromPathDetail, 1000);
            }


            @Override
            public void onWeighIn(ScaleSyncData syncData) {
                if (isFromPathDetail) {
                    trackViewScreen("Revive_Path_Weighin");
                } else {
                    trackViewScreen("Me_Weight_Taken");
                }
                // Height and measurement settings from the current data are set on the shared
                // ScaleNavigationManager before gotoWeighIn is called with request code 1001.
                ScaleNavigationManager.getInstance().setHeight(syncData.getHeightInfo());
                ScaleNavigationManager.getInstance().setMeasurementSetting(syncData.getMeasurement());
                ScaleNavigationManager.getInstance().gotoWeighIn(ProfileMeasurementFragment.this, 1001, false);
            }

            @Override
            public void onMeasurementItemClick(ScaleSyncData scaleSyncData, float value, ScaleSyncData.Type type) {
                // The last argument is the negation of isFromPathDetail, so it is true only on the
                // profile screen.
                MeasurementDetailPopup.showPopUp(getContext(), type, value, scaleSyncData.getMeasurement(), !isFromPathDetail);
            }

            @Override
            public void onViewWeightHistory() {
                if (isFromPathDetail) {
                    trackViewScreen("Revive_Weight_Drilldown");
                } else {
                    trackViewScreen("Me_Weight_Drilldown");
                }
                WeightHistoryActivity.start(ProfileMeasurementFragment.this, 1002);
            }
        });
        rvMeasurement.setAdapter(adapter);
    }


    @Override
    public void loadData() {
        // The dialog is shown before the request starts, and nothing in this class hides it.
        AMPProgressDialog.show(getContext());
        presenter.getMeasurementData();
    }


    @Override
    public void showMeasurementData(ScaleSyncData syncData) {
        data.clear();
        // With no data or no sync date, the list stays empty and the adapter is still notified, so
        // rows from an earlier load disappear.
        if (syncData == null || syncData.getSyncDate() == null) {
            adapter.notifyDataSetChanged();
            return;
        }
        // The header appears only on the profile screen. That gives four rows there and three from
        // path detail, and every measurement row shares the same syncData.
        if (!isFromPathDetail) {
            data.add(MeasurementListItem.builder()
                    .viewType(MeasurementListItem.ViewType.HEADER)
                    .title(getContext().getString(R.string.profile_tab_measurements))
                    .build());
        }
        data.add(MeasurementListItem.builder()
                .viewType(MeasurementListItem.ViewType.MEASUREMENT_WEIGHT)
                .measurement(syncData)
                .build());
        data.add(MeasurementListItem.builder()
                .viewType(MeasurementListItem.ViewType.MEASUREMENT_BODY_COMPOSITION)
                .measurement(syncData)
                .build());
        data.add(MeasurementListItem.builder()
                .viewType(MeasurementListItem.ViewType.MEASUREMENT_BMI)
                .measurement(syncData)
                .build());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Any OK result for codes 1000, 1001 or 1002
        // fetches fresh data, which shows the progress dialog again.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                case 1001:
                case 1002:
                    loadData();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Every tracked screen carries the ACTION parameter set to the INTERACTION value.
     */
    private void trackViewScreen(String screenaName) {
        Bundle params = new Bundle();
        params.putString(AnalyticManager.AnalyticParam.ACTION.getValue(), AnalyticManager.AnalyticAction.INTERACTION.getValue());
        AnalyticManager
                .getInstance(getContext())
                .trackViewScreen(screenaName, params);
    }
}
