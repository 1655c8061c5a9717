/*
 * Lists a metric's past readings. Each row shows the value coloured by its result status, an
 * optional unit and extra note, and a date, and the first row's date is marked as the most recent.
 * The list may be null, in which case no rows are shown.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellMetricsType;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.List;

public class WellmetricsHistoryAdapter extends RecyclerView.Adapter<WellmetricsHistoryAdapter.ItemViewHolder> {

    private Context context;
    private List<WellMetrics> data;

    public WellmetricsHistoryAdapter(Context context, List<WellMetrics> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        WellMetrics item = data.get(position);
        holder.tvValue.setText(item.getValue());
        holder.tvValue.setTextColor(item.getResultStatus().getColorStatus());
        // Units are string resource ids; blood pressure hides its unit even when one is set.
        if (item.getUnit() != R.string.empty && item.getType() != WellMetricsType.BLOOD_PRESSURE) {
            holder.tvUnit.setVisibility(View.VISIBLE);
            holder.tvUnit.setText(item.getUnit());
        } else {
            holder.tvUnit.setVisibility(View.GONE);
        }
        // Extra info is also a resource id, where both 0 and the empty string id mean none; each
        // branch sets visibility so recycled rows keep no stale note.
        if (item.getExtraInfo() == 0 || item.getExtraInfo() == R.string.empty) {
            holder.tvExtraInfo.setVisibility(View.GONE);
        } else {
            holder.tvExtraInfo.setVisibility(View.VISIBLE);
            holder.tvExtraInfo.setText(item.getExtraInfo());
        }
        String dateHistoryLabel = item.getDateHistoryLabel();
        // Only position 0 gets the prefix, giving "<most recent title> - <date>"; other rows show
        // the date alone.
        if (position == 0) {
            dateHistoryLabel = ResourceUtils.getString(R.string.wm_most_recent_title).concat(" - ").concat(dateHistoryLabel);
        }
        holder.tvDate.setText(dateHistoryLabel);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given at construction rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.wm_history_detail_item, parent, false);
        return new ItemViewHolder(view);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvValue)
        TextView tvValue;
        @BindView(R.id.tvUnit)
        TextView tvUnit;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvExtraInfo)
        TextView tvExtraInfo;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
