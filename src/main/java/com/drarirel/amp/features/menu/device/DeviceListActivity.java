/*
 * Lists the user's devices in a RecyclerView, with an empty-state holder, pull-to-refresh and a
 * flow for adding a device. onCreate builds the adapter around the data list and then loads. The
 * presenter answers through showDevices, which refills that same list and notifies the adapter.
 * Tapping a device opens its detail screen, and adding goes through device selection and then
 * scale pairing. onActivityResult reloads the list when pairing or the detail screen returns
 * RESULT_OK.
 */
package com.drarirel.amp.features.menu.device;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.scale.ScaleStartActivity;
import com.drarirel.amp.schema.Device;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DeviceListActivity extends BaseActivity implements DeviceListContract.View {

    /**
     * These request codes tell onActivityResult which screen has returned, so the three values
     * must differ from one another.
     */
    private final static int ADD_SCALE_REQUEST = 1002;
    private final static int VIEW_DETAIL_REQUEST_CODE = 1003;
    private static final int SELECT_DEVICE_REQUEST_CODE = 1004;

    @BindView(R.id.rvDevice)
    RecyclerView rvDevice;
    @BindView(R.id.llHolder)
    View llHolder;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    private DeviceListContract.Presenter presenter;

    private DeviceListAdapter adapter;
    /**
     * Created in setupRecyclerView and passed to the adapter; showDevices refills it in place.
     */
    private List<Device> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        unbinder = ButterKnife.bind(this);

        presenter = new DeviceListPresenter(this, this);

        setupRecyclerView();
        setupSwipeRefresh();

        loadDevices();
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
    }

    private void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        loadDevices();
    }

    private void setupRecyclerView() {
        data = new ArrayList<>();
        rvDevice.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets side and bottom margins of margin_app, and only position 0 also
                // gets a top margin, so the gap between items is one margin, not two.
                int itemOffsetDimens = (int) getResources().getDimension(R.dimen.margin_app);
                outRect.right = itemOffsetDimens;
                outRect.left = itemOffsetDimens;
                outRect.bottom = itemOffsetDimens;
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = itemOffsetDimens;
                }
            }
        });

        rvDevice.setLayoutManager(new LinearLayoutManager(this));
        // The lambda parameter named data hides the field and is the Device that was tapped.
        adapter = new DeviceListAdapter(data, this, data -> {
            openDeviceDetail(data);
        });

        rvDevice.setAdapter(adapter);
    }

    private void loadDevices() {
        // The progress dialog is shown before the request, and the result arrives in showDevices.
        AMPProgressDialog.showProgressDialog(this);
        presenter.loadDevices();
    }

    private void openDeviceDetail(Device d) {
        // Started for a result, so that a RESULT_OK return from the detail screen reloads the
        // list.
        DeviceDetailActivity.start(this, d.getId(), VIEW_DETAIL_REQUEST_CODE);
    }

    /**
     * Uses the raw List type, so the items are added without a type check. Clearing first removes
     * the old items even when the new result is null or empty, and both of those show the holder
     * instead of the list.
     */
    @Override
    public void showDevices(List devices) {
        data.clear();
        if (devices == null || devices.isEmpty()) {
            llHolder.setVisibility(View.VISIBLE);
            rvDevice.setVisibility(View.GONE);
        } else {
            llHolder.setVisibility(View.GONE);
            rvDevice.setVisibility(View.VISIBLE);
            data.addAll(devices);
        }
        // Notifies in both branches, so the adapter also sees a list that was only cleared.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btnAddDevice)
    public void btnAddDeviceClick() {
        SelectedDeviceActivity.start(this, SELECT_DEVICE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored, so backing out of selection or pairing neither reloads nor
        // goes on.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ADD_SCALE_REQUEST || requestCode == VIEW_DETAIL_REQUEST_CODE) {
                loadDevices();
            }
            // A chosen device (the scale) starts its pairing, whose result comes back as
            // ADD_SCALE_REQUEST.
            if (requestCode == SELECT_DEVICE_REQUEST_CODE) {
                ScaleStartActivity.start(this, true, ADD_SCALE_REQUEST);
            }
        }
    }

    /**
     * Takes a Fragment and starts the activity from it with no request code, so no result returns
     * to the caller.
     */
    public static void start(Fragment context) {
        Intent i = new Intent(context.getContext(), DeviceListActivity.class);
        context.startActivity(i);
    }

}
