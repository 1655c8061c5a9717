/*
 * Builds a dialog that explains a metric's healthy ranges, with one detail row per range. The
 * content text is formatted with the metric name. Each non-null entry of the raw list is then read
 * as a MetricRangesInfo and inflated into a row showing its min-max span, optional unit, subtitle
 * and result bar. Only the row at the final list position shows the potential points line.
 */
package com.drarirel.amp.feature_v2.uicomponent.popup;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesInfo;
import com.drarirel.amp.uicomponent.WellMetricsBar;
import com.drarirel.amp.uicomponent.popup.DialogBuilder;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class MetricInfoPopup {

    public static void showMetricInfoPopup(Context context, List healthyRanges, String metricName) {
        AppCompatDialog dialog = DialogBuilder.showDialog(context, R.layout.v2_metric_info_popup, true);
        if (dialog != null) {
            final TextView tvContentInfo = (TextView) dialog.findViewById(R.id.tvContentInfo);
            if (tvContentInfo != null) {
                tvContentInfo.setText(String.format(ResourceUtils.getString(R.string.metric_info_content), metricName));
            }

            LinearLayout llMetricRanges = (LinearLayout) dialog.findViewById(R.id.llMetricRanges);
            // An absent container, a null list or an empty list leaves only the content text.
            if (llMetricRanges != null && healthyRanges != null && !healthyRanges.isEmpty()) {
                boolean isLastItem;
                MetricRangesInfo metricRangesInfo;

                // isLastItem comes from the list index, so if the last entry is null no row shows
                // potential points.
                for (int i = 0; i < healthyRanges.size(); i++) {
                    isLastItem = (i == healthyRanges.size() - 1);
                    metricRangesInfo = (MetricRangesInfo) healthyRanges.get(i);

                    if (metricRangesInfo != null) {
                        llMetricRanges.addView(createMetricBarDetailView(context, metricRangesInfo, isLastItem));
                    }
                }
            }
        }
    }

    private static View createMetricBarDetailView(Context context, MetricRangesInfo metric, boolean isLastItem) {
        // Inflated without a parent, so the row is attached only when the caller adds it.
        View barDetailsView = LayoutInflater.from(context).inflate(R.layout.v2_metric_bar_detail_layout, null);

        WellMetricsBar resultBar = (WellMetricsBar) barDetailsView.findViewById(R.id.resultBar);
        TextView tvValue = (TextView) barDetailsView.findViewById(R.id.tvValue);
        TextView tvPotentialPoints = (TextView) barDetailsView.findViewById(R.id.tvPotentialPoints);
        TextView tvUnit = (TextView) barDetailsView.findViewById(R.id.tvUnit);
        TextView tvSubTitle = (TextView) barDetailsView.findViewById(R.id.tvSubTitle);

        // Formats with one decimal, then drops the separator and zero (".0" here): 5.0 gives "5", 5.5 stays "5.5", and 0.04
        // becomes "0".
        String zeroDecimal = DecimalFormatSymbols.getInstance(Locale.getDefault()).getDecimalSeparator() + "0";
        // In a locale with a comma separator the pattern is ",0", so 7,0 becomes "7" there; 12.34
        // is first rounded to 12.3.
        String minValue = String.format(Locale.getDefault(), "%.1f", metric.getHealthyRangeInfo().getMin()).replace(zeroDecimal, "");
        String maxValue = String.format(Locale.getDefault(), "%.1f", metric.getHealthyRangeInfo().getMax()).replace(zeroDecimal, "");
        // Example: min 5.0 and max 10.5 show as "5 - 10.5".
        tvValue.setText(minValue + " - " + maxValue);

        // The points string resource is formatted with the integer-formatted point value and then
        // parsed as HTML, so markup in the resource renders.
        tvPotentialPoints.setText(Html.fromHtml(String.format(ResourceUtils.getString(R.string.potential_points_to_earn), NumberUtils.formatInteger(metric.getHealthyRangeInfo().getPoint()))));
        // Shown only on the last row, so the points appear once, beneath the final range.
        tvPotentialPoints.setVisibility(isLastItem ? View.VISIBLE : View.GONE);

        if (StringUtil.isNotEmpty(metric.getUnit())) {
            tvUnit.setVisibility(View.VISIBLE);
            tvUnit.setText(metric.getUnit());
        } else {
            tvUnit.setVisibility(View.GONE);
        }

        tvSubTitle.setText(metric.getHealthyRangeInfo().getDisplayName());
        // The bar gets the same bounds as the text above, plus the metric's result list.
        resultBar.setValueRange(metric.getHealthyRangeInfo().getMin(), metric.getHealthyRangeInfo().getMax(), metric.getResultBarList());

        return barDetailsView;
    }
}
