/*
 * Lists selectable devices in a RecyclerView, showing each device's name and image, and passes the
 * device of a tapped row to a callback. Rows come from select_device_item_layout, and ButterKnife
 * fills the holder's fields when it is built. Every bind refreshes the name, background and click
 * listener for that position.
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

public class SelectDeviceAdapter extends RecyclerView.Adapter<SelectDeviceAdapter.SelectDeviceAdapterViewHolder> {

    private List<Device> deviceList;
    private Context context;
    private SelectDeviceAdapterCallback callback;

    /**
     * The argument order differs from DeviceListAdapter, with context first. The list is kept by
     * reference and must not be null.
     */
    public SelectDeviceAdapter(Context context, List deviceList, SelectDeviceAdapterCallback callback) {
        this.context = context;
        this.deviceList = deviceList;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    @Override
    public void onBindViewHolder(SelectDeviceAdapterViewHolder holder, int position) {
        final Device device = deviceList.get(position);
        holder.tvDeviceName.setText(device.getName());
        // getImage is used as a drawable resource id and set as the view's background, not its
        // image source; SelectedDeviceActivity passes R.drawable.step_scale_linked.
        holder.imgDevice.setBackgroundResource(device.getImage());

        // The whole row is clickable here, whereas DeviceListAdapter uses only the detail text.
        // The listener is reset on each bind, so a recycled row reports its current device.
        holder.itemView.setOnClickListener(view -> onItemClicked(device, view));
    }

    @Override
    public SelectDeviceAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_device_item_layout, parent, false);
        return new SelectDeviceAdapterViewHolder(view);
    }

    private void onItemClicked(Device device, View view) {
      callback.onDeviceClick(device);
    }

    class SelectDeviceAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgDevice)
        ImageView imgDevice;
        @BindView(R.id.tvDeviceName)
        TextView tvDeviceName;

        public SelectDeviceAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface SelectDeviceAdapterCallback {
        void onDeviceClick(Device device);
    }
}
