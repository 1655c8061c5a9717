/*
 * Shows one device, picked by the id passed in the intent, and lets the user refresh it, open a
 * support page, or remove it after confirming. onCreate reads the id, builds the presenter and
 * starts the first load. Pull-to-refresh and removal also go through the presenter with that same
 * id. A progress dialog is shown before each presenter call.
 */
package com.drarirel.amp.features.menu.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.popup.DialogBuilder;

public class DeviceDetailActivity extends BaseActivity implements DeviceDetailContract.View {

    @BindView(R.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R.id.tvDeviceNumber)
    TextView tvDeviceNumber;
    @BindView(R.id.tvDeviceAdded)
    TextView tvDeviceAdded;
    @BindView(R.id.tvDeviceSynced)
    TextView tvDeviceSynced;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.btnTroubleShoot)
    Button btnTroubleShoot;
    @BindView(R.id.btnRemove)
    Button btnRemove;
    @BindView(R.id.llInfo)
    LinearLayout llInfo;

    /**
     * The intent extra key, shared by start and onCreate so both write and read the same entry.
     */
    private static String DEVICE_ID = "DEVICE_ID";

    private DeviceDetailContract.Presenter presenter;

    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_detail);
        unbinder = ButterKnife.bind(this);


        // The id is null if the activity was started without this key, since getStringExtra
        // returns null for a missing extra.
        deviceId = getIntent().getStringExtra(DEVICE_ID);

        // Here the presenter takes the view first and the context second; this activity is both.
        presenter = new DeviceDetailPresenter(this, this);

        setupRefresh();
        loadDevice();
    }

    @Override
    public void onStopHook() {
    }

    /**
     * One handler serves both buttons and branches on the id of the clicked view.
     */
    @OnClick({R.id.btnRemove, R.id.btnTroubleShoot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnRemove:
                showRemoveDialog();
                break;

            case R.id.btnTroubleShoot:
                // Opens the support page in the app's web view, with the support string as its
                // title.
                WebViewActivity.openWebView(this, getString(R.string.support), "https://app.example/ember#support");
                break;
        }
    }

    private void loadDevice() {
        AMPProgressDialog.showProgressDialog(this);
        presenter.loadDevice(deviceId);
    }

    private void removeDevice() {
        AMPProgressDialog.showProgressDialog(this);
        presenter.removeDevice(deviceId);
    }

    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
    }

    private void onRefresh() {
        // The swipe spinner stops at once, and the progress dialog from loadDevice shows the wait
        // instead.
        swipeRefreshLayout.setRefreshing(false);
        loadDevice();
    }

    private void showRemoveDialog() {
        // createDialog may return null; then nothing is shown and no removal can start.
        AlertDialog dialog = DialogBuilder.createDialog(this, R.layout.remove_scale_confirm_popup, true);
        if (dialog != null) {
            TextView tvKeep = dialog.findViewById(R.id.tvKeep);
            TextView tvCancel = dialog.findViewById(R.id.tvCancel);
            TextView tvRemove = dialog.findViewById(R.id.tvRemove);

            // Keep and Cancel both just close the dialog; only Remove goes on to remove the
            // device.
            tvKeep.setOnClickListener(v -> dialog.dismiss());
            tvCancel.setOnClickListener(v -> dialog.dismiss());
            tvRemove.setOnClickListener(v -> onRemoveConfirmed(dialog, v));

            dialog.show();
        }
    }

    private void onRemoveConfirmed(AlertDialog dialog, View view) {
        // The popup closes first, and then removal starts behind the progress dialog.
        dialog.dismiss();
        removeDevice();
    }

    /**
     * context must be an Activity because of the cast. The request code lets the caller react in
     * onActivityResult, as DeviceListActivity does with its detail code.
     */
    public static void start(Context context, String deviceId, int requestCode) {
        Intent intent = new Intent(context, DeviceDetailActivity.class);
        intent.putExtra(DEVICE_ID, deviceId);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

}
