/*
 * Shows a one-entry list of devices to choose from and closes with RESULT_OK when one is tapped.
 * onCreate sets the layout, binds rvDevice through ButterKnife and only then builds the adapter,
 * because setupRecyclerView needs the bound view.
 */
package com.drarirel.amp.features.menu.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.schema.Device;

import java.util.ArrayList;
import java.util.List;

public class SelectedDeviceActivity extends BaseActivity {

    @BindView(R.id.rvDevice)
    RecyclerView rvDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_device);

        // unbinder is inherited from BaseActivity. The bind must follow setContentView so that
        // rvDevice can be found in the inflated layout.
        unbinder = ButterKnife.bind(this);

        setupRecyclerView();
    }

    private List createDeviceList() {
        List<Device> deviceList = new ArrayList<>();

        deviceList.add(Device.builder()
                .name(getString(R.string.drarirel_smart_scale_name))
                .type(Device.DeviceType.SCALE)
                .image(R.drawable.step_scale_linked)
                .build());

        return deviceList;
    }

    private void onDeviceSelected(Device device) {
        // Only the result code is returned and the chosen device is not put in an Intent, so the
        // caller learns that a device was picked but not which one.
        setResult(RESULT_OK);
        finish();
    }

    private void setupRecyclerView() {
        rvDevice.setLayoutManager(new LinearLayoutManager(this));
        SelectDeviceAdapter adapter = new SelectDeviceAdapter(this, createDeviceList(), device -> onDeviceSelected(device));
        rvDevice.setAdapter(adapter);
    }

    /**
     * context must be an Activity, or the cast below throws. The result reaches that activity's
     * onActivityResult with requestCode.
     */
    public static void start(Context context, int requestCode) {
        Intent intent = new Intent(context, SelectedDeviceActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
