/*
 * Drives the screen that pairs a Bluetooth body scale with the signed-in user and moves the UI
 * through prepare, syncing, failure, in-use and success states. After the base-class hook fires,
 * it scans, stops at the first scan result, connects, and asks the user to confirm the connected
 * scale in a popup. On confirmation it discovers services, writes a setup packet built from the
 * user's profile, and then hands the MAC address to the presenter. The presenter's server reply
 * comes back through addScaleResult. A successful reply is kept in a field so that finish can
 * return the scale to the caller as the activity result.
 */
package com.drarirel.amp.features.scale.sync;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.base.BluetoothBaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.features.scale.ScaleStartAdapter;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.manager.AnalyticManager;
import com.drarirel.amp.manager.scale.ScaleConnectionManager;
import com.drarirel.amp.manager.scale.ScaleNavigationManager;
import com.drarirel.amp.manager.scale.ScaleOperatorHelper;
import com.drarirel.amp.schema.ReviveScale;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.DialogBuilder;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.DividerItemDecoration;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.scan.ScanResult;

import java.util.Calendar;

/**
 * Implements the contract View so the presenter can report the add-scale outcome. The layout
 * fields below are filled by the generated binding, which onCreate runs.
 */
@SuppressWarnings("squid:S110")
public class ScaleSyncActivity extends BluetoothBaseActivity implements ScaleSyncContract.View {

	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.tvDesc)
	TextView tvDesc;
	@BindView(R.id.imgScaleStatus)
	ImageView imgScaleStatus;
	@BindView(R.id.btnHelp)
	Button btnHelp;
	@BindView(R.id.btnTry)
	Button btnTry;
	@BindView(R.id.btnSyncScale)
	Button btnSyncScale;

	/**
	 * Marks whether this is a first scale sync, and is used only to send an extra analytics event
	 * on success. onCreate overwrites it from the intent and falls back to true when the extra is
	 * missing.
	 */
	private boolean isFirstTime = true;
	private ScaleSyncContract.Presenter presenter;
	/**
	 * Created only on success, to post the delayed finish. finish drops the reference.
	 */
	private Handler handler;
	/**
	 * Set only when the server accepts the scale. finish checks it to decide whether to return
	 * RESULT_OK with the user scale.
	 */
	private ReviveScale reviveScale;

	/**
	 * Starts the screen for a result without the first-time extra, so onCreate treats the sync as
	 * a first one. The context must be an Activity, otherwise the cast throws ClassCastException.
	 */
	public static void start(Context context, int requestCode) {
		Intent intent = new Intent(context, ScaleSyncActivity.class);
		((Activity) context).startActivityForResult(intent, requestCode);
	}

	/**
	 * Same as the two-argument form, but it stores the first-time flag under the key that onCreate
	 * reads.
	 */
	public static void start(Context context, int requestCode, boolean isFirstTime) {
		Intent intent = new Intent(context, ScaleSyncActivity.class);
		intent.putExtra("IS_FIRST_TIME_SYNC_SCALE", isFirstTime);
		((Activity) context).startActivityForResult(intent, requestCode);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scale_sync);
		// Binding must happen before the updateScaleStatus call below, because that method touches
		// the bound views. The returned unbinder is kept in the inherited field.
		unbinder = ButterKnife.bind(this);
		presenter = new ScaleSyncPresenter(this, this);
		isFirstTime = getIntent().getBooleanExtra("IS_FIRST_TIME_SYNC_SCALE", true);
		// Shows the stand-on-scale prompt, with only the sync button visible, before Bluetooth
		// setup begins.
		updateScaleStatus(BluetoothBaseActivity.ScaleStatus.PREPARE);
		initBluetooth();
	}

	@OnClick({R.id.btnHelp, R.id.btnTry, R.id.btnSyncScale})
	public void onViewClicked(View view) {
		// Help opens the support page in a web view. Try resets the UI to the prepare state
		// without reconnecting. Sync hands off to the base class's connection setup.
		switch (view.getId()) {
			case R.id.btnHelp:
				WebViewActivity.openWebView(this, getString(R.string.support), "https://scale-help.example/ember#support");
				break;
			case R.id.btnTry:
				updateScaleStatus(BluetoothBaseActivity.ScaleStatus.PREPARE);
				break;
			case R.id.btnSyncScale:
				initConnection();
				break;
		}
	}

	/**
	 * Receives the presenter's add-scale outcome on the main thread. A null result means the
	 * request failed, and the failure event name depends on whether the Bluetooth adapter is still
	 * enabled. A scale flagged as used by another user, or as an invalid id, shows the in-use
	 * state. Anything else counts as success.
	 */
	@Override public void addScaleResult(ReviveScale reviveScale) {

		if (reviveScale == null) {
			updateScaleStatus(BluetoothBaseActivity.ScaleStatus.SYNC_FAIL);
			if (mBluetoothAdapter.isEnabled()) {
				trackSyncScaleStatus("Revive_Scale_Sync_Failed_Stay_On", AnalyticManager.AnalyticAction.VIEW.getValue());
			} else {
				trackSyncScaleStatus("Revive_Scale_Sync_Failed", AnalyticManager.AnalyticAction.VIEW.getValue());
			}

		} else if (reviveScale.isScaleIsUsedByOtherUser() || reviveScale.isInvalidScaleId()) {
			updateScaleStatus(BluetoothBaseActivity.ScaleStatus.SYNC_USED);
			trackSyncScaleStatus("Revive_Scale_Sync_Failed_In_Use", AnalyticManager.AnalyticAction.VIEW.getValue());

		} else {
			// A first-time sync sends this extra event in addition to the generic success event.
			if (isFirstTime) {
				trackSyncScaleStatus("Revive_First_Scale_Sync", AnalyticManager.AnalyticAction.VIEW.getValue());
			}
			trackSyncScaleStatus("Scale_Sync_Success", AnalyticManager.AnalyticAction.VIEW.getValue());
			this.reviveScale = reviveScale;
			updateScaleStatus(BluetoothBaseActivity.ScaleStatus.SYNC_SUCCESS);
			showSuccessToast();
			AMPShareprefer.setShowRevivePathShowCase(true);
			AMPShareprefer.setShowReviveMeasurementShowCase(true);
			// Keeps the synced state on screen for 2000 ms, then calls finish, which returns the
			// scale to the caller.
			handler = new Handler();
			handler.postDelayed(this::finish, 2000);
		}
	}

	/**
	 * Only a successful sync sets RESULT_OK with the user scale under DATA. Otherwise no result is
	 * set, and the caller receives Android's default, RESULT_CANCELED. The delayed call posted in
	 * addScaleResult also goes through this override.
	 */
	@Override public void finish() {
		if (reviveScale != null) {
			Intent intent = new Intent();
			intent.putExtra("DATA", reviveScale.getUserScale());
			setResult(RESULT_OK, intent);
		}

		if (handler != null) {
			handler = null;
		}

		super.finish();
	}

	/**
	 * Base-class hook that moves the UI to syncing and begins the scan. This is the only path in
	 * this class that starts scanning.
	 */
	@Override
	public void requestLocationPermissionGranted() {
		updateScaleStatus(BluetoothBaseActivity.ScaleStatus.SYNCING);
		scanDevice();
	}

	// Scan device with OnScanScaleListener
	private void scanDevice() {
		ScaleConnectionManager.getInstance().scanScale(this, new ScaleConnectionManager.OnScanScaleListener() {
			@Override public void onSuccess(ScanResult bluetoothDevice) {
				// The first scan result ends the scan. Connection-state listening is registered
				// before the connect call is made.
				ScaleConnectionManager.getInstance().stopScan();
				listenConnectionChange();
				connectToDevice();
			}

			@Override public void onFail(Throwable throwable) {
				updateScaleStatus(ScaleStatus.SYNC_FAIL);
			}
		});
	}

	// Connect to device with OnConnectScaleListener
	private void connectToDevice() {
		ScaleConnectionManager.getInstance().connectToScale(this, new ScaleConnectionManager.OnConnectScaleListener() {
			@Override
			public void onSuccess(RxBleConnection connection, String macAddress) {
				// The connection alone does not complete pairing. The user must confirm it in the
				// popup, which receives the MAC address needed for the later write.
				showScaleVerifyBluetoothPopup(macAddress);
			}

			@Override
			public void onFail(Throwable throwable) {
				updateScaleStatus(ScaleStatus.SYNC_FAIL);
			}
		});
	}

	// Listen connection change with OnConnectionStateChangeListener
	private void listenConnectionChange() {
		ScaleConnectionManager.getInstance().listenConnectionChange(this, new ScaleConnectionManager.OnConnectionStateChangeListener() {
			@Override
			public void onConnectionStateChange(RxBleConnection.RxBleConnectionState newState) {

			}
		});
	}

	private void showScaleVerifyBluetoothPopup(String macAddress) {
		// Yes continues to writing the settings. No and Cancel both return to the prepare state
		// and disconnect, and No also shows the troubleshooting steps.
		AlertDialog alertDialog = DialogBuilder.createDialog(this, R.layout.scale_bluetooth_verify_layout, false);
		TextView tvYes = alertDialog.findViewById(R.id.tvYes);
		TextView tvNo = alertDialog.findViewById(R.id.tvNo);
		TextView tvCancel = alertDialog.findViewById(R.id.tvCancel);
		ImageView imgBluetooth = alertDialog.findViewById(R.id.imgBluetooth);

		tvYes.setOnClickListener(view -> {
			writeSetting(macAddress);
			alertDialog.dismiss();
		});

		tvNo.setOnClickListener(view -> {
			updateScaleStatus(ScaleStatus.PREPARE);
			showTroubleShootScalePopup();
			ScaleConnectionManager.getInstance().disconnected();
			alertDialog.dismiss();
		});

		tvCancel.setOnClickListener(view -> {
			updateScaleStatus(ScaleStatus.PREPARE);
			ScaleConnectionManager.getInstance().disconnected();
			alertDialog.dismiss();
		});

		// Pulses the Bluetooth icon between 85% and 100% of its size around its centre. Each
		// direction takes 700 ms and the animation repeats in reverse, so one full pulse takes
		// 1400 ms and continues until the dialog is dismissed.
		ScaleAnimation scaleAnimation = new ScaleAnimation(0.85f, 1f, 0.85f, 1f, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setDuration(700);
		scaleAnimation.setFillAfter(true);
		scaleAnimation.setRepeatCount(Animation.INFINITE);
		scaleAnimation.setRepeatMode(Animation.REVERSE);
		imgBluetooth.startAnimation(scaleAnimation);

		// Cancels the endless animation whichever button dismisses the dialog.
		alertDialog.setOnDismissListener(dialogInterface -> scaleAnimation.cancel());
		alertDialog.show();
	}

	/**
	 * Builds the troubleshooting dialog, whose list holds the presenter's three numbered steps.
	 * Try again and Cancel only close the dialog, leaving the prepare state that the caller
	 * already set.
	 */
	private void showTroubleShootScalePopup() {
		AlertDialog alertDialog = DialogBuilder.createDialog(this, R.layout.scale_trouble_shoot_layout, true);
		RecyclerView rv = alertDialog.findViewById(R.id.rv);
		TextView tvHelp = alertDialog.findViewById(R.id.tvHelp);
		TextView tvTryAgain = alertDialog.findViewById(R.id.tvTryAgain);
		TextView tvCancel = alertDialog.findViewById(R.id.tvCancel);

		tvHelp.setOnClickListener(view -> WebViewActivity.openWebView(this, getString(R.string.support),
				"https://scale-help.example/ember#support"));

		tvTryAgain.setOnClickListener(view -> {
			alertDialog.dismiss();
		});

		tvCancel.setOnClickListener(view -> {
			alertDialog.dismiss();
		});

		rv.setLayoutManager(new LinearLayoutManager(this));
		rv.addItemDecoration(new DividerItemDecoration(this));
		rv.setAdapter(new ScaleStartAdapter(presenter.initTroubleShootData(), this));
	}

	/**
	 * Maps each state to its title, image, description and visible buttons. Only prepare offers
	 * the sync button, only the two failure states offer help and try, and syncing and success
	 * show no buttons. Prepare uses INVISIBLE for the description so it keeps its space in the
	 * layout.
	 */
	private void updateScaleStatus(BluetoothBaseActivity.ScaleStatus scaleStatus) {
		switch (scaleStatus) {
			case PREPARE:
				tvTitle.setText(R.string.sync_scale_stand_on_scale);
				imgScaleStatus.setImageResource(R.drawable.step_scale_unlinked);
				tvDesc.setVisibility(View.INVISIBLE);
				btnSyncScale.setVisibility(View.VISIBLE);
				btnHelp.setVisibility(View.GONE);
				btnTry.setVisibility(View.GONE);
				break;
			case SYNCING:
				tvTitle.setText(R.string.sync_scale_syncing);
				imgScaleStatus.setImageResource(R.drawable.step_scale_unlinked);
				tvDesc.setVisibility(View.VISIBLE);
				tvDesc.setText(R.string.sync_scale_help_step_off);
				btnSyncScale.setVisibility(View.GONE);
				btnHelp.setVisibility(View.GONE);
				btnTry.setVisibility(View.GONE);
				break;
			case SYNC_FAIL:
				tvTitle.setText(R.string.sync_scale_sync_failed);
				imgScaleStatus.setImageResource(R.drawable.scale_error);
				tvDesc.setVisibility(View.VISIBLE);
				tvDesc.setText(R.string.sync_scale_help_stay);
				btnSyncScale.setVisibility(View.GONE);
				btnHelp.setVisibility(View.VISIBLE);
				btnTry.setVisibility(View.VISIBLE);
				break;
			case SYNC_USED:
				tvTitle.setText(R.string.sync_scale_scale_used);
				imgScaleStatus.setImageResource(R.drawable.scale_error);
				tvDesc.setVisibility(View.VISIBLE);
				tvDesc.setText(R.string.sync_scale_help_used);
				btnSyncScale.setVisibility(View.GONE);
				btnHelp.setVisibility(View.VISIBLE);
				btnTry.setVisibility(View.VISIBLE);
				break;
			case SYNC_SUCCESS:
				tvTitle.setText(R.string.sync_scale_synced);
				imgScaleStatus.setImageResource(R.drawable.step_scale_linked);
				tvDesc.setVisibility(View.VISIBLE);
				tvDesc.setText(R.string.sync_scale_help_synced);
				btnSyncScale.setVisibility(View.GONE);
				btnHelp.setVisibility(View.GONE);
				btnTry.setVisibility(View.GONE);
				break;
		}
	}

	/**
	 * Discovers the scale's services before writing, and only a successful discovery moves on to
	 * the write. A discovery failure and an error are handled the same way: the code closes
	 * discovery, shows the failure state and disconnects.
	 */
	private void writeSetting(String scaleMacAddress) {
		ScaleConnectionManager.getInstance(scaleMacAddress).discoverService(this, new ScaleConnectionManager.OnDiscoverServiceListener() {
			@Override
			public void onDiscoverSuccess() {
				createWriteSettingData(scaleMacAddress);
			}

			@Override
			public void onDiscoverFailure() {
				ScaleConnectionManager.getInstance().disConnectDiscoverService();
				updateScaleStatus(BluetoothBaseActivity.ScaleStatus.SYNC_FAIL);
				ScaleConnectionManager.getInstance().disconnected();
			}

			@Override
			public void onFail(Throwable throwable) {
				ScaleConnectionManager.getInstance().disConnectDiscoverService();
				updateScaleStatus(BluetoothBaseActivity.ScaleStatus.SYNC_FAIL);
				ScaleConnectionManager.getInstance().disconnected();
			}

			@Override
			public void onDiscoverFinished() {

			}
		});
	}

	private void createWriteSettingData(String macAddress) {
		// Packs the user id and profile values into the setup bytes. Sex maps true to 1 and false
		// to 2. The last flag is true only when the measurement setting is METRIC.
		byte[] writeSettingData = ScaleOperatorHelper.createDataSetupScale(AMPShareprefer.getUser().getId(),
				ScaleNavigationManager.getInstance().getHeight(), ScaleOperatorHelper.getSex() ? 1 : 2, ScaleOperatorHelper.getAge(),
				ScaleOperatorHelper.getWaistline(), ScaleOperatorHelper.getHips(), ScaleOperatorHelper.getWeight(),
				ScaleNavigationManager.getInstance().getMeasurementSetting() == SettingValue.METRIC ? true : false);

		// On a successful write it shows the progress dialog, starts the server registration and
		// drops the Bluetooth link, because the remaining step does not use it. A failed write
		// logs the message and shows the failure state.
		ScaleConnectionManager.getInstance().writeSetting(writeSettingData, this, new ScaleConnectionManager.OnWriteSettingListener() {
			@Override
			public void onSuccess() {
				AMPProgressDialog.show(ScaleSyncActivity.this);
				presenter.addScale(macAddress);
				ScaleConnectionManager.getInstance().disconnected();
			}

			@Override
			public void onFail(Throwable throwable) {
				AppLogger.logDebug(throwable.getMessage());
				updateScaleStatus(ScaleStatus.SYNC_FAIL);
				ScaleConnectionManager.getInstance().disconnected();
			}
		});
	}

	@Override protected void onDestroy() {
		// Resets the shared connection manager before the base teardown runs.
		ScaleConnectionManager.getInstance().clear();
		super.onDestroy();
	}

	/**
	 * Logs the screen view under the start event with the interaction action.
	 */
	@Override public void trackViewScreen() {
		Bundle bundle = new Bundle();
		bundle.putString(AnalyticManager.AnalyticParam.ACTION.getValue(), AnalyticManager.AnalyticAction.INTERACTION.getValue());
		AnalyticManager.getInstance(this).trackViewScreen("Scale_Sync_Start", bundle);
	}

	/**
	 * Each status event carries its action type and the current time converted to UTC.
	 */
	private void trackSyncScaleStatus(String evt, String type) {
		Bundle bundle = new Bundle();
		bundle.putString(AnalyticManager.AnalyticParam.ACTION.getValue(), type);
		bundle.putString(AnalyticManager.AnalyticParam.TIME.getValue(), DateUtil.convertLocal2UTC(Calendar.getInstance()));
		AnalyticManager.getInstance(this).trackViewScreen(evt, bundle);
	}
}
