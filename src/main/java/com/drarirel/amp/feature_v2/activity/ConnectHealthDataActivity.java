/*
 * Lets the user link a health data source, either Health Connect or Fitbit, for the secondary type
 * passed in as an ordinal extra. Button labels act as state: the Fitbit label is set in onCreate,
 * and the Health Connect label after each permission refresh in onResume. Health Connect access
 * goes through either the permission contract or a settings intent, and each path saves Health
 * Connect once any permission is granted. Saving either source records it as the primary device,
 * flags a passive sync, posts CONNECTED_HEALTH_DEVICE and closes the screen.
 */
package com.drarirel.amp.feature_v2.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.health.connect.client.PermissionController;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.manager.FitbitManager;
import com.drarirel.amp.feature_v2.manager.HealthConnectManager;
import com.drarirel.amp.feature_v2.manager.HealthType;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.manager.fitbit.AuthStatus;
import com.drarirel.amp.feature_v2.menu.device.HealthConnectInstructionPopup;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Device;
import com.drarirel.amp.uicomponent.popup.InformPopup;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.Set;

public class ConnectHealthDataActivity extends BaseActivity {
    /**
     * Carries the ordinal of an Activity.SecondaryType; when the extra is absent, -1 is read and
     * secondaryType stays null.
     */
    public static final String EXTRA_SECONDARY_TYPE = "extra_secondary_type";
    @BindView(R.id.btnHealthConnect)
    Button btnHealthConnect;

    @BindView(R.id.btnConnectFitBit)
    Button btnConnectFitBit;

    @BindView(R.id.imvGoogleFitQuestionMark)
    ImageView imvGoogleFitQuestionMark;

    /**
     * Passed to HealthType.from to choose which data type must be authorised or granted; it may be
     * null.
     */
    private Activity.SecondaryType secondaryType = null;
    private final HealthConnectManager healthConnectManager = HealthConnectManager.getInstance();
    private final ActivityResultContract<Set<String>, Set<String>> requestPermissionActivityContract =
        PermissionController.createRequestPermissionResultContract();
    /**
     * Both launchers are registered as field initialisers because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    private final ActivityResultLauncher<Set<String>> requestPermissions =
        registerForActivityResult(requestPermissionActivityContract, this::onHealthConnectPermissionsResult);

    private final ActivityResultLauncher<Intent> healthConnectSettings =
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onHealthConnectSettingsResult);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_health);
        unbinder = ButterKnife.bind(this);
        // For example, an extra of 2 selects SecondaryType.values()[2], while the default -1 skips
        // the lookup.
        int secondaryOrdinal = getIntent().getIntExtra(EXTRA_SECONDARY_TYPE, -1);
        if (secondaryOrdinal > -1) {
            secondaryType = Activity.SecondaryType.values()[secondaryOrdinal];
        }
        int backgroundColor = ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getBackgroundColor());
        // SRC_IN makes the icon's opaque pixels take the program background colour.
        imvGoogleFitQuestionMark.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
        // The Fitbit label can be set at once, but the Health Connect label waits for the
        // asynchronous refresh in onResume.
        updateFitbitButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes permissions on each resume, so the label is correct after the user returns
        // from settings or a dialog. The emitted set is unused because the button reads the
        // manager's state.
        healthConnectManager.fetchPermissiveDataTypes()
            .compose(APIManager.getSchedulerTransformer())
            .doOnSubscribe(this::showActivityIndicatorOnUiThread)
            .doOnUnsubscribe(this::hideActivityIndicatorOnUiThread)
            .subscribe(new NetworkObserver<Set<String>>() {
                @Override
                public void onNext(Set<String> grantedPermissions) {
                    updateHealthConnectButton();
                }
            });
    }

    @OnClick({R.id.tvConnectLater, R.id.btnHealthConnect, R.id.btnConnectFitBit, R.id.imvGoogleFitQuestionMark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvConnectLater:
                finish();
                break;
            case R.id.btnConnectFitBit:
                // If Fitbit is already authorised for this type, it is saved at once; otherwise
                // the Fitbit login flow starts from this activity.
                if (FitbitManager.getInstance().isTypeAuthorized(HealthType.from(secondaryType))) {
                    saveFitbitAndFinish();
                } else {
                    FitbitManager.getInstance().startLogin(this);
                }
                break;
            case R.id.btnHealthConnect:
                // An outdated Health Connect first sends the user to the Play Store, and nothing
                // else happens on this tap.
                if (healthConnectManager.isUpdateRequired()) {
                    healthConnectManager.openPlayStoreForUpdate(ConnectHealthDataActivity.this);
                } else {
                    boolean isPermissionRequested = AMPShareprefer.isHealthConnectPermissionRequested();
                    // The permission dialog is used only when the label reads connect, Health
                    // Connect is available, and the device is either older than Android 14 or has
                    // never requested permission. For example, on Android 14 a second tap after
                    // the first request goes to the settings intent instead. A label that already
                    // reads connected also goes to the settings intent.
                    if (btnHealthConnect.getText().equals(ResourceUtils.getString(R.string.connect_button))
                        && healthConnectManager.isAvailable()
                        && (!healthConnectManager.isAndroid14OrLater() || !isPermissionRequested)) {
                        requestPermissions.launch(healthConnectManager.getPermissions());
                        // The flag is set as soon as the dialog is launched, so even a dismissed
                        // dialog counts as requested.
                        AMPShareprefer.setHealthConnectPermissionRequested(true);
                    } else {
                        Intent intent = healthConnectManager.createRequestPermissionsIntent();
                        healthConnectSettings.launch(intent);
                    }
                }
                break;
            case R.id.imvGoogleFitQuestionMark:
                HealthConnectInstructionPopup.show(this);
                break;
        }
    }

    private void updateFitbitButton() {
        if (FitbitManager.getInstance().isTypeAuthorized(HealthType.from(secondaryType))) {
            btnConnectFitBit.setText(R.string.connected_button);
        } else {
            btnConnectFitBit.setText(R.string.connect_button);
        }
    }

    private void updateHealthConnectButton() {
        if (healthConnectManager.isPermissionGranted(HealthType.from(secondaryType))) {
            btnHealthConnect.setText(R.string.connected_button);
        } else {
            btnHealthConnect.setText(R.string.connect_button);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the Fitbit request code is handled here; other results go only to super.
        if (requestCode == FitbitManager.FITBIT_REQUEST_CODE) {
            // 1 means Fitbit is authorized, 2 is ignored, anything else is an error
            int fitbitAuthResult = AMPShareprefer.getFitbitAuthResult();
            // The outcome is read from preferences, not from resultCode: SUCCESS saves, DISMISSED
            // stays silent, and any other value shows the error popup.
            if (fitbitAuthResult != AuthStatus.SUCCESS) {
                if (fitbitAuthResult != AuthStatus.DISMISSED) {
                    InformPopup.show(this,
                        ResourceUtils.getString(R.string.fitbit_authentication_error),
                        ResourceUtils.getString(R.string.erorr_popup_ok), null);
                }
            } else {
                saveFitbitAndFinish();
            }
        }
    }

    /**
     * Preferences are written before the event is posted and before the screen finishes.
     */
    private void saveFitbitAndFinish() {
        AMPShareprefer.setPrimaryConnectedDevice(Device.DeviceType.FIT_BIT.toString());
        AMPShareprefer.setPassiveSyncNeed(true);

        NotificationCenter.getInstance().post(NotificationCenter.DataType.CONNECTED_HEALTH_DEVICE);
        finish();
    }

