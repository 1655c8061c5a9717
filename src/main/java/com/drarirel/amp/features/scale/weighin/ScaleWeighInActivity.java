/*
 * Runs a Bluetooth scale weigh-in screen. It loads the user's scale address through the presenter,
 * optionally checks whether a measurement already exists for the current time, then discovers the
 * scale's services, writes the user's settings to the scale and listens for weight notifications.
 * Each notification is parsed and shown in an embedded fragment. A stable reading switches the UI
 * to success, disconnects, and after a short delay saves the reading through the presenter. The
 * saved or manually entered data is kept in scaleSyncData and returned to the caller by finish,
 * unless the screen was opened from a notification; a status enum drives the buttons and texts
 * through updateStatus.
 */
package com.drarirel.amp.features.scale.weighin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.base.BluetoothBaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.features.scale.weight.SettingWeightActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.manager.AnalyticManager;
import com.drarirel.amp.manager.scale.ScaleConnectionManager;
import com.drarirel.amp.manager.scale.ScaleNavigationManager;
import com.drarirel.amp.manager.scale.ScaleOperatorHelper;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.MeasurementOverridePopup;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;

import java.util.Calendar;

/**
 * Serves as the fragment's listener for start-over and continue, and as the contract view that
 * receives presenter results.
 */
public class ScaleWeighInActivity extends BluetoothBaseActivity implements ScaleWeighInFragment.ScaleWeighInFragmentListener, ScaleWeighInContract.View {

