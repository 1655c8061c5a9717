/*
 * Lists the user's devices: a scale slot driven by the list passed to showDevices, plus two
 * tracking apps, Health Connect and Fitbit. The apps' state is rebuilt on every showDevices call
 * from the managers' permission checks and the stored primary-device preference. loadDevices
 * drives each refresh: on opening, on pull to refresh and after OK results from child screens.
 * trackingApps, hasPrimaryConnectedDevice and device are shared by showDevices, the click handlers
 * and the primary-switch logic. trackingApps stays empty until the first showDevices, so manage
 * and switch actions do nothing before then.
 */
package com.drarirel.amp.feature_v2.menu.device;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.health.connect.client.PermissionController;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.manager.FitbitManager;
import com.drarirel.amp.feature_v2.manager.HealthConnectManager;
import com.drarirel.amp.feature_v2.manager.HealthManager;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.manager.fitbit.AuthStatus;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;
import com.drarirel.amp.features.menu.device.DeviceDetailActivity;
import com.drarirel.amp.features.menu.device.DeviceListContract;
import com.drarirel.amp.features.menu.device.DeviceListPresenter;
import com.drarirel.amp.features.menu.device.SelectedDeviceActivity;
import com.drarirel.amp.features.scale.ScaleStartActivity;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.Device;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.popup.InformPopup;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class V2DeviceActivity extends BaseActivity implements DeviceListContract.View  {
    /**
     * Request codes matched in onActivityResult. VIEW_DETAIL_REQUEST_CODE is shared by the scale
     * detail screen and both tracking-app detail screens, so any of them returning OK reloads the
     * list.
     */
    private static final int ADD_SCALE_REQUEST = 1002;
    private static final int VIEW_DETAIL_REQUEST_CODE = 1003;
    private static final int SELECT_DEVICE_REQUEST_CODE = 1004;

    @BindView(R.id.btnAddDevice)
    Button btnAddDevice;

    @BindView(R.id.btnManage)
    Button btnManage;

    @BindView(R.id.llDeviceScale)
    View llDeviceScale;

    @BindView(R.id.tvFitBit)
    TextView tvFitBit;

    @BindView(R.id.tvHealthConnect)
    TextView tvHealthConnect;

    @BindView(R.id.rlDevice)
    RelativeLayout rlDevice;

    @BindView(R.id.btnConnectFitBit)
    Button btnConnectFitBit;

    @BindView(R.id.btnManageFitbit)
    Button btnManageFitBit;

    @BindView(R.id.btnConnectHealthConnect)
    Button btnConnectHealthConnect;

    @BindView(R.id.btnManageHealthConnect)
    Button btnManageHealthConnect;

    @BindView(R.id.btnSwitchDevice)
    TextView btnSwitchDevice;

    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.view_header)
    V2HeaderView headerView;

    @BindView(R.id.iconGoogleFitPrimaryStatus)
    ImageView iconGoogleFitPrimaryStatus;

    @BindView(R.id.iconFitbitPrimaryStatus)
    ImageView iconFitbitPrimaryStatus;

    @BindView(R.id.imvGoogleFitQuestionMark)
    ImageView imvGoogleFitQuestionMark;

    @BindView(R.id.viewFitbitConnectedStatus)
    View viewFitbitConnectedStatus;

    @BindView(R.id.viewFitbitPrimaryConnectedStatus)
    View viewFitbitPrimaryConnectedStatus;

    @BindView(R.id.viewHealthConnectConnectedStatus)
    View viewHealthConnectConnectedStatus;

    @BindView(R.id.viewHealthConnectPrimaryConnectedStatus)
    View viewHealthConnectPrimaryConnectedStatus;

    /**
     * After each showDevices it holds two entries, Health Connect at index 0 and Fitbit at index
     * 1; the switch logic relies on that order.
     */
    private List<Device> trackingApps = new ArrayList<>();
    /**
     * Latched true by isPrimaryDevice when the stored preference names either app, and reset at
     * the start of each showDevices.
     */
    private boolean hasPrimaryConnectedDevice = false;
    private final HealthConnectManager healthConnectManager = HealthConnectManager.getInstance();
    private final ActivityResultContract<Set<String>, Set<String>> requestPermissionActivityContract = PermissionController.createRequestPermissionResultContract();
    /**
     * Registered in a field initializer so it happens before the activity starts, as the AndroidX
     * result API requires; results go to onHealthPermissionsResult.
     */
    private final ActivityResultLauncher<Set<String>> requestPermissions = registerForActivityResult(requestPermissionActivityContract, this::onHealthPermissionsResult);
    /**
     * The first device from the last showDevices list. It is set only when that list was
     * non-empty, the same case that shows btnManage, which reads its id.
     */
    private Device device;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from adding a scale or viewing details reloads. A chosen device (the
        // scale) starts its pairing, whose result comes back as ADD_SCALE_REQUEST.
        if (resultCode == RESULT_OK && (requestCode == ADD_SCALE_REQUEST || requestCode == VIEW_DETAIL_REQUEST_CODE)) {
            loadDevices();
        }
        if (resultCode == RESULT_OK && requestCode == SELECT_DEVICE_REQUEST_CODE) {
            ScaleStartActivity.start(this, true, ADD_SCALE_REQUEST);
        }
        // The Fitbit login outcome is read from the stored auth result, not from resultCode, so
        // this branch runs for any resultCode. Success only flags a passive sync, dismissal
        // reloads, and any other status shows an error popup.
        if (requestCode == FitbitManager.FITBIT_REQUEST_CODE) {
            int result = AMPShareprefer.getFitbitAuthResult();
            switch (result) {
                case AuthStatus.SUCCESS:
                    markFitbitConnected();
                    break;
                case AuthStatus.DISMISSED:
                    loadDevices();
                    break;
                default:
                    InformPopup.show(this,
                        ResourceUtils.getString(R.string.fitbit_authentication_error),
                        ResourceUtils.getString(R.string.erorr_popup_ok), null);
                    break;
            }
        }
    }

    @OnClick(R.id.imgClose)
    public void onCloseClick() {
        // Returns the launching intent with RESULT_OK.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    private DeviceListContract.Presenter presenter;

    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), V2DeviceActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_v2_connect_devices);
        unbinder = ButterKnife.bind(this);

        presenter = new DeviceListPresenter(this, this);

        setupHeader();
        setupClickListeners();
        setupSwipeRefresh();
        // The list is filled on opening, as on a pull to refresh.
        loadDevices();
    }

    private void setupHeader() {
        headerView.setTitleWithIcon(getResources().getString(R.string.devices_app_title), R.drawable.ic_devices);
        // The title is first set with the icon from the plain string, then set again from the same
        // string parsed as HTML.
        headerView.setTitle(Html.fromHtml(getResources().getString(R.string.devices_app_title)));
    }

    private void setupClickListeners() {
        btnAddDevice.setOnClickListener(this::onAddDeviceClicked);
        btnManage.setOnClickListener(this::onManageDeviceClicked);
    }

    private void onAddDeviceClicked(View view) {
        SelectedDeviceActivity.start(this, SELECT_DEVICE_REQUEST_CODE);
    }

    private void onManageDeviceClicked(View view) {
        DeviceDetailActivity.start(this, device.getId(), VIEW_DETAIL_REQUEST_CODE);
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh() {
        // The swipe spinner is stopped at once; loadDevices shows its own activity indicator
        // instead.
        swipeRefreshLayout.setRefreshing(false);
        loadDevices();
    }

    @Override
    public void showDevices(List<Device> devices) {
        // Status icons are tinted with the program's default colour; SRC_IN keeps each icon's
        // shape and replaces its colour.
        int colorPrimary = ProgramManager.getInstance().getDefaultColor();
        iconFitbitPrimaryStatus.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN);
        iconGoogleFitPrimaryStatus.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN);
        imvGoogleFitQuestionMark.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN);

        if (devices != null && !devices.isEmpty()) {
            this.device = devices.get(0);
            btnAddDevice.setVisibility(View.GONE);
            btnManage.setVisibility(View.VISIBLE);
        } else {
            btnAddDevice.setVisibility(View.VISIBLE);
            btnManage.setVisibility(View.GONE);
        }

        // Both resets must come before the builders below, because isPrimaryDevice sets
        // hasPrimaryConnectedDevice as a side effect while they run.
        hasPrimaryConnectedDevice = false;
        trackingApps.clear();

        // Each app's id is its enum ordinal as a string. Health Connect counts as connected with
        // any granted permission, Fitbit only with all scopes; primary comes from the stored
        // preference alone.
        Device healthConnect = Device.builder()
            .id(String.valueOf(Device.DeviceType.HEALTH_CONNECT.ordinal()))
            .type(Device.DeviceType.HEALTH_CONNECT)
            .isConnected(healthConnectManager.hasAnyGrantedPermission())
            .isPrimary(isPrimaryDevice(Device.DeviceType.HEALTH_CONNECT))
            .build();

        Device fitbit = Device.builder()
            .id(String.valueOf(Device.DeviceType.FIT_BIT.ordinal()))
            .type(Device.DeviceType.FIT_BIT)
            .isConnected(FitbitManager.getInstance().hasAllScopes())
            .isPrimary(isPrimaryDevice(Device.DeviceType.FIT_BIT))
            .build();

        // Insertion order fixes the indices that findPrimaryDeviceIndex and
        // switchApplicationPrimary use.
        trackingApps.add(healthConnect);
        trackingApps.add(fitbit);

        // If the preference names neither app, the first connected app in list order is made
        // primary and saved. Example: with nothing stored and only Fitbit connected, Fitbit at
        // index 1 becomes primary. With neither connected, nothing changes.
        if (!hasPrimaryConnectedDevice) {
            setFirstConnectedAsPrimary();
        }

        // With exactly two entries, a count above one means both apps are connected, the only case
        // where switching has a choice.
        btnSwitchDevice.setVisibility(countConnectedDevices() > 1 ? View.VISIBLE : View.GONE);

        rlDevice.setVisibility(View.VISIBLE);

        for (Device app : trackingApps) {
            updateDeviceViews(app.isConnected(), app.isPrimary(), app.getType());
        }
        // Ends the DEVICES_V2 performance trace on each display.
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.DEVICES_V2);
    }

    @OnClick({R.id.btnConnectHealthConnect, R.id.btnConnectFitBit, R.id.imvGoogleFitQuestionMark})
    public void onViewConnectDeviceClicked(View view) {
        switch (view.getId()) {
            case R.id.btnConnectFitBit:
                // With all scopes already granted, no login is needed and only a passive sync is
                // flagged.
                if (FitbitManager.getInstance().hasAllScopes()) {
                    markFitbitConnected();
                } else {
                    FitbitManager.getInstance().startLogin(this);
                }
                break;
            case R.id.btnConnectHealthConnect:
                if (healthConnectManager.isUpdateRequired()) {
                    healthConnectManager.openPlayStoreForUpdate(this);
                } else {
                    // Request permissions unless they were already requested and refused; then open the settings
                    boolean hasDeclinedPermissions = AMPShareprefer.isHealthConnectPermissionRequested();
                    if (healthConnectManager.isAvailable()) {
                        if (!healthConnectManager.isAndroid14OrLater() || !hasDeclinedPermissions) {
                            requestPermissions.launch(healthConnectManager.getPermissions());
                            // The flag is set when the request is launched, before any answer, so
                            // later taps on Android 14 or later open the settings intent instead
                            // of asking again.
                            AMPShareprefer.setHealthConnectPermissionRequested(true);
                        } else {
                            startActivity(healthConnectManager.createRequestPermissionsIntent());
                        }
                    } else {
                        // When Health Connect is not available, the settings intent is opened
                        // instead of the permission contract.
                        startActivity(healthConnectManager.createRequestPermissionsIntent());
                    }
                }
                break;
            case R.id.imvGoogleFitQuestionMark:
                HealthConnectInstructionPopup.show(V2DeviceActivity.this);
                break;
        }
    }

    @OnClick({R.id.btnManageHealthConnect, R.id.btnManageFitbit})
    public void onViewManageDeviceClicked(View view) {
        // Each manage button opens the detail screen only for an app currently marked connected;
        // its OK result under VIEW_DETAIL_REQUEST_CODE triggers the reload.
        switch (view.getId()) {
            case R.id.btnManageFitbit:
                Device connectedFitBit = findConnectedDevice(Device.DeviceType.FIT_BIT);
                if (connectedFitBit != null) {
                    V2ConnectedDeviceActivity.start(this, connectedFitBit, VIEW_DETAIL_REQUEST_CODE);
                }
                break;
            case R.id.btnManageHealthConnect:
                Device connectedHealthConnect = findConnectedDevice(Device.DeviceType.HEALTH_CONNECT);
                if (connectedHealthConnect != null) {
                    V2ConnectedDeviceActivity.start(this, connectedHealthConnect, VIEW_DETAIL_REQUEST_CODE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A connected app shows its manage button and exactly one badge, primary or plain connected. A
     * disconnected app shows its connect button and no badge. Connected labels lose their top
     * margin.
     */
    private void updateDeviceViews(boolean connected, boolean isPrimary, Device.DeviceType deviceType) {
        switch (deviceType) {
            case FIT_BIT:
                btnConnectFitBit.setVisibility(connected ? View.GONE : View.VISIBLE);
                btnManageFitBit.setVisibility(connected ? View.VISIBLE : View.GONE);
                if (connected) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvFitBit.getLayoutParams();
                    layoutParams.topMargin = 0;
                    tvFitBit.setLayoutParams(layoutParams);
                    viewFitbitPrimaryConnectedStatus.setVisibility(isPrimary ? View.VISIBLE : View.GONE);
                    viewFitbitConnectedStatus.setVisibility(isPrimary ? View.GONE : View.VISIBLE);
                } else {
                    viewFitbitPrimaryConnectedStatus.setVisibility(View.GONE);
                    viewFitbitConnectedStatus.setVisibility(View.GONE);
                }
                break;
            case HEALTH_CONNECT:
                btnConnectHealthConnect.setVisibility(connected ? View.GONE : View.VISIBLE);
                btnManageHealthConnect.setVisibility(connected ? View.VISIBLE : View.GONE);
                if (connected) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvHealthConnect.getLayoutParams();
                    layoutParams.topMargin = 0;
                    tvHealthConnect.setLayoutParams(layoutParams);
                    viewHealthConnectPrimaryConnectedStatus.setVisibility(isPrimary ? View.VISIBLE : View.GONE);
                    viewHealthConnectConnectedStatus.setVisibility(isPrimary ? View.GONE : View.VISIBLE);
                } else {
                    viewHealthConnectPrimaryConnectedStatus.setVisibility(View.GONE);
                    viewHealthConnectConnectedStatus.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only flags that a passive sync is needed; this screen does not start the sync.
     */
    private void markFitbitConnected() {
        AMPShareprefer.setPassiveSyncNeed(true);
    }

    /**
     * Unlike Fitbit, Health Connect also calls HealthManager.syncIfDue straight after setting the
     * flag.
     */
    private void syncHealthConnect() {
        AMPShareprefer.setPassiveSyncNeed(true);
        HealthManager.getInstance().syncIfDue();
    }

    /**
     * Fetches the permissive Health Connect data types through the app's scheduler transformer,
     * showing the activity indicator from subscribe until unsubscribe. The emitted set is not
     * used: each emission redraws with an empty scale list, and the tracking-app state comes fresh
     * from the managers.
     */
    private void loadDevices() {
        healthConnectManager.fetchPermissiveDataTypes().compose(APIManager.getSchedulerTransformer())
            .doOnSubscribe(this::showActivityIndicatorOnUiThread)
            .doOnUnsubscribe(this::hideActivityIndicatorOnUiThread)
            .subscribe(new NetworkObserver<Set<String>>() {
                @Override
                public void onNext(Set<String> value) {
                    showDevices(new ArrayList<>());
                }
            });
    }

    private boolean isPrimaryDevice(Device.DeviceType deviceType) {
        // Compares the stored preference with the enum's string form, without checking connection
        // state. The latch only goes from false to true within one showDevices pass, so a later
        // non-match cannot undo an earlier match.
        boolean isPrimary = AMPShareprefer.getPrimaryConnectedDevice().equals(deviceType.toString());
        if (!hasPrimaryConnectedDevice) {
            hasPrimaryConnectedDevice = isPrimary;
        }
        return isPrimary;
    }

    /**
     * Returns null when the type is absent or not connected; with one entry per type, at most one
     * entry can match.
     */
    private Device findConnectedDevice(Device.DeviceType deviceType) {
        Device result = null;
        for (int i = 0, count = trackingApps.size(); i < count; i++) {
            Device device = trackingApps.get(i);
            if (device.isConnected() && device.getType().equals(deviceType)) {
                result = device;
            }
        }
        return result;
    }

    private void onHealthPermissionsResult(final Set<String> grantedPermissions) {
        // The granted set is stored in the manager first, so hasAnyGrantedPermission sees it. A
        // sync starts when at least one permission was granted; an empty set does nothing.
        healthConnectManager.setGrantedPermissions(grantedPermissions);
        if (healthConnectManager.hasAnyGrantedPermission()) {
            syncHealthConnect();
        }
    }

    /**
     * Returns zero before the first showDevices, since the list is empty.
     */
    private int countConnectedDevices() {
        int result = 0;
        for (int i = 0, count = trackingApps.size(); i < count; i++) {
            Device device = trackingApps.get(i);
            if (device.isConnected()) {
                result += 1;
            }
        }
        return result;
    }

    /**
     * Returns the index of the first connected entry flagged primary, or -1 when there is none.
     * Example: both connected with Fitbit primary returns 1; both connected with neither primary
     * returns -1.
     */
    private int findPrimaryDeviceIndex() {
        int result = -1;
        int connectedDevices = countConnectedDevices();
        if (connectedDevices == 0) {
            return result;
        }

        boolean primaryFound = false;
        for (int i = 0, count = trackingApps.size(); i < count; i++) {
            if (primaryFound) {
                break;
            }

            Device device = trackingApps.get(i);
            if (device.isConnected()) {
                if (device.isPrimary()) {
                    result = i;
                    primaryFound = true;
                } else {
                    result = -1;
                }
            }
        }

        return result;
    }

    /**
     * Clears only the in-memory flag; the caller overwrites the stored preference.
     */
    private void clearPrimaryDevice(int primaryDeviceIndex) {
        if (primaryDeviceIndex == -1) {
            // no action for invalid index
            return;
        }

        Device device = trackingApps.get(primaryDeviceIndex);
        device.setPrimary(false);
    }

    /**
     * Stops at the first connected entry, makes it primary and saves its type; entries after it
     * are not cleared. With none connected, nothing changes.
     */
    private void setFirstConnectedAsPrimary() {
        boolean foundPrimary = false;

        for (int i = 0, count = trackingApps.size(); i < count; i++) {
            if (foundPrimary) {
                break;
            }

            if (trackingApps.get(i).isConnected()) {
                trackingApps.get(i).setPrimary(true);
                AMPShareprefer.setPrimaryConnectedDevice(trackingApps.get(i).getType().toString());
                foundPrimary = true;
            }
        }
    }

    /**
     * The switch button is visible only when both apps are connected. It rotates the primary to
     * the next entry, wrapping to index 0.
     */
    @OnClick(R.id.btnSwitchDevice)
    public void switchApplicationPrimary() {
        int connectedCount = countConnectedDevices();
        if (connectedCount == 0) {
            return;
        }
        // With a single connected app, the switch just re-affirms that app as primary without
        // redrawing.
        if (connectedCount == 1) {
            setFirstConnectedAsPrimary();
            return;
        }

        // Example: a primary at index 0 gives startFrom 1 (Fitbit). A primary at the last index 1,
        // or no primary (-1), gives startFrom 0 (Health Connect). With both entries connected, the
        // target is always a connected app.
        int startFrom = 0;
        int countDevices = trackingApps.size();
        int index = findPrimaryDeviceIndex();

        clearPrimaryDevice(index);

        if (index != -1 && index != countDevices - 1) {
            startFrom = index + 1;
        }

        trackingApps.get(startFrom).setPrimary(true);
        AMPShareprefer.setPrimaryConnectedDevice(trackingApps.get(startFrom).getType().toString());

        // Redraws the badges, since the primary flags changed in memory.
        for (Device app: trackingApps) {
            updateDeviceViews(app.isConnected(), app.isPrimary(), app.getType());
        }
    }
}
