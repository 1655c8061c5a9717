/*
 * Shows the user's settings as a RecyclerView list and sends the edits back through the presenter.
 * The presenter delivers loaded settings to showUserSetting, which keeps the raw groups, auth
 * config and glucose range and rebuilds the flat row list the adapter displays. Adapter callbacks
 * then change the groups in place, start the MFA flow or store the two glucose bounds. Closing the
 * screen or pressing back hands the edited groups and bounds to the presenter's update call. MFA
 * changes pass through a phone-number or confirmation dialog and then a separate confirmation
 * screen, whose result updates the MFA row.
 */
package com.drarirel.amp.feature_v2.menu.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils;
import com.drarirel.amp.feature_v2.mfa.MFASettingsConfirmationActivity;
import com.drarirel.amp.feature_v2.uicomponent.AMPItemDecoration;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;
import com.drarirel.amp.listitem.SettingListItem;
import com.drarirel.amp.manager.AnalyticManager;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.UserSetting;
import com.drarirel.amp.schema.UserSettingGroup;
import com.drarirel.amp.schema.connectcare.ConnectCareGlucoseRange;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.utils.NotificationUtils;
import com.drarirel.amp.utils.PhoneNumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;
import com.drarirel.amp.utils.convenience.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class V2SettingActivity extends BaseActivity implements V2SettingContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView rvSetting;
    @BindView(R.id.view_header)
    V2HeaderView viewHeader;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in onCreate before any setup step runs, because both the refresh listener and the
     * first load call into it.
     */
    private V2SettingContract.Presenter presenter;

    private V2SettingAdapter adapter;
    /**
     * This is the same list instance the adapter was given, so createData refills it in place and
     * notifyDataSetChanged is enough to redraw the rows.
     */
    private List<SettingListItem> data;
    /**
     * Set only by showUserSetting; the adapter callbacks write user edits into these objects, and
     * updateSetting sends them as they stand.
     */
    private List<UserSettingGroup> userSettingGroups;
    private ConnectCareGlucoseRange glucoseRange;
    /**
     * -1 means no value yet. showUserSetting copies a loaded bound in only while the field is
     * still negative, so a slider edit survives a later refresh.
     */
    private int bloodGlucoseUpperValue = -1, bloodGlucoseLowerValue = -1;

    /**
     * Request code that onActivityResult matches to recognise the result of the MFA confirmation
     * screen.
     */
    private static int REQUEST_CODE_ENABLE_MFA = 1;
    private AuthConfig authConfig;
    private static String IS_HAVE_MEASUREMENT_SETTING = "IS_HAVE_MEASUREMENT_SETTING";
    private boolean isHaveMeasurementSetting = false;



    /**
     * The flag travels as an intent extra and onCreate reads it back to choose whether measurement
     * settings appear in the list.
     */
    public static void start(Context context, boolean isHaveMeasurementSetting) {
        Intent intent = new Intent(context, V2SettingActivity.class);
        intent.putExtra(IS_HAVE_MEASUREMENT_SETTING, isHaveMeasurementSetting);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v2_setting);
        // Views must be bound before the setup methods touch them; unbinder is inherited and holds
        // the binding so it can be released later.
        unbinder = ButterKnife.bind(this);
        presenter = new V2SettingPresenter(this);

        // Falls back to false when the screen was opened without the extra.
        isHaveMeasurementSetting = getIntent().getBooleanExtra(IS_HAVE_MEASUREMENT_SETTING, false);

        // The listener, header and empty adapter are in place before the load is requested, so the
        // result has something to fill.
        setUpPullToRefresh();
        setUpHeader();
        setUpAdapter();
        getSetting();
    }

    private void setUpHeader() {
        viewHeader.setTitleWithIcon(getResources().getString(R.string.settings_title), R.drawable.ic_setting);
    }

    @OnClick(R.id.imgClose)
    public void onCloseClick() {
        // Saves first and then closes with the slide-down exit, without waiting for the save to
        // finish.
        updateSetting();
        finishAndSlideDown();
    }

    private void setUpPullToRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is hidden at once; the fresh data arrives later through showUserSetting.
            swipeRefreshLayout.setRefreshing(false);
            presenter.getUserSetting();
        });
    }

    private void getSetting() {
        // The trace begun here is stopped in showUserSetting after the first list is built.
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.SETTINGS_V2);
        presenter.getUserSetting();
    }

    private void updateSetting() {
        presenter.updateUserSetting(userSettingGroups,
                bloodGlucoseLowerValue, bloodGlucoseUpperValue);
    }

    private void setUpAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvSetting.setLayoutManager(manager);

        // Dividers between rows use a 16 dp value converted to pixels.
        AMPItemDecoration itemDecoration = new AMPItemDecoration(true, UiUtil.getPixelFromDp(16));
        rvSetting.addItemDecoration(itemDecoration);

        data = new ArrayList<>();

        adapter = new V2SettingAdapter(this, data, new V2SettingAdapter.V2SettingAdapterListener() {
            @Override
            public void onItemChange(int settingId, SettingValue value) {
                updateSettingData(settingId, value);
            }

            @Override
            public void onItemAllNotificationChange(boolean isTurnOn) {
                updateSettingNotificationData(isTurnOn ? SettingValue.TRUE : SettingValue.FALSE);
            }

            @Override
            public void onMFAToggled(boolean isEnable) {
                // The phone number comes from the current user's stored profile and decides which
                // MFA path runs.
                String phoneNumber = SharedDataManager.getInstance().getUser().getValue().getProfile().getPhoneNumber();
                if (isEnable) {
                    // A missing or non-US-valid number opens the entry dialog; a valid stored
                    // number enables MFA directly.
                    if (StringUtil.isEmpty(phoneNumber) || !PhoneNumberUtils.validateUSPhoneNumber(phoneNumber)) {
                        displayPhoneNumberPopup();
                    } else {
                        presenter.enableMFA(phoneNumber);
                    }
                } else {
                    displayDisableMFAConfirmationPopup();
                }
            }

            @Override
            public void trackNotificationSettings(UserSetting.SettingType type, String value) {
                trackViewNotificationSettings(type, value);
            }

            @Override
            public void onLowerValueChanged(int value, boolean isOnTrackingTouch) {
                bloodGlucoseLowerValue = value;
                // The value is stored on every move, but the banner appears only once the touch is
                // released, not at each drag step. The text takes 50 and 100 as its format
                // arguments.
                if (!isOnTrackingTouch && !ConnectCareUtils.isValidLowerGlucoseRange(value)) {
                    String message = getString(R.string.connect_care_error_message_lower_range, 50, 100);
                    NotificationUtils.showErrorBanner(V2SettingActivity.this, message);
                }
            }

            @Override
            public void onUpperValueChanged(int value, boolean isOnTrackingTouch) {
                bloodGlucoseUpperValue = value;
                // Same rule as the lower bound, with 120 and 250 as the message's format
                // arguments.
                if (!isOnTrackingTouch && !ConnectCareUtils.isValidUpperGlucoseRange(value)) {
                    String message = getString(R.string.connect_care_error_message_upper_range, 120, 250);
                    NotificationUtils.showErrorBanner(V2SettingActivity.this, message);
                }
            }
        });

        rvSetting.setAdapter(adapter);
    }

    private void displayPhoneNumberPopup() {
        final View view = LayoutInflater.from(this).inflate(R.layout.popup_phone_number, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();

        final ColorDrawable inset = new ColorDrawable(Color.TRANSPARENT);
        // A transparent background inset by 16 dp leaves a margin around the custom dialog layout.
        final InsetDrawable insetDrawable = new InsetDrawable(inset, ResourceUtils.parseDpToPixel(16));
        dialog.getWindow().setBackgroundDrawable(insetDrawable);

        final Button btSend = view.findViewById(R.id.bt_send);
        // Stays disabled until the text watcher sees a valid number.
        btSend.setEnabled(false);
        EditText etPhoneNumber = view.findViewById(R.id.et_phone_number);
        TextView tvDescription = view.findViewById(R.id.tv_description);
        btSend.setOnClickListener(viewButton -> {
            // Formatting characters added by the watcher are stripped before the number goes to
            // the presenter.
            String phoneNumber = PhoneNumberUtils.removeUnneccessaryCharacterFromPhoneNumber(etPhoneNumber.getText().toString());
            presenter.enableMFA(phoneNumber);
            dialog.dismiss();
        });

        view.findViewById(R.id.iv_close).setOnClickListener(viewTop -> {
            dialog.dismiss();
            // Closing without sending redraws the list so the MFA switch drops the change the user
            // just made.
            resetMFAToggleValue();
        });

        // A tap outside does not dismiss the dialog, so the close icon is the way to back out of
        // it.
        dialog.setCanceledOnTouchOutside(false);
        etPhoneNumber.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String formattedPhoneNumber = PhoneNumberUtils.formatToUSPhoneNumberForReadability(s.toString());
                // The watcher removes itself before setText; otherwise the call would fire
                // afterTextChanged again and recurse. The cursor then moves to the end of the
                // reformatted text.
                etPhoneNumber.removeTextChangedListener(this);
                etPhoneNumber.setText(formattedPhoneNumber);
                etPhoneNumber.setSelection(formattedPhoneNumber.length());
                etPhoneNumber.addTextChangedListener(this);

                // A valid number enables sending and shows the normal hint, while an invalid one
                // shows the error text in red.
                boolean isPhoneNumberValid = PhoneNumberUtils.validateUSPhoneNumber(s.toString());
                btSend.setEnabled(isPhoneNumberValid);
                if (isPhoneNumberValid) {
                    tvDescription.setText(R.string.mfa_phone_number_missing_description);
                    tvDescription.setTextColor(ResourceUtils.getColor(R.color.gray_color_22));
                } else {
                    tvDescription.setText(R.string.register_phone_number_invalid_status);
                    tvDescription.setTextColor(ResourceUtils.getColor(R.color.drarirel_red));
                }
            }
        });
        dialog.show();
    }


    private void displayDisableMFAConfirmationPopup() {
        final View view = LayoutInflater.from(this).inflate(R.layout.popup_mfa_disable_confirmation, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();

        final ColorDrawable inset = new ColorDrawable(Color.TRANSPARENT);
        final InsetDrawable insetDrawable = new InsetDrawable(inset, ResourceUtils.parseDpToPixel(16));
        dialog.getWindow().setBackgroundDrawable(insetDrawable);

        Button btSend = view.findViewById(R.id.bt_send);
        btSend.setOnClickListener(viewButton -> {
            // Disabling goes straight to the presenter after confirmation; the close icon restores
            // the switch instead.
            presenter.disableMFA();
            dialog.dismiss();
        });

        view.findViewById(R.id.iv_close).setOnClickListener(viewTop -> {
            dialog.dismiss();
            resetMFAToggleValue();
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void updateSettingData(int settingId, SettingValue settingValue) {
        for (UserSettingGroup group : userSettingGroups) {
            for (UserSetting setting : group.getItems()) {
                // The break leaves only the inner loop, so every group is still searched and each
                // group's first item with this id is updated.
                if (setting.getId() == settingId) {
                    setting.setSettingValue(settingValue);
                    break;
                }
            }
        }
    }

    /**
     * Both layers are set to the same value: the groups that are saved and the rows that are
     * shown. This keeps the master switch and the per-type notification rows in step.
     */
    private void updateSettingNotificationData(SettingValue settingValue) {
        for (UserSettingGroup group : userSettingGroups) {
            if (group.getGroupType() == UserSettingGroup.Type.NOTIFICATION_SETTINGS) {
                for (UserSetting setting : group.getItems()) {
                    setting.setSettingValue(settingValue);
                }
            }
        }

        for (SettingListItem item : data) {
            if (item.getSettingType() == SettingListItem.SettingType.NOTIFICATION) {
                item.setSettingValue(settingValue);
            }
        }

        // Posting runs setData after the current adapter callback has returned, not while the list
        // is still dispatching the toggle.
        rvSetting.post(() -> {
            adapter.setData(data);
        });
    }

    private void createData() {
        // Clearing first stops rows from a previous load from being left behind after a refresh.
        data.clear();
        data.addAll(presenter.createDataSetting(isHaveMeasurementSetting, userSettingGroups, authConfig, glucoseRange));
    }

    @Override
    public void showUserSetting(List<UserSettingGroup> userSettingGroups, AuthConfig authConfig, ConnectCareGlucoseRange glucoseRange) {
        this.userSettingGroups = userSettingGroups;
        this.authConfig = authConfig;
        // The glucose range is kept only for eligible users; otherwise the field keeps its earlier
        // value.
        if (ConnectCareUtils.isEligible()) {
            this.glucoseRange = glucoseRange;
            if (glucoseRange != null && bloodGlucoseLowerValue < 0) {
                bloodGlucoseLowerValue = glucoseRange.getLowerRangeBoundValue();
            }
            if (glucoseRange != null && bloodGlucoseUpperValue < 0) {
                bloodGlucoseUpperValue = glucoseRange.getUpperRangeBoundValue();
            }
        }

        createData();

        // The adapter holds the same data list, so a full refresh is enough after createData.
        adapter.notifyDataSetChanged();
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.SETTINGS_V2);
    }


    @Override
    public void completedSetting() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the screen stays open here after the update call;
        // completedSetting is this class's method that finishes it.
        updateSetting();
    }

    @Override
    public void trackViewScreen() {
        Bundle param = new Bundle();
        param.putString(AnalyticManager.AnalyticParam.ACTION.getValue(), AnalyticManager.AnalyticAction.VIEW.getValue());

        AnalyticManager.getInstance(this).trackViewScreen("Menu_Settings_Screen", param);
    }


    @Override
    public void startEnableMFACodeActivity(String phoneNumber, boolean isEnableMFA) {
        // The result comes back to onActivityResult under REQUEST_CODE_ENABLE_MFA.
        MFASettingsConfirmationActivity.startForResult(this, phoneNumber, isEnableMFA, REQUEST_CODE_ENABLE_MFA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_ENABLE_MFA) {
            if (resultCode == RESULT_OK) {
                // An OK result reads the "IsEnabled" extra (false if absent); any other result,
                // such as a cancel, puts the switch back.
                boolean isEnabled = data.getBooleanExtra("IsEnabled", false);

                updateMFAToggleValue(isEnabled);
            } else {
                resetMFAToggleValue();
            }
        }
    }

    @Override
    public void resetMFAToggleValue() {
        // Handing the unchanged list back to the adapter lets each row redraw from its stored
        // value, which undoes a switch position that was never confirmed.
        rvSetting.post(() -> {
            adapter.setData(data);
        });

    }

    @Override
    public void updateMFAToggleValue(boolean isEnabled) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                SettingListItem item = data.get(i);
                if (item.getSettingType() == SettingListItem.SettingType.MFA) {
                    // An enabled MFA row is marked with TEXT, and a disabled one has its value
                    // cleared to null, before the list is redrawn.
                    item.setSettingValue(isEnabled ? SettingValue.TEXT : null);
                }
            }
        }

        resetMFAToggleValue();
    }

    private void trackViewNotificationSettings(UserSetting.SettingType settingType, String isOn) {
        // A null type logs nothing. Only the path, inbox, survey and all-notification types set an
        // event name; any other type keeps the initial value.
        if (settingType != null) {
            String event = "";
            switch (settingType) {
                case PATH_NOTIFICATION_SETTING:
                    event = AnalyticManager.AnalyticKey.USER_TOGGLE_PATH_NOTIFICATION.getValue();
                    break;

                case INBOX_NOTIFICATION_SETTING:
                    event = AnalyticManager.AnalyticKey.USER_TOGGLE_INBOX_NOTIFICATION.getValue();
                    break;

                case SURVEY_NOTIFICATION_SETTING:
                    event = AnalyticManager.AnalyticKey.USER_TOGGLE_SURVEY_NOTIFICATION.getValue();
                    break;

                case ALL_NOTIFICATION_SETTING:
                    event = AnalyticManager.AnalyticKey.USER_TOGGLE_ALL_NOTIFICATION.getValue();
                    break;
            }

            Bundle param = new Bundle();
            // The on or off state goes as the IS_ON parameter, and the event is sent through
            // trackViewScreen.
            param.putString(AnalyticManager.AnalyticParam.IS_ON.getValue(), isOn);

            AnalyticManager.getInstance(this).trackViewScreen(event, param);
        }
    }
}
