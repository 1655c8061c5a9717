/*
 * Shows well-metric entries as cards with a name, a value and, optionally, a result icon and
 * points label, and reports taps through a callback. Two constructor flags shape the whole list:
 * one forces every value to a grey dash with no tap handling, the other hides or shows the points
 * area. Each view holder records the value text's layout colours when it is created, so a recycled
 * row can be restored after a status colour or the grey dash colour was applied. Item count and
 * binding both read the list passed in, which is kept by reference.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.wellmetrics.HealthyRange;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellMetricsType;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.List;

public class V2WellMetricsValueAdapter extends RecyclerView.Adapter<V2WellMetricsValueAdapter.WellMetricsValueViewHolder> {

    public interface WellMetricsValueOnClick {
        void onMetricClick(WellMetrics wellMetrics);
    }

    /**
     * Read by position in onBindViewHolder and sized in getItemCount.
     */
    private List<WellMetrics> wellMetricsList;
    private WellMetricsValueOnClick listener;
    /**
     * When true, every row shows the grey dash and gets no click listener, whatever its value.
     */
    private boolean isWellmetricsEmptyState;
    /**
     * When false, the points area is hidden on every row and the result type is never read.
     */
    private boolean isShowPointLabel;

    V2WellMetricsValueAdapter(List<WellMetrics> wellMetricsList,
                              boolean isWellmetricsEmptyState,
                              boolean isShowPointLabel,
                              WellMetricsValueOnClick listener){
        this.wellMetricsList = wellMetricsList;
        this.isWellmetricsEmptyState = isWellmetricsEmptyState;
        this.isShowPointLabel = isShowPointLabel;
        this.listener = listener;
    }

    class WellMetricsValueViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvValue)
        TextView tvValue;

        @BindView(R.id.tvDesc)
        TextView tvDesc;

        @BindView(R.id.cardView)
        CardView cardView;

        @BindView(R.id.rlPoint)
        RelativeLayout rlPoint;

        @BindView(R.id.iconHealthyResult)
        ImageView iconHealthyResult;

        @BindView(R.id.tvPoint)
        TextView tvPoint;

        /**
         * Captured from the freshly inflated layout before any bind changes the colour, so binding
         * can reset a recycled row.
         */
        ColorStateList defaultValueColors;

        WellMetricsValueViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultValueColors = tvValue.getTextColors();
        }

        /**
         * Chooses an icon from the result type and fills the points label; fromAPI true keeps the
         * number even on FAIL. For example, FAIL with 10 points and fromAPI false shows the
         * no-points label, PASS with 0 points still shows the area and icon, and any other result
         * type with 0 points hides the area.
         */
        @SuppressLint("SetTextI18n")
        public void setHealthyRangeResult(HealthyRange.ResultType resultType, int points, boolean fromAPI) {
            Log.d("setHealthyRangeResult", "value: "+ resultType.getResult() + " for " + tvDesc.getText().toString());
            int imageId = 0;
            String point = String.valueOf(points);
            switch (resultType) {
                case PASS:
                    imageId = R.drawable.ic_status_approve_fill_green;
                    break;
                case FAIL:
                    imageId = R.drawable.ic_fail_fill_red;
                    if (!fromAPI) {
                        // The replacement text is still passed through the points format string
                        // below, just like a number would be.
                        point = ResourceUtils.getString(R.string.wm_no_pts_label);
                    }
                    break;
            }
            // The area hides only when there is no icon and points is zero or less, so PASS or
            // FAIL with 0 points keeps it visible.
            rlPoint.setVisibility(imageId == 0 && points <= 0 ? View.GONE : View.VISIBLE);
            iconHealthyResult.setVisibility(imageId == 0 ? View.GONE : View.VISIBLE);
            // Skipped for 0, which is not a drawable id; a recycled row keeps its old image but it
            // is hidden by GONE above.
            if (imageId != 0) {
                iconHealthyResult.setImageResource(imageId);
            }
            tvPoint.setText(String.format(ResourceUtils.getString(R.string.wm_pts_label), point));
        }
    }

    @NonNull
    @Override
    public WellMetricsValueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_wellmetrics_item_layout, parent, false);
        return new WellMetricsValueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WellMetricsValueViewHolder holder, int position) {
        WellMetrics wellMetrics = wellMetricsList.get(position);

        // The width is reset to MATCH_PARENT on every bind so a row recycled from a blood-pressure
        // item loses its WRAP_CONTENT width.
        ViewGroup.LayoutParams layoutParams = holder.cardView.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        if (wellMetrics.getType() == WellMetricsType.BLOOD_PRESSURE) {
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        holder.cardView.setLayoutParams(layoutParams);
        holder.tvDesc.setText(wellMetrics.getItemName());
        // isShowPointIgnoreResultType is passed as fromAPI, so it decides whether FAIL rows keep
        // their numeric points.
        if (isShowPointLabel) {
            holder.setHealthyRangeResult(wellMetrics.getResultType(), wellMetrics.getPoint(), wellMetrics.isShowPointIgnoreResultType());
        } else {
            holder.rlPoint.setVisibility(View.GONE);
        }
        // Either the list-wide flag or a value equal to the empty string resource turns the row
        // into a placeholder; blood pressure gets a two-part dash.
        if (isWellmetricsEmptyState ||
                wellMetrics.getValue().equals(ResourceUtils.getString(R.string.empty))) {

            holder.tvValue.setTextColor(ResourceUtils.getColor(R.color.gray_9A9A9A));
            if (wellMetrics.getType() == WellMetricsType.BLOOD_PRESSURE) {
                holder.tvValue.setText("—/—");
            } else {
                holder.tvValue.setText(("—"));
            }
            // Rows shown as a dash clear any click listener and return before one is set.
            holder.itemView.setOnClickListener(null);
            return;
        }

        holder.tvValue.setText(String.valueOf(wellMetrics.getValue()));

        // The text colour follows the result status when one exists, else the layout default.
        if (wellMetrics.getResultStatus() != null) {
            holder.tvValue.setTextColor(wellMetrics.getResultStatus().getColorStatus());
        } else {
            holder.tvValue.setTextColor(holder.defaultValueColors);
        }

        // The lambda captures the metric bound at this position, so a tap reports the metric the
        // row was last bound to.
        holder.itemView.setOnClickListener(view -> onItemClick(wellMetrics, view));
    }

    private void onItemClick(WellMetrics wellMetrics, View v) {
        // With no listener, taps do nothing.
        if (listener != null) {
            listener.onMetricClick(wellMetrics);
        }
    }

    @Override
    public int getItemCount() {
        return wellMetricsList.size();
    }


}
