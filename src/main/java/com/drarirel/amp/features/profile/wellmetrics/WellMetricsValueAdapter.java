/*
 * Shows well-metric values as square cells, each one third of the screen width. Each cell has the
 * metric name and its value, with the value coloured by its result status. The list and the click
 * listener come from the constructor and are used as given. A tap on a cell hands that cell's
 * metric to the listener.
 */
package com.drarirel.amp.features.profile.wellmetrics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellMetricsType;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

public class WellMetricsValueAdapter extends RecyclerView.Adapter<WellMetricsValueAdapter.WellMetricsValueViewHolder> {
    /**
     * Cells per row; used both for the cell size and to work out row and column from the position.
     */
    private final int COL_NUM = 3;
    private Context context;
    private List<WellMetrics> wellMetricsList;
    private WellMetricsValueOnClick listener;
    private String selectedDate;

     WellMetricsValueAdapter(Context context, String selectedDate, List wellMetricsList, WellMetricsValueOnClick listener) {
        this.context = context;
        this.wellMetricsList = wellMetricsList;
        this.listener = listener;
        this.selectedDate = selectedDate;
    }

    /**
     * With a null listener, taps do nothing.
     */
    private void onItemClick(WellMetrics wellMetrics, View view) {
        if (listener != null) {
            listener.onValueClick(wellMetrics);
        }
    }

    @Override
    public int getItemCount() {
        return wellMetricsList.size();
    }

    @Override
    public void onBindViewHolder(WellMetricsValueViewHolder holder, int position) {
        // Example: on a screen 1080 pixels wide, each cell is 360 by 360 pixels.
        int size = UiUtil.getScreenWidth() / COL_NUM;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
        int density = UiUtil.dpToPx(1);
        // Rows count from 0. Even rows (0, 2, ...) get a 1dp top margin and odd rows get none; for
        // example, position 4 is in row 1, so it has no top margin.
        int currentRow = position / COL_NUM;
        int margin = currentRow % 2 == 0 ? density : 0;
        if (position == 0) {
            layoutParams.setMargins(0, margin, density, density);
        } else if (position % COL_NUM == (COL_NUM - 1)) {
            layoutParams.setMargins(0, margin, 0, density);
        } else {
            layoutParams.setMargins(0, margin, density, density);
        }

        holder.mainView.setLayoutParams(layoutParams);
        // Requests a layout pass so the new size and margins take effect on a recycled holder.
        holder.mainView.requestLayout();

        WellMetrics wellMetrics = wellMetricsList.get(position);
        holder.tvDesc.setText(wellMetrics.getItemName());

        // ASCVD values get a percent sign appended; other types show the value as it is.
        if (wellMetrics.getType() == WellMetricsType.ASCVD) {
            holder.tvValue.setText(String.format("%s%s", wellMetrics.getValue(), context.getString(R.string.percent_char)));
        } else {
            holder.tvValue.setText(String.valueOf(wellMetrics.getValue()));
        }

        // Without a result status, the text falls back to the colours captured when the holder was
        // created, so a recycled holder does not keep an earlier status colour.
        if (wellMetrics.getResultStatus() != null) {
            holder.tvValue.setTextColor(wellMetrics.getResultStatus().getColorStatus());
        } else {
            holder.tvValue.setTextColor(holder.defaultValueColors);
        }

        holder.itemView.setOnClickListener(v -> onItemClick(wellMetrics, v));
    }

    @Override
    public WellMetricsValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.wellmetrics_item_layout, parent, false);
        return new WellMetricsValueViewHolder(view);
    }

    class WellMetricsValueViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvValue)
        TextView tvValue;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.mainView)
        LinearLayout mainView;
        private ColorStateList defaultValueColors;

        WellMetricsValueViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captures the layout's own text colours before any status colour is applied;
            // onBindViewHolder uses them as the fallback.
            defaultValueColors = tvValue.getTextColors();
        }
    }

    public interface WellMetricsValueOnClick {
        void onValueClick(WellMetrics wellMetrics);
    }
}
