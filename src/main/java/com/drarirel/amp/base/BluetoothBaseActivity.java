package com.drarirel.amp.base;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Base of the scale screens. It asks for Bluetooth to be turned on and for the permissions a BLE
 * scan needs, then hands over through requestLocationPermissionGranted.
 */
public abstract class BluetoothBaseActivity extends BaseActivity {

    public enum ScaleStatus {
        PREPARE,
        SYNCING,
        SYNC_SUCCESS,
        SYNC_FAIL,
        SYNC_FAIL_DISCOVER,
        SYNC_USED
    }

    private static final int REQUEST_ENABLE_BLUETOOTH = 2001;
    private static final int REQUEST_LOCATION_PERMISSION = 2002;

    private long openedAt;

    protected BluetoothAdapter mBluetoothAdapter;

    /**
     * Runs once every permission the scan needs is granted.
     */
    public abstract void requestLocationPermissionGranted();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openedAt = Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Asks the user to turn Bluetooth on when it is off. A device without Bluetooth is left as it
     * is; the scan then fails and the screen shows its failure state.
     */
    protected void initBluetooth() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BLUETOOTH);
        }
    }

    /**
     * Starts the connection at once when the permissions are already granted, else asks for them.
     */
    protected void initConnection() {
        List<String> missing = new ArrayList<>();
        for (String permission : getScanPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            requestLocationPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_LOCATION_PERMISSION);
        }
    }

    private String[] getScanPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_LOCATION_PERMISSION || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        requestLocationPermissionGranted();
    }

    /**
     * Whole seconds since the screen was opened, as text.
     */
    protected String getDurationTime() {
        long seconds = (Calendar.getInstance().getTimeInMillis() - openedAt) / 1000;
        return String.valueOf(seconds);
    }
}