    @BindView(R.id.tvWeighInManually)
    TextView tvWeighInManually;
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.btnTry)
    Button btnTry;
    @BindView(R.id.btnWeighIn)
    Button btnWeighIn;
    @BindView(R.id.llButton)
    LinearLayout llButton;
    @BindView(R.id.tvTitleAct)
    TextView tvTitleAct;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgScaleStatus)
    ImageView imgScaleStatus;
    @BindView(R.id.llSyncContent)
    FrameLayout llSyncContent;

    /**
     * Non-null only while a weigh-in fragment is attached; onDataChange checks it before
     * forwarding readings, and resetWeighIn clears it.
     */
    private ScaleWeighInFragment scaleWeighInFragment;
    /**
     * Read from the intent in onCreate; an absent extra reads as false.
     */
    private boolean isFirstTime;
    private boolean isFromNotification, isFromHome;
    private ScaleWeighInContract.Presenter presenter;
    /**
     * Set by saveMeasurementResult or by a manual-entry result; finish returns it as
     * DATA_MEASUREMENT only when it is non-null.
     */
    private ScaleSyncData scaleSyncData;
    /**
     * Filled by showUserScale; the weigh-in button does nothing while it is null or empty.
     */
    String scaleMacAddress;

    /**
     * Fragment entry point: sets the home flag and never the notification flag, so onCreate reads
     * the notification flag as false.
     */
    public static void start(Fragment fragment, boolean isFirstTime, boolean isFromHome, int requestCode) {
        Intent i = new Intent(fragment.getContext(), ScaleWeighInActivity.class);
        i.putExtra("IS_FIRST_TIME_DATA", isFirstTime);
        i.putExtra("IS_FROM_HOME_DATA", isFromHome);
        fragment.startActivityForResult(i, requestCode);
    }

    /**
     * The context must be an Activity, because it is cast to start for a result; this overload
     * sets the notification flag instead of the home flag.
     */
    public static void start(Context context, boolean isFirstTime, boolean isFromNotification, int requestCode) {
        Intent i = new Intent(context, ScaleWeighInActivity.class);
        i.putExtra("IS_FIRST_TIME_DATA", isFirstTime);
        i.putExtra("IS_FROM_NOTIFICATION_DATA", isFromNotification);
        ((Activity) context).startActivityForResult(i, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_weigh_in);
        unbinder = ButterKnife.bind(this);
        presenter = new ScaleWeighInPresenter(this, this);
        isFirstTime = getIntent().getBooleanExtra("IS_FIRST_TIME_DATA", false);
        isFromNotification = getIntent().getBooleanExtra("IS_FROM_NOTIFICATION_DATA", false);
        isFromHome = getIntent().getBooleanExtra("IS_FROM_HOME_DATA", false);
        // Loading the scale address starts the whole flow, with the progress dialog shown before
        // the presenter call.
        getUserScale();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from help, manual entry or settings puts the buttons
        // back into the ready state.
        updateStatus(ScaleStatus.PREPARE);
    }

    private void getUserScale() {
        AMPProgressDialog.show(this);
        presenter.getUserScale();
    }

    /**
     * Starts service discovery on the scale at scaleMacAddress. On success it writes settings,
     * adds the fragment and enables notifications, in that order. A discovery failure disconnects
     * and shows SYNC_FAIL; an error disconnects and shows SYNC_FAIL_DISCOVER, which also hides the
     * sync content.
     */
    @Override
    public void requestLocationPermissionGranted() {
        updateStatus(ScaleStatus.SYNCING);
        ScaleConnectionManager.getInstance(scaleMacAddress).discoverService(this, new ScaleConnectionManager.OnDiscoverServiceListener() {
            @Override
            public void onDiscoverSuccess() {
                writeSetting();
                startWeightIn();
                setUpNotify();
            }

            @Override
            public void onDiscoverFailure() {
                ScaleConnectionManager.getInstance().disConnectDiscoverService();
                updateStatus(ScaleStatus.SYNC_FAIL);
            }

            @Override
            public void onFail(Throwable throwable) {
                ScaleConnectionManager.getInstance().disConnectDiscoverService();
                updateStatus(ScaleStatus.SYNC_FAIL_DISCOVER);
            }

            @Override
            public void onDiscoverFinished() {

            }
        });
    }

    /**
     * Each call adds a new fragment instance into llSyncContent; resetWeighIn removes it again.
     */
    private void startWeightIn() {
        llSyncContent.setVisibility(View.VISIBLE);
        scaleWeighInFragment = ScaleWeighInFragment.newInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.llSyncContent, scaleWeighInFragment, scaleWeighInFragment.getTag())
                .commit();
    }

    public void setUpNotify() {
        ScaleConnectionManager.getInstance().setUpNotify(this, new ScaleConnectionManager.OnNotifyConnectionListener() {
            @Override
            public void onDataChange(byte[] data) {
                // Parses the raw notification bytes; readings reach the fragment even before they
                // are stable.
                ScaleSyncData scaleSyncData = ScaleOperatorHelper.getDataFromScale(data);
                if (scaleWeighInFragment != null) {
                    scaleWeighInFragment.updateWeight(scaleSyncData);
                }
                // A stable reading ends the session: analytics are sent, the success state is
                // shown and the service is disconnected, and only after 1500 ms is the reading
                // marked verified and saved. That delay keeps the success state visible before the
                // save's progress dialog appears.
                if (scaleSyncData.isStable()) {
                    if (isFirstTime) {
                        // Analytics weights are converted from kg to lb; the first-weigh-in event
                        // is sent in addition to the regular one.
                        trackWeighIn("Revive_First_Weighin", ScaleOperatorHelper.convertKgToLb(scaleSyncData.getUserWeight()), AnalyticManager.AnalyticAction.INTERACTION.getValue());
                    }
                    trackWeighIn("Revive_Weighin", ScaleOperatorHelper.convertKgToLb(scaleSyncData.getUserWeight()), AnalyticManager.AnalyticAction.INTERACTION.getValue());
                    // Passing -1 makes trackWeighIn leave out the weight parameter.
                    trackWeighIn("Revive_Weighin_Success", -1, AnalyticManager.AnalyticAction.VIEW.getValue());

                    if (isFromNotification) {
                        trackWeighIn("Revive_Weighin_Sparks_Completed", -1, AnalyticManager.AnalyticAction.INTERACTION.getValue());
                    }

                    updateStatus(ScaleStatus.SYNC_SUCCESS);
                    ScaleConnectionManager.getInstance().disConnectDiscoverService();
                    new Handler().postDelayed(() -> {
                        scaleSyncData.setVerified(true);
                        saveMeasurement(scaleSyncData);
                    }, 1500);
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                ScaleConnectionManager.getInstance().disConnectDiscoverService();
                updateStatus(ScaleStatus.SYNC_FAIL);
                trackWeighIn("Revive_Weighin_Failed", -1, AnalyticManager.AnalyticAction.VIEW.getValue());
            }

            @Override
            public void onHasBeenSetup() {
            }
        });
    }

    private void writeSetting() {
        // The setup packet holds the user id, height, a sex code (0x01 when getSex() is true,
        // otherwise 0x02), age, waistline, hips and weight. Its last argument is true only when
        // the measurement setting is METRIC.
        byte[] data = ScaleOperatorHelper.createDataSetupScale(AMPShareprefer.getUser().getId(), ScaleNavigationManager.getInstance().getHeight(), ScaleOperatorHelper.getSex() ? 0x01 : 0x02, ScaleOperatorHelper.getAge(), ScaleOperatorHelper.getWaistline(), ScaleOperatorHelper.getHips(), ScaleOperatorHelper.getWeight(), ScaleNavigationManager.getInstance().getMeasurementSetting() == SettingValue.METRIC);

        // The null listener means the result of the write is not observed here.
        ScaleConnectionManager.getInstance().writeSetting(data, this, null);

    }

    /**
     * Each state sets button visibility and texts. SYNCING keeps the titles from PREPARE.
     * SYNC_SUCCESS leaves tvTitle and tvDesc unchanged and replaces the activity title with the
     * formatted current time.
     */
    private void updateStatus(ScaleStatus scaleStatus) {
        switch (scaleStatus) {
            case PREPARE:
                btnWeighIn.setVisibility(View.VISIBLE);
                btnHelp.setVisibility(View.GONE);
                btnTry.setVisibility(View.GONE);
                tvWeighInManually.setVisibility(View.VISIBLE);
                tvTitle.setText(R.string.stand_ont_the_scale);
                tvDesc.setText(R.string.weight_in_desc);
                tvTitleAct.setText(getString(R.string.weigh_in_title));
                break;
            case SYNCING:
                btnWeighIn.setVisibility(View.GONE);
                btnHelp.setVisibility(View.GONE);
                btnTry.setVisibility(View.GONE);
                tvWeighInManually.setVisibility(View.GONE);
                tvTitle.setText(R.string.stand_ont_the_scale);
                tvDesc.setText(R.string.weight_in_desc);
                break;
            case SYNC_FAIL:
                btnWeighIn.setVisibility(View.GONE);
                btnHelp.setVisibility(View.VISIBLE);
                btnTry.setVisibility(View.VISIBLE);
                tvWeighInManually.setVisibility(View.GONE);
                tvTitle.setText(R.string.scale_not_found);
                tvDesc.setText(R.string.weight_in_fail_connection);
                break;
            case SYNC_FAIL_DISCOVER:
                btnWeighIn.setVisibility(View.GONE);
                btnHelp.setVisibility(View.VISIBLE);
                btnTry.setVisibility(View.VISIBLE);
                tvWeighInManually.setVisibility(View.GONE);
                llSyncContent.setVisibility(View.GONE);
                tvTitle.setText(R.string.scale_not_found);
                tvDesc.setText(R.string.weight_in_fail_connection);
                break;
            case SYNC_SUCCESS:
                btnWeighIn.setVisibility(View.GONE);
                btnHelp.setVisibility(View.VISIBLE);
                btnTry.setVisibility(View.VISIBLE);
                tvWeighInManually.setVisibility(View.GONE);
                tvTitleAct.setText(DateUtil.getFullFormat(Calendar.getInstance()));
                break;
        }
    }

    /**
     * Removes whatever fragment sits in llSyncContent and hides the container. Clearing the field
     * makes any later reading skip the fragment update.
     */
    private void resetWeighIn() {
        updateStatus(ScaleStatus.PREPARE);
        getSupportFragmentManager().beginTransaction()
                .remove(getSupportFragmentManager().findFragmentById(R.id.llSyncContent))
                .commit();
        scaleWeighInFragment = null;
        llSyncContent.setVisibility(View.GONE);
    }

    @OnClick({R.id.btnWeighIn, R.id.btnHelp, R.id.btnTry, R.id.tvWeighInManually})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnHelp:
                WebViewActivity.openWebView(this, getString(R.string.support), "https://vendor.example/help#support");
                break;
            // Only returns the UI to the ready state; the user must tap weigh-in again to
            // reconnect.
            case R.id.btnTry:
                updateStatus(ScaleStatus.PREPARE);
                break;
            case R.id.tvWeighInManually:
                trackWeighIn("Revive_Weighin_Manual", 0, AnalyticManager.AnalyticAction.INTERACTION.getValue());
                // Request code 1002 is matched in onActivityResult to take the manual measurement.
                ScaleManualMeasurementActivity.start(this, 1002, null);
                break;
            case R.id.btnWeighIn:
                // Taps are ignored until showUserScale has stored an address.
                if (!StringUtil.isNullOrEmpty(scaleMacAddress)) {
                    trackWeighIn("Revive_Weighin_Started", 0, AnalyticManager.AnalyticAction.INTERACTION.getValue());
                    AMPProgressDialog.show(this);
                    // The pattern gives year-month-day, T, hour:minute:second.milliseconds,
                    // followed by a literal Z.
                    String currentDate = DateUtil.convertCal2Str(Calendar.getInstance(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    presenter.checkMeasurementByDate(currentDate);
                }
                break;
        }
    }

    @Override
    public void onStartOver() {
        resetWeighIn();
        trackWeighIn("Revive_Weighin_Retake", 0, AnalyticManager.AnalyticAction.INTERACTION.getValue());
    }

    @Override
    public void onContinue() {
        if (isFromHome) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticManager.AnalyticParam.ACTION.getValue(), AnalyticManager.AnalyticAction.VIEW.getValue());
            bundle.putString(AnalyticManager.AnalyticParam.DURATION.getValue(), getDurationTime());
            AnalyticManager.getInstance(this).trackViewScreen("Revive_Tile_Weighin_Time", bundle);
        }
        if (isFirstTime) {
            SettingWeightActivity.start(this, 1003, true);
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        if (isFromNotification) {
            MainActivity.start(this);
        } else {
            if (scaleSyncData != null) {
                Intent intent = new Intent();
                intent.putExtra("DATA_MEASUREMENT", scaleSyncData);
                setResult(RESULT_OK, intent);
            }
        }
        super.finish();
    }

    @Override
    public void saveMeasurementResult(ScaleSyncData data) {
        this.scaleSyncData = data;
    }

    @Override
    public void showCheckMeasurementByDate(boolean isExistMeasurement) {
        if (isExistMeasurement) {
            MeasurementOverridePopup.showPopUp(this, new MeasurementOverridePopup.MeasurementOverridePopupCallback() {
                @Override
                public void onBack() {
                    finish();
                }

                @Override
                public void onWeighIn() {
                    initConnection();
                }
            });
        } else {
            initConnection();
        }
    }

    @Override
    public void showUserScale(String data) {
        // A null address leaves scaleMacAddress unset, so Bluetooth is not initialised and the
        // weigh-in button stays inert.
        if (data != null) {
            scaleMacAddress = data;
            initBluetooth();
        }
    }

    private void saveMeasurement(ScaleSyncData scaleSyncData) {
        AMPProgressDialog.show(this);
        presenter.saveMeasurement(scaleSyncData);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from weight settings finishes the screen whatever the result code.
        if (requestCode == 1003) {
            finish();
        } else if (resultCode == RESULT_OK && requestCode == 1002) {
            if (data != null) {
                scaleSyncData = (ScaleSyncData) data.getSerializableExtra("DATA_MEASUREMENT");
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the scale connection state when the screen is destroyed.
        ScaleConnectionManager.getInstance().clear();
    }

    /**
     * Adds the weight only when it is positive, so callers pass 0 or -1 to leave it out. For
     * example, 154.3 is included, while -1 yields a bundle with only action and time.
     */
    private void trackWeighIn(String title, float weight, String action) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticManager.AnalyticParam.ACTION.getValue(), action);
        bundle.putString(AnalyticManager.AnalyticParam.TIME.getValue(), DateUtil.convertLocal2UTC(Calendar.getInstance()));
        if (weight > 0) {
            bundle.putFloat(AnalyticManager.AnalyticParam.WEIGHT.getValue(), weight);
        }
        AnalyticManager.getInstance(this).trackViewScreen(title, bundle);
    }
}
