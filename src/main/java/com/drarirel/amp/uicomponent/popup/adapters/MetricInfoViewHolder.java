/*
 * Holds a child row that renders one MetricRangesInfo. The row shows the healthy min and max as
 * range text, the unit when one is present, the range's display name, a potential-points line, and
 * a WellMetricsBar set to the min, max and result bar list. A null info leaves every view
 * untouched, so a recycled row keeps its earlier content.
 */
package com.drarirel.amp.uicomponent.popup.adapters;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesInfo;
import com.drarirel.amp.uicomponent.WellMetricsBar;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MetricInfoViewHolder extends ChildViewHolder {

    private WellMetricsBar resultBar;

    private TextView tvValue;
    private TextView tvUnit;

    private TextView tvSubTitle;

    private TextView tvPotentialPoints;

    public MetricInfoViewHolder(View itemView) {
        super(itemView);
        resultBar = itemView.findViewById(R.id.resultBar);
        tvValue = itemView.findViewById(R.id.tvValue);

        tvPotentialPoints = itemView.findViewById(R.id.tvPotentialPoints);
        tvUnit = itemView.findViewById(R.id.tvUnit);
        tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
    }

    /**
     * The points text is always set; showPotentialPoints controls only its visibility.
     */
    void bindInfo(MetricRangesInfo metricRangesInfo, boolean showPotentialPoints) {
        if (metricRangesInfo != null) {
            // One decimal, then the separator and zero (".0" here) removed: 5.0 shows as "5", 120.5 stays "120.5".
            String zeroDecimal = DecimalFormatSymbols.getInstance(Locale.getDefault()).getDecimalSeparator() + "0";
            // Formatting is locale-aware. Under a comma locale, 120.0 prints as "120,0", and
            // removing ",0" gives "120". Values such as 98.6 keep their decimal.
            String minString = String.format(Locale.getDefault(), "%.1f", metricRangesInfo.getHealthyRangeInfo().getMin()).replace(zeroDecimal, "");
            String maxString = String.format(Locale.getDefault(), "%.1f", metricRangesInfo.getHealthyRangeInfo().getMax()).replace(zeroDecimal, "");
            tvValue.setText(minString + " - " + maxString);

            // The point value goes through NumberUtils.formatInteger, fills the
            // potential_points_to_earn format, and the result is rendered as HTML.
            String potentialPointsToEarn = String.format(ResourceUtils.getString(R.string.potential_points_to_earn), NumberUtils.formatInteger(metricRangesInfo.getHealthyRangeInfo().getPoint()));
            tvPotentialPoints.setText(Html.fromHtml(potentialPointsToEarn));
            tvPotentialPoints.setVisibility(showPotentialPoints ? View.VISIBLE : View.GONE);

            // An empty or missing unit hides the view, so no blank space is left beside the value.
            if (StringUtil.isNotEmpty(metricRangesInfo.getUnit())) {
                tvUnit.setVisibility(View.VISIBLE);
                tvUnit.setText(metricRangesInfo.getUnit());
            } else {
                tvUnit.setVisibility(View.GONE);
            }
            // Visibility and text are set on every bind, so a recycled row shows the current
            // range's name.
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText(metricRangesInfo.getHealthyRangeInfo().getDisplayName());
            // The bar gets the same min and max as the text above, plus the result bar list for
            // its segments.
            resultBar.setValueRange(metricRangesInfo.getHealthyRangeInfo().getMin(), metricRangesInfo.getHealthyRangeInfo().getMax(), metricRangesInfo.getResultBarList());

        }

    }


}
