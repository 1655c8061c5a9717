/*
 * Renders a health platform connection card for an activity detail item: connected or disconnected
 * state, a connect button, and the tracked value with its icon and description. bind reads the
 * item's DeviceStatus and derives visibility and margins from two flags, connected and missing
 * permission, then fills the text and images. Taps on the connect button ask the listener to
 * refresh.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.activity.interfaces.ActivityDetailAdapterListener;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.listitem.ActivityDetailItem;
import com.drarirel.amp.utils.ResourceUtils;

public class DeviceStatusViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.llDeviceConected)
    LinearLayout llDeviceConected;
    @BindView(R.id.imgDeviceConectted)
    ImageView imgDeviceConectted;
    @BindView(R.id.tvDeviceConnected)
    TextView tvDeviceConnected;
    @BindView(R.id.imgDevice)
    ImageView imgDevice;
    @BindView(R.id.tvConnectMessage)
    TextView tvConnectMessage;
    @BindView(R.id.btnConnect)
    Button btnConnect;
    @BindView(R.id.rlConnectedValue)
    RelativeLayout rlConnectedValue;
    @BindView(R.id.tvDeviceValue)
    TextView tvDeviceValue;
    @BindView(R.id.tvDeviceValueDesc)
    TextView tvDeviceValueDesc;
    @BindView(R.id.ivTrackingIcon)
    ImageView ivTrackingIcon;

    private ActivityDetailAdapterListener listener;

    public DeviceStatusViewHolder(View view, ActivityDetailAdapterListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.listener = listener;
    }

    public void bind(ActivityDetailItem activityItem) {
        ActivityDetailItem.DeviceStatus deviceStatus = activityItem.getDeviceStatus();

        // The two flags give three states. Not connected shows only the device image and the
        // connect button. Connected with permission shows the connected row and the value block.
        // Connected but missing permission shows the connected row and the button, and hides the
        // value block.
        llDeviceConected.setVisibility(deviceStatus.isHealthPlatformConnected() ? View.VISIBLE : View.GONE);

        imgDevice.setVisibility(deviceStatus.isHealthPlatformConnected() ? View.GONE : View.VISIBLE);
        imgDevice.setColorFilter(ProgramManager.getInstance().getDefaultColor());

        boolean visibleConnectButton = !deviceStatus.isHealthPlatformConnected() || deviceStatus.isMissPermit();
        btnConnect.setVisibility(visibleConnectButton ? View.VISIBLE : View.GONE);
        rlConnectedValue.setVisibility((deviceStatus.isHealthPlatformConnected() && !deviceStatus.isMissPermit()) ? View.VISIBLE : View.GONE);

        // Adjust connect title position when device connected
        if(deviceStatus.isHealthPlatformConnected()) {
            // Margins change only when connected; a disconnected card keeps the margins left by
            // the layout or by an earlier bind of this recycled holder.
            LinearLayout.LayoutParams paramsConnect = (LinearLayout.LayoutParams) tvDeviceConnected.getLayoutParams();
            LinearLayout.LayoutParams paramsConnectMessage = (LinearLayout.LayoutParams) tvConnectMessage.getLayoutParams();
            // With permission missing, the title gets a size_24 top margin and the message 0.
            // Otherwise the title gets size_16 and the message size_8, each converted to whole
            // pixels by truncating the float.
            if (deviceStatus.isMissPermit()) {
                paramsConnect.topMargin = (int) ResourceUtils.getDimension(R.dimen.size_24);
                paramsConnectMessage.topMargin = 0;
            } else {
                paramsConnect.topMargin = (int) ResourceUtils.getDimension(R.dimen.size_16);
                paramsConnectMessage.topMargin = (int) ResourceUtils.getDimension(R.dimen.size_8);
            }

            // Setting the params again makes each view request a new layout, so the changed
            // margins take effect.
            tvDeviceConnected.setLayoutParams(paramsConnect);
            tvConnectMessage.setLayoutParams(paramsConnectMessage);
        }

        imgDeviceConectted.setImageDrawable(ResourceUtils.getDrawable(deviceStatus.getDeviceConnectedIcon()));
        tvDeviceConnected.setText(deviceStatus.getConnectTitle());
        tvConnectMessage.setText(deviceStatus.getConnectMessage());
        tvDeviceValueDesc.setText(deviceStatus.getTrackingMessage());
        // String.valueOf shows the tracking value as its raw text, with no number formatting.
        tvDeviceValue.setText(String.valueOf(deviceStatus.getTrackingValue()));

        ivTrackingIcon.setImageResource(deviceStatus.getTrackingIcon());

        btnConnect.setOnClickListener(this::onConnectClick);
    }


    private void onConnectClick(View view) {
        // With a null listener, the tap does nothing.
        if(listener != null) {
            listener.onRefresh();
        }
    }
}
