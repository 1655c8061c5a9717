/*
 * Shows the user's settings as one flat list and saves them when the user goes back. onCreate asks
 * the presenter to load the setting groups; onSettingsLoaded keeps them and has the presenter turn
 * them into rows. Edits from the adapter are written into the loaded groups, which are what gets
 * saved, and the select-all toggle also updates the rows on screen. Back press saves instead of
 * closing; only closeAfterSave finishes the screen, after marking the profile tab for refresh.
 */
package com.drarirel.amp.features.menu.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.AMPTab;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.listitem.SettingListItem;
import com.drarirel.amp.manager.RefreshingManager;
import com.drarirel.amp.schema.UserSetting;
import com.drarirel.amp.schema.UserSettingGroup;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.utils.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity implements SettingContract.View {
    /**
     * Extra key written by start and read in onCreate; false when the extra is absent.
     */
    private static String IS_HAVE_MEASUREMENT_SETTING = "IS_HAVE_MEASUREMENT_SETTING";
    @BindView(R.id.rvSetting)
    RecyclerView rvSetting;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;


    private SettingContract.Presenter presenter;
    private SettingAdapter adapter;
    /**
     * Setting groups as loaded from the server; null until the first load, then the object that
     * edits write to and that saving sends.
     */
    private List<UserSettingGroup> userSettingGroups;
    /**
     * Rows shown on screen, shared with the adapter, so they are rebuilt in place.
     */
    private List<SettingListItem> data;
    private boolean isHaveMeasurementSetting = false;

    @Override
    public void closeAfterSave() {
        RefreshingManager.getInstance().addTabs(AMPTab.PROFILE);
        finish();
    }

    @Override
    public void onSettingsLoaded(List userSettingGroups) {

        this.userSettingGroups = userSettingGroups;
        // Rows are rebuilt from the groups before the adapter is told, so they show any edits
        // already made to the model.
        updateData();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back alone never closes the screen; it closes only through
        // closeAfterSave, which the presenter calls after a successful save.
        AMPProgressDialog.showProgressDialog(this);
        saveSettings();
    }

    @Override
    public void onStopHook() {

    }

    /**
     * =====================================================================================================================
     * Override & life cycle & setup views ---------------------------------------------------------------------------------
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_notification);
        unbinder = ButterKnife.bind(this);
        presenter = new SettingPresenter(this, this);

        isHaveMeasurementSetting = getIntent().getBooleanExtra(IS_HAVE_MEASUREMENT_SETTING, false);

        setupList();
        setupRefresh();
        loadSettings();
    }

    /**
     * ================================================================================================================
     * Method  ----------------------------------------------------------------------------------------------------
     */
    private void updateData() {
        data.clear();
        data.addAll(presenter.buildItems(isHaveMeasurementSetting, userSettingGroups));
    }

    private void loadSettings() {
        AMPProgressDialog.showProgressDialog(this);
        presenter.loadSettings();
    }

    private void refreshSettings() {
        // Hides the swipe spinner at once; loadSettings shows the progress dialog for the reload
        // instead.
        swipeRefreshLayout.setRefreshing(false);
        loadSettings();
    }

    private void setupList() {
        LinearLayoutManager layManager = new LinearLayoutManager(this);
        rvSetting.setLayoutManager(layManager);
        rvSetting.addItemDecoration(new DividerItemDecoration(this));

        data = new ArrayList<>();
        adapter = new SettingAdapter(this, (ArrayList) data, new SettingAdapter.SettingAdapterListener() {

            @Override
            public void onSettingValueChanged(int id, SettingValue settingValue) {
                updateSetting(id, settingValue);
            }

            @Override
            public void onAllNotificationToggled(boolean toggleValue) {
                applyNotificationValue(toggleValue ? SettingValue.TRUE : SettingValue.FALSE);
            }

            @Override
            public void onSettingReported(UserSetting.SettingType type, String stringExtra) {

            }
        });
        rvSetting.setAdapter(adapter);

    }

    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> refreshSettings());
    }

    /**
     * =======================================================================================================================
     * Static -----------------------------------------------------------------------------------------------------------------
     */
    public static void start(Context context, boolean hasMeasurement) {
        Intent starter = new Intent(context, SettingActivity.class);
        starter.putExtra(IS_HAVE_MEASUREMENT_SETTING, hasMeasurement);
        context.startActivity(starter);
    }

    private void saveSettings() {
        // Nothing loaded means nothing to save, so the screen closes straight away.
        if (userSettingGroups != null) {

            presenter.saveSettings(userSettingGroups);
        } else {
            closeAfterSave();
        }
    }

    private void updateSetting(int id, SettingValue value) {
        // The break leaves only the inner loop, so later groups are still scanned for the id. Only
        // the model changes here; the rows and the adapter are left as they are.
        for (UserSettingGroup userSettingGroup : userSettingGroups) {
            for (UserSetting userSetting : userSettingGroup.getItems()) {
                if (userSetting.getId() == id) {
                    userSetting.setSettingValue(value);
                    break;
                }
            }
        }
    }

    private void applyNotificationValue(SettingValue value) {
        // Every setting in a notification group is set, including the chat notification setting
        // that buildItems keeps off the list.
        for (UserSettingGroup userSettingGroup : userSettingGroups) {
            if (userSettingGroup.getGroupType() == UserSettingGroup.Type.NOTIFICATION_SETTINGS) {
                for (UserSetting userSetting : userSettingGroup.getItems()) {
                    userSetting.setSettingValue(value);
                }
            }
        }
        // Updating the NOTIFICATION rows and the ALL row in place keeps the list in step with the
        // model without rebuilding it.
        for (SettingListItem item : data) {
            if (item.getSettingType() == SettingListItem.SettingType.NOTIFICATION
                    || item.getSettingType() == SettingListItem.SettingType.ALL) {
                item.setSettingValue(value);
            }
        }
        adapter.notifyDataSetChanged();
    }

}
