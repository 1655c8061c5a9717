/*
 * Shows devices in a RecyclerView, one row per Device, and reports a tap on a row's detail text to
 * a callback. Rows are inflated from device_item_layout, and ButterKnife fills their view fields
 * in the holder. Each bind sets the name and a click listener for that row's device.
 */
package com.drarirel.amp.features.menu.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Device;

import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceListViewHolder> {

    private List<Device> data;
    private Context context;
    private DeviceListCallback callback;

    /**
     * The given list is kept by reference, not copied, and must not be null because getItemCount
     * reads its size.
     */
    public DeviceListAdapter(List data, Context context, DeviceListCallback callback) {
        this.data = data;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(DeviceListViewHolder holder, int position) {
        // Only the name text is set on bind; the image and status views are not touched here.
        final Device device = data.get(position);
        holder.tvDeviceName.setText(device.getName());

        // The listener is replaced on every bind, so a recycled row reports the device at its
        // current position rather than an earlier one.
        holder.tvViewDetail.setOnClickListener(view -> onItemClicked(device, view));

    }

    @Override
    public DeviceListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_item_layout, parent, false);
        return new DeviceListViewHolder(view);
    }

    /**
     * Forwards the tapped device to the callback given at construction; a null callback would make
     * a tap throw.
     */
    private void onItemClicked(Device device, View view){
        callback.onDeviceClick(device);
    }

    public interface DeviceListCallback {
        void onDeviceClick(Device device);
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the four annotated fields from the row view
     * when the holder is built.
     */
    class DeviceListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgDevice)
        ImageView imgDevice;
        @BindView(R.id.tvDeviceName)
        TextView tvDeviceName;
        @BindView(R.id.tvViewDetail)
        TextView tvViewDetail;
        @BindView(R.id.tvDeviceStatus)
        TextView tvDeviceStatus;

        protected DeviceListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
