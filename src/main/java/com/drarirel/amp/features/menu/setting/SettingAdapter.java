/*
 * Shows settings in a RecyclerView as section headers, a metric/imperial choice, and on/off
 * switches for single notifications and for all of them at once. Each item's setting type picks
 * both the row layout and the binding branch. User changes go out through SettingAdapterListener
 * and are written back into the list item so rebinding shows them; the unit choice is also stored
 * via AMPShareprefer.
 */
package com.drarirel.amp.features.menu.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.listitem.SettingListItem;
import com.drarirel.amp.schema.UserSetting;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context context;

    /**
     * The caller's list, held by reference; its size and order define the rows.
     */
    private List<SettingListItem> data;
    private SettingAdapterListener listener;

    /**
     * Host callbacks: a single item's new value by id, a setting kind with an upper-cased value
     * string, and the new state of the all-notifications switch.
     */
    public interface SettingAdapterListener {
        void onSettingValueChanged(int id, SettingValue value);
        void onSettingReported(UserSetting.SettingType type, String value);
        void onAllNotificationToggled(boolean isOn);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MeasurementViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rdMetric)
        RadioButton rdMetric;
        @BindView(R.id.rdImperial)
        RadioButton rdImperial;
        @BindView(R.id.rdGMeasurement)
        SegmentedGroup rdGMeasurement;

        public MeasurementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NotificationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.swOnOff)
        SwitchCompat swOnOff;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The list is raw; every element must be a SettingListItem, or reading it fails with a
     * ClassCastException.
     */
    public SettingAdapter(Context context, List data, SettingAdapterListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    // The view type is the ordinal of the item's setting type
    @Override
    public int getItemViewType(int position) {
        SettingListItem item = data.get(position);
        return item.getSettingType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingListItem item = data.get(position);
        switch (item.getSettingType()) {
            case HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder)holder;
                headerViewHolder.tvTitle.setText(item.getTitle());
                break;
            case MEASUREMENT:
                MeasurementViewHolder measurementViewHolder = (MeasurementViewHolder)holder;
                // A value that is neither METRIC nor IMPERIAL leaves both buttons unchecked.
                measurementViewHolder.rdMetric.setChecked(item.getSettingValue() == SettingValue.METRIC);
                measurementViewHolder.rdImperial.setChecked(item.getSettingValue() == SettingValue.IMPERIAL);
                // Reattached on each bind so it captures this item and position; the handler
                // ignores the group and checked id it receives.
                measurementViewHolder.rdGMeasurement.setOnCheckedChangeListener((radioGroup, check) -> handleMeasurementChange(measurementViewHolder, item, position, radioGroup, check));
                break;
            case ALL:
            case NOTIFICATION:
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder)holder;
                notificationViewHolder.tvTitle.setText(item.getTitle());
                notificationViewHolder.swOnOff.setChecked(item.getSettingValue() == SettingValue.TRUE);
                // A click listener, unlike a checked-change one, does not fire for the setChecked
                // call above during binding.
                notificationViewHolder.swOnOff.setOnClickListener(view -> handleNotificationClick(item, notificationViewHolder, position, view));
                break;
        }
    }

    /**
     * The switch has already toggled when the click listener runs, so isChecked is the new state.
     * A single notification row reports the value, stores it in its item, then reports its
     * notification type with the value upper-cased. The all row stores nothing and reports the
     * boolean as text, so switching it on sends "TRUE".
     */
    private void handleNotificationClick(SettingListItem item, NotificationViewHolder viewHolder, int position, View view) {
        if (item.getSettingType() == SettingListItem.SettingType.NOTIFICATION) {
            SettingValue val = viewHolder.swOnOff.isChecked() ? SettingValue.TRUE : SettingValue.FALSE;
            this.listener.onSettingValueChanged(item.getId(), val);
            this.data.get(position).setSettingValue(val);
            this.listener.onSettingReported(item.getNotificationType(), val.getValue().toUpperCase());
        }
        else if (item.getSettingType() == SettingListItem.SettingType.ALL) {
            this.listener.onAllNotificationToggled(viewHolder.swOnOff.isChecked());
            this.listener.onSettingReported(UserSetting.SettingType.ALL_NOTIFICATION_SETTING, String.valueOf(viewHolder.swOnOff.isChecked()).toUpperCase());
        }
    }

    /**
     * Picks the unit from rdMetric alone: checked gives METRIC and anything else IMPERIAL, which
     * then goes to the listener, the list item and AMPShareprefer in that order.
     */
    private void handleMeasurementChange(MeasurementViewHolder holder, SettingListItem item, int position, RadioGroup radioGroup, int check) {
        if (holder.rdMetric.isChecked()) {
            this.listener.onSettingValueChanged(item.getId(), SettingValue.METRIC);
            this.data.get(position).setSettingValue(SettingValue.METRIC);
            AMPShareprefer.updateUserSettingValue(SettingValue.METRIC);
        } else {
            this.listener.onSettingValueChanged(item.getId(), SettingValue.IMPERIAL);
            this.data.get(position).setSettingValue(SettingValue.IMPERIAL);
            AMPShareprefer.updateUserSettingValue(SettingValue.IMPERIAL);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // getItemViewType produced this number from the same enum's ordinal, so the mapping holds
        // even if the enum's constants are reordered.
        SettingListItem.SettingType type = SettingListItem.SettingType.values()[viewType];

        switch (type) {
            case HEADER:
                viewHolder = new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.menu_header_item_layout, viewGroup, false));
                break;
            case MEASUREMENT:
                viewHolder = new MeasurementViewHolder(LayoutInflater.from(context).inflate(R.layout.menu_scale_item_layout, viewGroup, false));
                break;
            // ALL and NOTIFICATION share one layout and holder, matching their shared branch in
            // onBindViewHolder.
            case ALL:
            case NOTIFICATION:
                viewHolder = new NotificationViewHolder(LayoutInflater.from(context).inflate(R.layout.setting_notification_item_layout, viewGroup, false));
                break;
        }

        return viewHolder;
    }
}
