/*
 * Shows the detail screen for one tracking app, Health Connect or Fitbit, which start passes in as
 * a Device extra. onCreate reads that extra into selectedDevice, fills the header and description,
 * and sets which buttons show. The click handlers switch on the same device type. Disconnecting
 * clears the stored primary device when it names this type, and each exit goes through
 * onCloseClick, which returns RESULT_OK so the caller reloads. When the extra is missing,
 * selectedDevice stays null and every handler does nothing.
 */
package com.drarirel.amp.feature_v2.menu.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.manager.FitbitManager;
import com.drarirel.amp.feature_v2.manager.HealthConnectManager;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderHasSubTitleView;
import com.drarirel.amp.schema.Device;
import com.drarirel.amp.utils.ResourceUtils;

public class V2ConnectedDeviceActivity extends BaseActivity {

    /**
     * Intent extra key shared by start and onCreate; it holds the whole Device, not just its type.
     */
    private static final String SELECTED_DEVICE_TYPE = "SELECTED_DEVICE_TYPE";

    @BindView(R.id.view_header)
    V2HeaderHasSubTitleView headerView;

    @BindView(R.id.descDeviceInfo)
    TextView tvDescDeviceInfo;

    @BindView(R.id.btnEdit)
    Button btnEdit;

    @BindView(R.id.btnDisconnect)
    Button btnDisconnect;

    /**
     * Set once in onCreate from the launching intent; null if the extra is absent, which turns
     * every handler into a no-op.
     */
    private Device selectedDevice = null;
    private final HealthConnectManager healthConnectManager = HealthConnectManager.getInstance();

    /**
     * For Health Connect, the edit button becomes a link to its permission settings and the
     * disconnect button is hidden. For Fitbit, the edit button starts a new login and shows only
     * while FitbitManager reports the account as not authorized; the disconnect button keeps its
     * layout visibility. Other types keep the layout defaults.
     */
    private void updateEditButton() {
        if (selectedDevice != null) {
            switch (selectedDevice.getType()) {
                case HEALTH_CONNECT:
                    btnEdit.setVisibility(View.VISIBLE);
                    btnEdit.setText(ResourceUtils.getString(R.string.devices_button_health_connect_settings));
                    btnDisconnect.setVisibility(View.GONE);
                    break;
                case FIT_BIT:
                    btnEdit.setVisibility(FitbitManager.getInstance().isTypeAuthorized(null) ? View.GONE : View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Blanks the stored primary device only when it is this device's type, so disconnecting a
     * non-primary app leaves the other app's primary choice intact. On its next reload, the list
     * screen's showDevices then picks the first connected app as primary.
     */
    private void clearSavedSelection() {
        if (selectedDevice != null) {
            if (AMPShareprefer.getPrimaryConnectedDevice().equals(selectedDevice.getType().toString())) {
                AMPShareprefer.setPrimaryConnectedDevice("");
            }
        }
    }

    /**
     * The header title, icon and HTML description come from resources chosen by type. The
     * connected badge reflects isPrimary as carried in the extra, not a fresh check.
     */
    private void updateHeader() {

        if (selectedDevice != null) {
            switch (selectedDevice.getType()) {
                case HEALTH_CONNECT:
                    headerView.setHeader(getResources().getString(R.string.google_fit_title), R.drawable.ic_google_fit);
                    headerView.setConnected(selectedDevice.isPrimary());
                    tvDescDeviceInfo.setText(Html.fromHtml(getString(R.string.devices_google_fit_info)));
                    break;
                case FIT_BIT:
                    headerView.setHeader(getResources().getString(R.string.fit_bit_title), R.drawable.ic_fitbit);
                    headerView.setConnected(selectedDevice.isPrimary());
                    tvDescDeviceInfo.setText(Html.fromHtml(getString(R.string.devices_fit_bit_info)));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The Device is put as an extra and read back with getSerializableExtra, so it travels by
     * value. requestCode lets the caller match the RESULT_OK that onCloseClick returns.
     */
    public static void start(Activity activity, Device selectedDevice, int requestCode) {
        Intent intent = new Intent(activity, V2ConnectedDeviceActivity.class);
        intent.putExtra(SELECTED_DEVICE_TYPE, selectedDevice);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_v2_connected_devices);
        // Binding must come before updateHeader and updateEditButton, which write to the bound
        // views.
        unbinder = ButterKnife.bind(this);

        selectedDevice = (Device) getIntent().getSerializableExtra(SELECTED_DEVICE_TYPE);

        updateHeader();
        updateEditButton();
    }

    @OnClick(R.id.btnDisconnect)
    public void buttonDisconnectClicked() {
        if (selectedDevice != null) {
            switch (selectedDevice.getType()) {
                // Health Connect disconnects synchronously, so the selection is cleared and the
                // screen closes at once.
                case HEALTH_CONNECT:
                    healthConnectManager.disconnectHealthConnect();
                    clearSavedSelection();
                    onCloseClick();
                    break;
                case FIT_BIT:
                    // Fitbit sign-out finishes in a callback; the progress dialog covers the wait
                    // and is dismissed in both callbacks.
                    showProgressDialog();
                    FitbitManager.getInstance().signOut(new FitbitManager.SignoutCallback() {
                        @Override
                        public void onError(Throwable throwable) {
                            // On failure the stored primary choice is kept, but the screen still
                            // closes with RESULT_OK, so the list reloads from what FitbitManager
                            // then reports.
                            dismissProgressDialog();
                            onCloseClick();
                        }

                        @Override
                        public void onSuccess() {
                            dismissProgressDialog();
                            clearSavedSelection();
                            onCloseClick();
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.btnEdit)
    public void buttonEditClicked () {
        // Health Connect opens the manager's permission intent as a plain activity, so no result
        // comes back here. Fitbit login is started with this activity as its host.
        if (selectedDevice != null) {
            switch (selectedDevice.getType()) {
                case HEALTH_CONNECT:
                    startActivity(healthConnectManager.createRequestPermissionsIntent());
                    break;
                case FIT_BIT:
                    FitbitManager.getInstance().startLogin(V2ConnectedDeviceActivity.this);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * OK tells the devices list to reload, as a disconnect may have happened here.
     */
    @OnClick(R.id.imgClose)
    public void onCloseClick() {
        setResult(RESULT_OK);
        finish();
    }
}