    private void saveHealthConnectAndFinish() {
        // Does the same as the Fitbit save, but records HEALTH_CONNECT as the primary device.
        AMPShareprefer.setPrimaryConnectedDevice(Device.DeviceType.HEALTH_CONNECT.toString());
        AMPShareprefer.setPassiveSyncNeed(true);

        NotificationCenter.getInstance().post(NotificationCenter.DataType.CONNECTED_HEALTH_DEVICE);
        finish();
    }

    private void onHealthConnectPermissionsResult(Set<String> grantedPermissions) {
        // The granted set must be stored first because hasAnyGrantedPermission reads the manager's
        // state. If nothing is granted, the screen stays open.
        healthConnectManager.setGrantedPermissions(grantedPermissions);
        if (healthConnectManager.hasAnyGrantedPermission()) {
            saveHealthConnectAndFinish();
        }
    }

    private void onHealthConnectSettingsResult(ActivityResult result) {
        // After returning from settings, Health Connect is saved once the permission refresh
        // emits with any permission granted, whatever the result code.
        healthConnectManager.fetchPermissiveDataTypes()
            .compose(APIManager.getSchedulerTransformer())
            .doOnSubscribe(this::showActivityIndicatorOnUiThread)
            .doOnUnsubscribe(this::hideActivityIndicatorOnUiThread)
            .subscribe(new NetworkObserver<Set<String>>() {
                @Override
                public void onNext(Set<String> granted) {
                    // If nothing is granted, the screen stays open, and the onResume refresh
                    // updates the label.
                    if (healthConnectManager.hasAnyGrantedPermission()) {
                        saveHealthConnectAndFinish();
                    }
                }
            });
    }
}
