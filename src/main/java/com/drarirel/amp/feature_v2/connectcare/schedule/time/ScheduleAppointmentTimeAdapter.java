/*
 * Shows a list of appointment-time rows of two kinds: time-zone text rows and tappable start-time
 * rows. Each model's Type ordinal serves as its view type. onCreateViewHolder turns that ordinal
 * back into a Type to inflate the matching row, and onBindViewHolder casts the holder by the same
 * Type. Tapping a start-time row passes that row's appointment time to the listener. replaceModels
 * refills the list it holds and redraws every row.
 */
package com.drarirel.amp.feature_v2.connectcare.schedule.time;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.connectcare.ConnectCareAppointmentTime;
import com.drarirel.amp.utils.DateUtil;

import java.util.List;

class ScheduleAppointmentTimeAdapter extends RecyclerView.Adapter {

    /**
     * Receives the appointment time of the start-time row the user tapped.
     */
    interface ConnectCareScheduleAppointmentTimeAdapterListener {
        void onTimeSelected(ConnectCareAppointmentTime time);
    }

    /**
     * Inflates the time-zone row layout and binds its tvText through ButterKnife.
     */
    class TimeZoneViewHolder extends RecyclerView.ViewHolder {
        TimeZoneViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.row_connect_care_time_zone, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.tvText)
        TextView tvText;
    }

    /**
     * Inflates the start-time row layout and binds its tvText through ButterKnife.
     */
    class StartTimeViewHolder extends RecyclerView.ViewHolder {
        StartTimeViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.row_connect_care_start_time, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.tvText)
        TextView tvText;
    }

    private Context context;
    /**
     * This is the caller's list object itself, not a copy. replaceModels later clears and refills
     * it in place.
     */
    private List<ScheduleAppointmentTimeModel> models;

    private ConnectCareScheduleAppointmentTimeAdapterListener listener;

    public ScheduleAppointmentTimeAdapter(Context context, List models) {
        this.context = context;
        this.models = models;
    }

    /**
     * listener is read without a null check, so setListener must run before any start-time row can
     * be tapped.
     */
    private void onItemClicked(final ScheduleAppointmentTimeModel model, final View view) {
        listener.onTimeSelected(model.getTime());
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // TIME_ZONE yields 0 and START_TIME yields 1. onCreateViewHolder reads the same number
        // back through values(), so the enum order ties both methods together.
        return models.get(position).getType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ScheduleAppointmentTimeModel model = models.get(position);
        // Each cast matches because the holder was created from this same model type's ordinal.
        switch (model.getType()) {
            case TIME_ZONE:
                TimeZoneViewHolder tHolder = (TimeZoneViewHolder)holder;
                tHolder.tvText.setText(model.getText());
                break;
            case START_TIME:
                StartTimeViewHolder sHolder = (StartTimeViewHolder)holder;
                // With the "h:mm a" pattern, a time of 14:05 is shown as 2:05 PM.
                String formattedTime = DateUtil.formatCalendarNullable(model.getTime().getTimeCalendar(), "h:mm a");
                sHolder.tvText.setText(formattedTime);
                // A recycled holder gets a new click listener on every bind, so a tap reports the
                // model now at this position, not an earlier one.
                sHolder.itemView.setOnClickListener(view -> {
                    onItemClicked(model, view);
                });
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ScheduleAppointmentTimeModel.Type type =  ScheduleAppointmentTimeModel.Type.values()[viewType];
        switch (type) {
            case TIME_ZONE:
                return new TimeZoneViewHolder(context, parent);
            case START_TIME:
                return new StartTimeViewHolder(context, parent);
            default:
                return null;
        }
    }

    public void setListener(ConnectCareScheduleAppointmentTimeAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * The list is refilled in place, so the list held by the adapter must be non-null and allow
     * clear and addAll. Passing that same list here would empty it before it is copied.
     */
    public void replaceModels(List models) {
        this.models.clear();
        this.models.addAll(models);
        notifyDataSetChanged();
    }
}
