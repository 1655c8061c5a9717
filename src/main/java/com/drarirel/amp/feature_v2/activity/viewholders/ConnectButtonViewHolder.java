/*
 * Shows a connect message and forwards taps on the connect container to the adapter listener as a
 * refresh request. The listener is kept from construction, and bind needs an item that has a
 * connect button.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.activity.interfaces.ActivityDetailAdapterListener;
import com.drarirel.amp.listitem.ActivityDetailItem;

public class ConnectButtonViewHolder extends RecyclerView.ViewHolder{


    @BindView(R.id.llConnect)
    LinearLayout llConnect;
    @BindView(R.id.tvConnectMessage)
    TextView tvConnectMessage;

    private ActivityDetailAdapterListener listener;

    public ConnectButtonViewHolder(View itemView, ActivityDetailAdapterListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    public void bind(ActivityDetailItem activityItem) {
        tvConnectMessage.setText(activityItem.getConnectButton().getConnectMessage());
        // The click ignores the item; any tap simply asks the listener to refresh, which
        // dereferences the listener without a null check.
        llConnect.setOnClickListener(view -> onConnectClick(view));
    }

    private void onConnectClick(View view) {
        listener.onRefresh();
    }
}
