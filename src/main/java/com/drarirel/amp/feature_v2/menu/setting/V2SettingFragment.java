/*
 * Shows the settings list and handles its toggles. On view creation it binds views, creates the
 * presenter, notes whether the shared scale pairing has a last paired date, and asks the presenter
 * to refresh. The presenter answers through showSettings, which stores the setting groups and auth
 * config and rebuilds the items in place. Adapter callbacks either edit the stored groups directly
 * or open dialogs and popups that call the presenter and start MFA screens, whose results return
 * in onActivityResult. When the view is destroyed, the stored groups go to presenter.updateList,
 * and showProgress is the shared way to redraw every item from data.
 */
package com.drarirel.amp.feature_v2.menu.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.mfa.BioAuthLoginMFACodeActivity;
import com.drarirel.amp.feature_v2.mfa.MFASettingsConfirmationActivity;
import com.drarirel.amp.feature_v2.uicomponent.AMPItemDecoration;
import com.drarirel.amp.feature_v2.uicomponent.popup.BioAuthenticationSettingPopup;
import com.drarirel.amp.listitem.SettingListItem;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.manager.biometric.BiometricService;
import com.drarirel.amp.manager.biometric.CancelBiometricAuthenticationException;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.Mfa;
import com.drarirel.amp.schema.ScaleHistoryPairing;
import com.drarirel.amp.schema.UserSetting;
import com.drarirel.amp.schema.UserSettingGroup;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.utils.PhoneNumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;
import com.drarirel.amp.utils.convenience.SimpleObserver;
import com.drarirel.amp.utils.convenience.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2SettingFragment extends BaseFragment implements V2SettingContract.View {
    /**
     * Request codes tell results apart in onActivityResult: 1 for the confirmation screen started
     * by showStatus, 2 for the code screen started by showMfaDialog.
     */
    private static int REQUEST_CODE_ENABLE_MFA = 1;
    private static int REQUEST_CODE_MFA_LOGIN = 2;

    @BindView(R.id.recycler_view)
    RecyclerView rvSetting;

    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    /**
     * The same list instance is handed to the adapter and later cleared and refilled in place, so
     * it must be mutated, never reassigned.
     */
    private List<SettingListItem> data;
    private V2SettingAdapter adapter;
    private V2SettingContract.Presenter presenter;

    /**
     * Null until the presenter first calls showSettings; updateSettingValue and
     * updateNotificationSettings iterate it without a null check, and saveSettings passes it as it
     * stands.
     */
    private List<UserSettingGroup> userSettingGroups;
    private AuthConfig authConfig;

    /**
     * True only when a pairing exists and reports a last paired date; computed once per view
     * creation and passed to buildSettingItems on every rebuild.
     */
    private boolean isHaveMeasurementSetting = false;

    public static V2SettingFragment newInstance() {
        return new V2SettingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_v2_setting, container, false);
        // Binding assigns rvSetting and swipeRefreshLayout, so it must run before the setup calls
        // below that use them.
        unbinder = ButterKnife.bind(this, view);
        // The presenter must exist before loadSettings, and setupRecyclerView must create data and
        // the adapter before showSettings can arrive.
        presenter = new V2SettingPresenter(this);
        ScaleHistoryPairing pairing = SharedDataManager.getInstance().getScaleHistoryPairing().getValue();
        isHaveMeasurementSetting = pairing != null && pairing.hasLastPairedDate();
        setupSwipeRefresh();
        setupRecyclerView();
        loadSettings();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown, so edits made through the toggles are handed to the
        // presenter even when no explicit save happens.
        saveSettings();
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
    }

    private void setupRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvSetting.setLayoutManager(layoutManager);

        rvSetting.addItemDecoration(new AMPItemDecoration(true, UiUtil.dpToPx(16)));

        data = new ArrayList<>();
        adapter = new V2SettingAdapter(getActivity(), data, new V2SettingAdapter.V2SettingAdapterListener() {
            @Override
            public void onAllNotificationChanged(boolean isEnable) {
                updateNotificationSettings(isEnable ? SettingValue.TRUE : SettingValue.FALSE);
            }

            @Override
            public void onNotificationSettingChanged(UserSetting.SettingType type, String key) {

            }

            @Override
            public void onMfaSettingChanged(boolean newState, SettingListItem.SettingType settingType) {
                switch (settingType) {
                    case MFA:
                        handleMfaToggle(newState);
                        break;

                    case BIOMETRIC_AUTH:
                        handleBiometricToggle(newState);
                        break;
                }
            }

            @Override
            public void onSettingValueChanged(int userSettingId, SettingValue settingValue) {
                updateSettingValue(userSettingId, settingValue);
            }
        });

        rvSetting.setAdapter(adapter);
    }

    private void onSwipeRefresh() {
        // The indicator is turned off at once, so no spinner shows while the presenter reloads;
        // new data arrive later through showSettings.
        swipeRefreshLayout.setRefreshing(false);
        presenter.refresh();
    }

    private void loadSettings() {
        // The trace started here is stopped in showSettings when the presenter delivers the
        // settings.
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.SETTINGS_V2);
        presenter.refresh();
    }

    private void saveSettings() {
        presenter.updateList(userSettingGroups);
    }

    private void reloadSettingItems() {
        // Rebuilds every item from the stored groups and auth config; the adapter is not notified
        // here, which is left to the caller.
        data.clear();
        data.addAll(presenter.buildSettingItems(isHaveMeasurementSetting, userSettingGroups, authConfig));
    }

    /**
     * Changes only the stored model, not the list items; the new value reaches the presenter when
     * saveSettings runs. The break exits the inner loop only, so the remaining groups are still
     * scanned, and a setting with the same id in another group would also be updated.
     */
    private void updateSettingValue(int userSettingId, SettingValue settingValue) {
        for (UserSettingGroup group : userSettingGroups) {
            for (UserSetting setting : group.getItems()) {
                if (setting.getId() == userSettingId) {
                    setting.setSettingValue(settingValue);
                    break;
                }
            }
        }
    }

    /**
     * Example: switching all notifications off sets FALSE on every setting in each
     * NOTIFICATION_SETTINGS group and on every NOTIFICATION item in data. The adapter refresh is
     * posted, so it runs after the current toggle callback returns, not in the middle of it.
     */
    private void updateNotificationSettings(SettingValue settingValue) {
        for (UserSettingGroup group : userSettingGroups) {
            // update notification settings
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

        // Model and list items are both updated before the posted refresh, so the redrawn rows
        // match the stored groups.
        rvSetting.post(this::refreshAdapterFromPost);
    }

    private void refreshAdapterFromPost() {
        // Runs from the post queued by updateNotificationSettings.
        adapter.setData(data);
    }

    private void refreshAdapter() {
        // Runs from the post queued by showProgress.
        adapter.setData(data);
    }

    @Override
    public void showStatus(String mfaPhoneNumber, boolean isEnabled) {
        // The screen returns an "IsEnabled" extra that onActivityResult applies to the MFA item.
        MFASettingsConfirmationActivity.startForResult(this, mfaPhoneNumber, isEnabled, REQUEST_CODE_ENABLE_MFA);
    }

    @Override
    public void showProgress() {
        // Redraws all items from data. Cancel and close paths call this so that a toggle the user
        // flipped goes back to the state held in the items.
        rvSetting.post(this::refreshAdapter);
    }

    @Override
    public void setLoading(boolean enable) {
        // false shows the incorrect-password popup; true refreshes the biometric item. hideLoading
        // calls this with true once biometric confirmation succeeds.
        if (!enable) {
            showIncorrectPasswordPopup();
        } else {
            refreshBiometricSetting();
        }
    }

    public void showIncorrectPasswordPopup() {
        // onSkip reopens the enable popup so the pin can be entered again; onCancel redraws the
        // list, leaving the biometric toggle as stored.
        BioAuthenticationSettingPopup.getInstance().showPopUp(getActivity(),
                ResourceUtils.getString(R.string.setting_bio_auth_incorrect_pw_title_popup),
                ResourceUtils.getString(R.string.setting_bio_auth_incorrect_pw_desc_popup), false,
                ResourceUtils.getString(R.string.try_again_button), ResourceUtils.getString(R.string.common_cancel),
                new BioAuthenticationSettingPopup.ConfirmCallback() {
                    @Override
                    public void onSkip() {
                        showBioAuthEnablePopup();
                    }

                    @Override
                    public void onConfirm(String confirmCode) {

                    }

                    @Override
                    public void onCancel() {
                        showProgress();
                    }
                });
    }

    /**
     * The item's enable flag is read back from BiometricService rather than taken from the toggle,
     * so the row shows what the service reports after an enable or disable.
     */
    public void refreshBiometricSetting() {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                SettingListItem item = data.get(i);
                if (item.getSettingType() == SettingListItem.SettingType.BIOMETRIC_AUTH) {
                    item.setEnable(BiometricService.getInstance().isLoginEnabled());
                }
            }
        }
        showProgress();
    }

    /**
     * Example: true sets the MFA item's value to TEXT and enables it; false sets the value to
     * null, which also clears the enable flag, since that flag is derived from the value.
     */
    public void updateMfaSetting(boolean newState) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                SettingListItem item = data.get(i);
                if (item.getSettingType() == SettingListItem.SettingType.MFA) {
                    item.setSettingValue(newState ? SettingValue.TEXT : null);
                    item.setEnable(item.getSettingValue() != null);
                }
            }
        }
        showProgress();
    }

    @Override
    public void hideLoading() {
        // Shows the biometric confirmation prompt; the cast needs the host to be an
        // AppCompatActivity and throws otherwise. Success refreshes the biometric item through
        // setLoading(true). A failure other than a cancelled prompt is passed to showError, and
        // either failure path redraws the list.
        BiometricService.getInstance().confirmEnableBiometric((AppCompatActivity) getActivity())
                .subscribe(new SimpleObserver<BiometricPrompt.CryptoObject>() {
                    @Override
                    public void onNext(BiometricPrompt.CryptoObject cryptoObject) {
                        setLoading(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (!(throwable instanceof CancelBiometricAuthenticationException))
                            showError(throwable.getMessage());
                        showProgress();
                    }
                });
    }

    @Override
    public void showError(CharSequence error) {
    }

    @Override
    public Activity getCurrentActivity() {
        return getActivity();
    }

    @Override
    public void showSettings(List userSettingGroups, AuthConfig authConfig) {
        // The raw List is stored unchecked as UserSettingGroup items.
        this.userSettingGroups = userSettingGroups;
        this.authConfig = authConfig;
        reloadSettingItems();

        // Notified directly here, unlike the posted refreshes used after toggle callbacks.
        adapter.notifyDataSetChanged();

        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.SETTINGS_V2);
    }

    @Override
    public void dismissDialog() {
    }

    @Override
    public void showMfaDialog(Mfa mfa, String userId, String accessToken) {
        // A successful result for this request makes onActivityResult call hideLoading to finish
        // biometric enabling.
        BioAuthLoginMFACodeActivity.start(this, userId, accessToken, mfa, REQUEST_CODE_MFA_LOGIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, for either request code, redraws the list so the toggle
        // returns to its stored state. An OK result with any other code does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ENABLE_MFA) {
                // A missing extra counts as false, which clears the MFA item.
                boolean isEnabled = data.getBooleanExtra("IsEnabled", false);
                updateMfaSetting(isEnabled);
            } else if (requestCode == REQUEST_CODE_MFA_LOGIN) { // Verify MFA success
                hideLoading();
            }
        } else {
            showProgress();
        }
    }

    /**
     * Enabling with no biometric hardware ready shows an error whose dismiss callback redraws the
     * list. Disabling always asks for confirmation first.
     */
    private void handleBiometricToggle(boolean newState) {
        if (newState) {
            if (BiometricService.getInstance().isBiometricAvailable()) {
                showBioAuthEnablePopup();
            } else {
                ErrorPopup.show(getActivity(), ResourceUtils.getString(R.string.login_biometric_auth_is_not_ready_message),
                        this::showProgress, false);
            }
        } else {
            showBioAuthDisablePopup();
        }
    }

    /**
     * onSkip disables biometric login and refreshes the item from the service; onCancel redraws,
     * so the toggle returns to enabled.
     */
    private void showBioAuthDisablePopup() {
        BioAuthenticationSettingPopup.getInstance().showPopUp(getActivity(),
                ResourceUtils.getString(R.string.setting_bio_auth_disable_title_popup),
                ResourceUtils.getString(R.string.setting_bio_auth_disable_desc_popup), false,
                ResourceUtils.getString(R.string.setting_bio_auth_disable),
                ResourceUtils.getString(R.string.setting_bio_auth_dont_disable),
                new BioAuthenticationSettingPopup.ConfirmCallback() {
                    @Override
                    public void onSkip() {
                        BiometricService.getInstance().disableBiometric();
                        refreshBiometricSetting();
                    }

                    @Override
                    public void onConfirm(String confirmCode) {

                    }

                    @Override
                    public void onCancel() {
                        showProgress();
                    }
                });
    }

    /**
     * Only the two buttons handle the outcome: confirming calls presenter.loadSettings, and
     * closing redraws the list. Touching outside does not dismiss the dialog.
     */
    private void showMfaDisableDialog() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.popup_mfa_disable_confirmation, null, false);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(dialogView).create();
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        // The transparent background is inset by 16dp so the layout keeps a margin from the screen
        // edges.
        InsetDrawable inset = new InsetDrawable(back, ResourceUtils.dpToPx(16));
        dialog.getWindow().setBackgroundDrawable(inset);

        Button btnYes = dialogView.findViewById(R.id.bt_send);
        btnYes.setOnClickListener(view -> onMfaDisableConfirmed(dialog, view));

        View closeButton = dialogView.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(view -> onMfaDisableCancelled(dialog, view));

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * onConfirm passes the entered pin to presenter.verifyAuth, and onCancel redraws; onSkip does
     * nothing here.
     */
    private void showBioAuthEnablePopup() {
        BioAuthenticationSettingPopup.getInstance().showPopUp(getContext(),
                ResourceUtils.getString(R.string.setting_bio_auth_enable_title_popup),
                ResourceUtils.getString(R.string.setting_bio_auth_enable_desc_popup), true,
                ResourceUtils.getString(R.string.common_confirm), ResourceUtils.getString(R.string.common_cancel),
                new BioAuthenticationSettingPopup.ConfirmCallback() {
                    @Override
                    public void onSkip() {

                    }

                    @Override
                    public void onConfirm(String pin) {
                        // The config is read fresh from AuthManager; this local variable shadows
                        // the field set by showSettings.
                        AuthConfig authConfig = AuthManager.getInstance().getAuthConfig();
                        // With no stored user, an empty user id is sent.
                        String user_id = AMPShareprefer.getUser() != null ? AMPShareprefer.getUser().getUserId() : "";

                        presenter.verifyAuth(authConfig, user_id, pin);
                    }

                    @Override
                    public void onCancel() {
                        showProgress();
                    }
                }
        );
    }

    /**
     * The tracking event fires only when enabling. The phone is read from the shared user value
     * without a null check. When enabling, a blank or invalid number opens the phone dialog;
     * otherwise the stored number goes straight to saveSetting. Disabling asks for confirmation.
     */
    private void handleMfaToggle(boolean newState) {

        if (newState) {
            Map<String, String> map = new HashMap<>();
            map.put("Sub Category", "Settings");
            EventTrackerManager.trackCategoryEventWithProperties(EventTrackerConstant.EventCategory.TWO_FACTOR, EventTrackerConstant.EventConstant.TWO_FACTOR_ENABLE_CLICKED, map);
        }
        final String phoneNumber = SharedDataManager.getInstance().getUser().getValue().getPhone();
        if (newState) {
            if (StringUtil.isBlank(phoneNumber) || !PhoneNumberUtils.isValidPhoneNumber(phoneNumber)) {
                showPhoneNumberDialog();
            } else {
                presenter.saveSetting(phoneNumber);
            }
        } else {
            showMfaDisableDialog();
        }
    }

    /**
     * The submit button starts disabled and is enabled only while the typed number is valid;
     * closing redraws the list.
     */
    private void showPhoneNumberDialog() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.popup_phone_number, null, false);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(dialogView).create();
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable inset = new InsetDrawable(back, ResourceUtils.dpToPx(16));
        dialog.getWindow().setBackgroundDrawable(inset);

        final Button btnSubmit = dialogView.findViewById(R.id.bt_send);
        btnSubmit.setEnabled(false);
        final EditText phoneNumberEditText = dialogView.findViewById(R.id.et_phone_number);
        final TextView tvDescription = dialogView.findViewById(R.id.tv_description);
        btnSubmit.setOnClickListener(view -> onPhoneNumberSubmitted(phoneNumberEditText, dialog, view));

        View dialogClose = dialogView.findViewById(R.id.iv_close);
        dialogClose.setOnClickListener(view -> onPhoneDialogClosed(dialog, view));

        dialog.setCanceledOnTouchOutside(false);

        phoneNumberEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is reformatted by PhoneNumberUtils.
                final String phoneNumber = PhoneNumberUtils.formatPhoneNumber(s.toString());

                // set string without recursion
                phoneNumberEditText.removeTextChangedListener(this);
                phoneNumberEditText.setText(phoneNumber);
                // setText resets the cursor, so it is moved back to the end of the formatted text.
                phoneNumberEditText.setSelection(phoneNumber.length());
                phoneNumberEditText.addTextChangedListener(this);

                // Validity decides both the submit button and whether the description shows the
                // normal hint in gray or the invalid message in red.
                final boolean isValidPhoneNumber = PhoneNumberUtils.isValidPhoneNumber(s.toString());
                btnSubmit.setEnabled(isValidPhoneNumber);
                if (isValidPhoneNumber) {
                    tvDescription.setText(R.string.mfa_phone_number_missing_description);
                    tvDescription.setTextColor(ResourceUtils.getColor(R.color.gray_color_22));
                } else {
                    tvDescription.setText(R.string.register_phone_number_invalid_status);
                    tvDescription.setTextColor(ResourceUtils.getColor(R.color.brand_primary_founders_red));
                }
            }
        });

        dialog.show();
    }

    private void onMfaDisableConfirmed(AlertDialog dialog, View view) {
        // The dialog is dismissed after the presenter call; the MFA item itself is not redrawn
        // here.
        presenter.loadSettings();
        dialog.dismiss();
    }

    private void onMfaDisableCancelled(AlertDialog dialog, View view) {
        dialog.dismiss();
        // The redraw returns the MFA toggle to the state held in its item.
        showProgress();
    }

    private void onPhoneNumberSubmitted(EditText phoneNumberEditText, AlertDialog dialog, View view) {
        // The normalized number, not the formatted text shown in the field, is sent to the
        // presenter.
        String formattedPhoneNumber = PhoneNumberUtils.normalizePhoneNumber(phoneNumberEditText.getText().toString());
        presenter.saveSetting(formattedPhoneNumber);

        dialog.dismiss();
    }

    private void onPhoneDialogClosed(AlertDialog dialog, View view) {
        dialog.dismiss();
        // Closing without submitting redraws the list, so the MFA toggle returns to its stored
        // state.
        showProgress();
    }
}
