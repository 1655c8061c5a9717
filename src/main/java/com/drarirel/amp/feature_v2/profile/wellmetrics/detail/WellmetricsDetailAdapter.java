/*
 * Drives a RecyclerView for the detail screen of one wellness metric, with one row per
 * WellmetricDetailListItem and six row kinds handled here: header, latest value, trend chart,
 * history list, recommended markers and info cards. The item's Type ordinal serves as the view
 * type, is turned back into a Type in onCreateViewHolder to inflate the matching layout and
 * holder, and onBindViewHolder casts the holder by that same Type. Header, value, trend and info
 * rows draw from the shared wellMetrics set through setWellMetrics, while history and marker rows
 * read only their own list item. Clicks reach the screen through WmItemDetailAdapterListener.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.detail;

import android.content.Context;
import android.graphics.Rect;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.SearchListItem;
import com.drarirel.amp.listitem.WellmetricDetailListItem;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellMetricsType;
import com.drarirel.amp.schema.wellmetrics.WellmetricFact;
import com.drarirel.amp.schema.wellmetrics.WellmetricStatus;
import com.drarirel.amp.uicomponent.WellmetricKeyView;
import com.drarirel.amp.uicomponent.bloodpressurechart.BloodPressureChartView;
import com.drarirel.amp.uicomponent.resultbar.ResultBar;
import com.drarirel.amp.uicomponent.span.SemiBoldSpan;
import com.drarirel.amp.uicomponent.wellmetricchart.WellmetricHistoryLineChart;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DividerItemDecoration;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;
import com.drarirel.amp.utils.StringUtil;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class WellmetricsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for the layout managers, nested adapter and divider that the history and marker rows
     * build; rows are inflated from the parent's context instead.
     */
    private Context context;
    /**
     * May be null, which getItemCount reports as an empty list; replaced wholesale by setData.
     */
    private List<WellmetricDetailListItem> data;
    /**
     * Shared by every header, value, trend and info row; null until setWellMetrics is called, and
     * the header, value and info binders check for that.
     */
    private WellMetrics wellMetrics;
    /**
     * Receives close, info and recommendation clicks; it is only dereferenced inside click
     * handlers.
     */
    private WmItemDetailAdapterListener listener;

    public WellmetricsDetailAdapter(Context context, List<WellmetricDetailListItem> data, WmItemDetailAdapterListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks for a view type or a binding
        // against it.
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the Type ordinal, reversed in onCreateViewHolder through Type.values().
        // For example, if TREND were the third constant, its rows would get view type 2 and
        // values()[2] would yield TREND again.
        return data.get(position).getType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each cast below holds because onCreateViewHolder built the holder for the view type of
        // this same item's Type.
        WellmetricDetailListItem item = data.get(position);
        switch (item.getType()) {
            // Rows fed from wellMetrics are redrawn only when RecyclerView rebinds them, which
            // setWellMetrics forces through notifyDataSetChanged.
            case HEADER:
                ((HeaderViewHolder) holder).bindHeader(wellMetrics);
                break;
            case VALUE:
                ((ValueViewHolder) holder).bindValue(wellMetrics);
                break;
            case TREND:
                ((TrendViewHolder) holder).bindTrend(wellMetrics);
                break;
            // History and marker rows use only data carried by the list item itself, not the
            // shared metric.
            case HISTORY:
                ((HistoryViewHolder) holder).bindHistory(item);
                break;
            case BIOMETRIC_MARKER_DATA:
                ((BioMarkerViewHolder) holder).bindBioMarker(item);
                break;
            // The INFO item supplies the fact text, while wellMetrics supplies the latest reading
            // that may add the A1C message.
            case INFO:
                ((InfoViewHolder) holder).bindInfo(item.getWellmetricFact(),wellMetrics);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Indexing values() would throw for a view type that is not a Type ordinal, which
        // getItemViewType never produces.
        WellmetricDetailListItem.Type type = WellmetricDetailListItem.Type.values()[viewType];
        switch (type) {
            case HEADER:
                // Inflating with attachToRoot false lets RecyclerView attach the row itself while
                // still applying the parent's layout params.
                View headerView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.wm_detail_header_item, parent, false);
                return new HeaderViewHolder(headerView);
            case VALUE:
                View valueView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.wm_detail_value_item, parent, false);
                return new ValueViewHolder(valueView);

            case TREND:
                View trendView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.wm_detail_trend_item, parent, false);
                return new TrendViewHolder(trendView);
            case HISTORY:
                View historyView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.wm_history_item, parent, false);
                return new HistoryViewHolder(historyView);
            case BIOMETRIC_MARKER_DATA:
                View bioMarkerView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.wm_bio_marker_item, parent, false);
                return new BioMarkerViewHolder(bioMarkerView);
            case INFO:
                View infoView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.wm_detail_info_item, parent, false);
                return new InfoViewHolder(infoView);

        }
        // Reached only for a Type that has no case above.
        return null;
    }

    /**
     * Replaces the row list and rebinds every row; the list is kept by reference, so later changes
     * to it show up on the next rebind.
     */
    public void setData(List<WellmetricDetailListItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * The metric is set separately from the rows, so a screen can supply the rows first and the
     * metric later. Every row is rebound so header, value, trend and info rows pick up the new
     * metric.
     */
    public void setWellMetrics(WellMetrics wellMetrics) {
        this.wellMetrics = wellMetrics;
        notifyDataSetChanged();
    }

    /**
     * Shows the metric's detail name and wires the close icon to the listener.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgClose)
        ImageView imgClose;
        @BindView(R.id.tvTitleType)
        TextView tvTitleType;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView; they are null before this
            // call, so it must run before anything touches them, here and in every holder below.
            ButterKnife.bind(this, itemView);
        }

        private void onCloseClicked(View v) {
            listener.onClose();
        }

        void bindHeader(WellMetrics wellMetrics) {
            // With no metric yet the title keeps whatever text it had, but the close icon is still
            // wired.
            if (wellMetrics != null) {
                tvTitleType.setText(wellMetrics.getDetailName());
            }
            // Setting the listener on every bind replaces the previous one rather than stacking,
            // since a view holds a single click listener.
            imgClose.setOnClickListener(v -> onCloseClicked(v));
        }
    }

    /**
     * Shows the most recent reading: its date, its value coloured by status, a status description,
     * optional extra info, the unit, and either a result bar or a blood pressure chart.
     */
    class ValueViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDateMostRecent)
        TextView tvDateMostRecent;
        @BindView(R.id.tvValue)
        TextView tvValue;
        @BindView(R.id.tvUnit)
        TextView tvUnit;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.tvBloodGlucoseType)
        TextView tvBloodGlucoseType;
        @BindView(R.id.llChart)
        LinearLayout llChart;
        @BindView(R.id.resultBar)
        ResultBar resultBar;
        @BindView(R.id.imgInfo)
        ImageView imgInfo;
        @BindView(R.id.bloodPressureChartView)
        BloodPressureChartView bloodPressureChartView;

        public ValueViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onInfoIconClicked(View v) {
            listener.onInfoClicked();
        }


        void bindValue(WellMetrics wellMetrics) {
            // Without a metric nothing is touched, including the info icon.
            if (wellMetrics == null) return;
            // Only blood pressure metrics get the info icon and its click handler, which forwards
            // to listener.onInfoClicked.
            if (wellMetrics.getType() != null && wellMetrics.getType() == WellMetricsType.BLOOD_PRESSURE) {
                imgInfo.setVisibility(View.VISIBLE);
                imgInfo.setOnClickListener(v -> onInfoIconClicked(v));
            }
            // A metric without readings ends binding here, after the info icon step, so date,
            // value, unit and charts are not set by this call.
            if (wellMetrics.getHistorical() == null || wellMetrics.getHistorical().isEmpty()) {
                return;
            }

            // Index 0 of getHistorical() is treated as the most recent reading.
            WellMetrics recent = wellMetrics.getHistorical().get(0);
            WellmetricStatus status = recent.getResultStatus();

            // The pattern "MMM d, yyyy" gives a short month name, an unpadded day and a four-digit
            // year.
            tvDateMostRecent.setText(wellMetrics.getHistorical().get(0).formatDate("MMM d, yyyy"));
            tvValue.setText(recent.getValue());
            // getColorStatus goes straight to setTextColor, so it must be a colour value rather
            // than a colour resource id.
            tvValue.setTextColor(status.getColorStatus());

            // The status string is a resource id; R.string.empty marks a status with no
            // description, and the line is hidden rather than shown blank.
            if (status.getStringStatus() == R.string.empty) {
                tvDesc.setVisibility(View.GONE);
            } else {
                tvDesc.setVisibility(View.VISIBLE);
                // The status text is inserted into the wm_value_desc template through
                // String.format, so that template must hold one string placeholder.
                tvDesc.setText(String.format(ResourceUtils.getString(R.string.wm_value_desc), ResourceUtils.getString(status.getStringStatus())));
            }

            // Extra info is also a string resource id, and both 0 and R.string.empty mean there is
            // none, so the line is hidden.
            if (recent.getExtraInfo() == 0 || recent.getExtraInfo() == R.string.empty) {
                tvBloodGlucoseType.setVisibility(View.GONE);
            } else {
                tvBloodGlucoseType.setVisibility(View.VISIBLE);

                // The extra info text is styled semi-bold and black before it goes into the
                // template.
                Spannable span = SpannableUtils.createColoredSpannable(ResourceUtils.getString(recent.getExtraInfo()),
                        new SemiBoldSpan(),
                        ResourceUtils.getColor(R.color.black));

                // expandTemplate fills ^1 in the template with the span and keeps its styling,
                // which String.format would drop by converting it to plain text.
                tvBloodGlucoseType.setText(TextUtils.expandTemplate(ResourceUtils.getString(R.string.wm_value_blood_glucose_type), span));
            }

            // The unit is a resource id too, compared against R.string.empty to decide whether the
            // label is hidden.
            if (recent.getUnit() == R.string.empty) {
                tvUnit.setVisibility(View.GONE);
            } else {
                tvUnit.setVisibility(View.VISIBLE);

                // Only a BLOOD_GLUCOSE metric whose biometric name is exactly "Blood Glucose",
                // case-sensitive, shows blood_glucose_unit instead of the reading's own unit. Any
                // other name, including null, takes the else branch.
                if (wellMetrics.getType() == WellMetricsType.BLOOD_GLUCOSE && "Blood Glucose".equals(wellMetrics.getBiometricName())) {
                    tvUnit.setText(R.string.blood_glucose_unit);
                } else {
                    tvUnit.setText(recent.getUnit());
                }
            }


            // The metric's chart type picks which of the two chart views this bind makes visible.
            switch (wellMetrics.getChartType()) {
                case BAR:
                    resultBar.setVisibility(View.VISIBLE);
                    // Without bar data the bar is shown, but neither its ranges nor its rank are
                    // set.
                    if (status.getResultBarDataList() != null) {
                        resultBar.setResultBarDatas(recent.getResultStatus().getResultBarDataList());
                        // The reading's value must be numeric here: "6.2" becomes rank 6.2f, while
                        // a non-numeric string makes Float.parseFloat throw NumberFormatException
                        // out of this bind.
                        resultBar.setRank(Float.parseFloat(recent.getValue()));
                    }
                    break;
                case RECTANGLE:
                    bloodPressureChartView.setVisibility(View.VISIBLE);
                    // The blood pressure chart gets the whole metric, not just the latest reading.
                    bloodPressureChartView.setValue(wellMetrics);
                    break;
                // Other chart types leave both chart views as they are.
                default:
                    break;
            }
        }
    }

    /**
     * Draws the history line chart. For blood glucose it first adds Fasting and Non-fasting tabs
     * and redraws the chart with only the readings of the selected tab.
     */
    class TrendViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.wellmetricHistoryChart)
        WellmetricHistoryLineChart wellmetricHistoryChart;

        @BindView(R.id.tabChart)
        TabLayout tabChart;

        @BindView(R.id.tvUnitBloodPressure)
        TextView tvUnitBloodPressure;

        /**
         * Kept so the next bind can detach it; each bind's listener captures that bind's own
         * counts and metric.
         */
        private TabLayout.OnTabSelectedListener tabSelectedListener;

        public TrendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        void bindTrend(WellMetrics wellMetrics) {
            // Hidden first so a recycled holder that last showed blood pressure does not keep the
            // label.
            tvUnitBloodPressure.setVisibility(View.GONE);
            if (wellMetrics.getType() == WellMetricsType.BLOOD_PRESSURE) {
                tvUnitBloodPressure.setVisibility(View.VISIBLE);
            }
            // Non-glucose metrics chart every reading and return before any tab handling.
            if (wellMetrics.getType() != WellMetricsType.BLOOD_GLUCOSE) {
                wellmetricHistoryChart.setData(wellMetrics);
                return;
            }

            // The old listener is removed first because it captured the previous bind's counts and
            // metric; otherwise a tab change would also redraw with stale data.
            if (tabSelectedListener != null) {
                tabChart.removeOnTabSelectedListener(tabSelectedListener);
                tabSelectedListener = null;
            }
            if (tabChart.getTabCount() > 0) {
                // Clear all tabs and re-add them if needed
                tabChart.removeAllTabs();
            }

            // Each count comes from a full filtering pass over getHistorical(). Values with neither
            // flag match do not exist, since isFasting is a boolean.
            int fastingCount = filterMetrics(true, wellMetrics).getHistorical().size();
            int nonFastingCount = filterMetrics(false, wellMetrics).getHistorical().size();

            // Example: readings flagged fasting, non-fasting, non-fasting give counts 1 and 2, so
            // both tabs appear with Fasting at position 0. With no fasting readings only
            // Non-fasting is added, at position 0, and with no readings at all no tab appears and
            // the chart gets an empty list.
            if (fastingCount > 0) {
                tabChart.addTab(tabChart.newTab().setText(R.string.wellmetrics_glucose_fasting));
            }
            if (nonFastingCount > 0) {
                tabChart.addTab(tabChart.newTab().setText(R.string.wellmetrics_glucose_non_fasting));
            }

            // check if Fasting is added or not to load History
            updateChart(fastingCount > 0, wellMetrics);

            // The tab position is turned into the fasting flag: position 0 is fasting when that tab exists.
            tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // With counts 0 and 3, the single Non-fasting tab sits at position 0, and the
                    // fastingCount > 0 test keeps it from being read as fasting.
                    dispatchTabSelection(fastingCount > 0 && tab.getPosition() == 0, wellMetrics);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };
            // Attached only after the tabs are added, so the first tab's automatic selection
            // during addTab does not reach this listener; the explicit updateChart call above
            // draws the initial chart instead.
            tabChart.addOnTabSelectedListener(tabSelectedListener);
        }

        /**
         * The only path from a tab change to a redraw; it hands the flag straight to updateChart.
         */
        private void dispatchTabSelection(boolean isFasting, WellMetrics wellMetrics) {
            // reload the chart for the selected tab
            updateChart(isFasting, wellMetrics);
        }

        /**
         * Filters first, then passes the subset to the chart, so on this path the chart never
         * receives the source metric itself.
         */
        private void updateChart(boolean isFasting, WellMetrics wellMetrics) {
            WellMetrics data = filterMetrics(isFasting, wellMetrics);
            wellmetricHistoryChart.setData(data);
        }

        /**
         * Keeps readings whose isFasting equals the flag, in their original order. It wraps them
         * in a new WellMetrics built with only its historical list supplied, and the source metric
         * is left unchanged.
         */
        private WellMetrics filterMetrics(boolean isFasting, WellMetrics wellMetrics) {
            List<WellMetrics> filteredValues = new ArrayList<>();
            for (WellMetrics wm : wellMetrics.getHistorical()) {
                if (wm.isFasting() == isFasting) {
                    filteredValues.add(wm);
                }
            }
            return WellMetrics.builder().historical(filteredValues).build();
        }
    }

    /**
     * Shows the item's history rows in a nested vertical list, plus a key taken from the first raw
     * reading.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rvHistoryItem)
        RecyclerView rvHistoryItem;
        @BindView(R.id.wellmetricKey)
        WellmetricKeyView wellmetricKey;
        WellmetricsHistoryAdapter adapter;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        void bindHistory(WellmetricDetailListItem item) {
            // A new adapter and layout manager are created on every bind, so the nested list
            // always shows this item's history list.
            adapter = new WellmetricsHistoryAdapter(context, item.getWmHistoryList());
            rvHistoryItem.setLayoutManager(new LinearLayoutManager(context));
            rvHistoryItem.setAdapter(adapter);
            // Decorations survive recycling, so checking the count stops a rebound holder from
            // stacking a second divider.
            if (rvHistoryItem.getItemDecorationCount() == 0) {
                rvHistoryItem.addItemDecoration(new DividerItemDecoration(context));
            }

            WellMetrics rawData = item.getHistory();
            // The key is set only when raw readings exist, using the result bar data of the first
            // one; otherwise the key view is left as it was.
            if (rawData != null && rawData.getHistorical() != null && !rawData.getHistorical().isEmpty()) {
                wellmetricKey.setData(0, rawData.getHistorical().get(0).getResultStatus().getResultBarDataList());
            }
        }

    }

    /**
     * Shows the item's recommended biomarkers as a horizontal strip; tapping one reports it to the
     * listener.
     */
    class BioMarkerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvRecommended)
        RecyclerView rvRecommended;

        public BioMarkerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindBioMarker(WellmetricDetailListItem item) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            rvRecommended.setLayoutManager(layoutManager);
            // As with the history divider, the count check keeps a recycled holder from adding the
            // spacing decoration twice.
            if (rvRecommended.getItemDecorationCount() == 0) {
                rvRecommended.addItemDecoration(new ItemDecoration());
            }
            // Each bind builds a fresh adapter whose click callback forwards the tapped
            // SearchListItem to listener.onRecommendedClicked.
            WellmetricBioRecommendAdapter adapter = new WellmetricBioRecommendAdapter(item.getBiometricMarkerData(), wellMetricsBio -> {
                listener.onRecommendedClicked(wellMetricsBio);
            });
            rvRecommended.setAdapter(adapter);
        }

    }
    /**
     * Shows the Learn and Did you know cards from a fact, hiding whichever one has no text.
     */
    class InfoViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cvLearn)
        MaterialCardView cvLearn;
        @BindView(R.id.cvYouKnow)
        MaterialCardView cvYouKnow;
        @BindView(R.id.tvLearnContent)
        TextView tvLearnContent;
        @BindView(R.id.tvYouKnowContent)
        TextView tvYouKnowContent;

        public InfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * fact must be non-null because its text is read without a check; wellMetrics may be null
         * and only matters for A1C facts.
         */
        void bindInfo(WellmetricFact fact, WellMetrics wellMetrics){
            if (!StringUtil.isEmpty(fact.getTextLearn())) {
                // Wrapping the parsed HTML in a SpannableStringBuilder keeps its formatting while
                // allowing the extra message to be appended.
                SpannableStringBuilder span = new SpannableStringBuilder(Html.fromHtml(fact.getTextLearn()));
                if (fact.getType() == WellMetricsType.A1C && wellMetrics != null && wellMetrics.getHistorical() != null && !wellMetrics.getHistorical().isEmpty()) {
                    WellMetrics recent = wellMetrics.getHistorical().get(0);

                    try {
                        float value = Float.parseFloat(recent.getValue());
                        // The threshold 5.7 is inclusive: a latest value of "5.7" or "6.1" appends
                        // the high message, while "5.6" does not.
                        if (value >= 5.7F) {
                            span.append(ResourceUtils.getString(R.string.a1c_status_high_message));
                        }
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }

                }

                // Visibility is set on both branches, so a recycled holder never keeps a card from
                // its previous fact.
                cvLearn.setVisibility(View.VISIBLE);
                tvLearnContent.setText(span);
            } else {
                cvLearn.setVisibility(View.GONE);
            }

            if (!StringUtil.isEmpty(fact.getTextDidYouKnow())) {
                tvYouKnowContent.setText(Html.fromHtml(fact.getTextDidYouKnow()));
                cvYouKnow.setVisibility(View.VISIBLE);
            } else {
                cvYouKnow.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Callbacks for the adapter's three clickable elements: the header's close icon, the info icon
     * on blood pressure values, and a recommended biomarker.
     */
    public interface WmItemDetailAdapterListener {
        void onClose();

        void onInfoClicked();
        void onRecommendedClicked(SearchListItem wellMetricsBio);
    }

    /**
     * Adds 16dp to the right of every item. The left inset is added only when parent.getChildAdapterPosition(view)
     * returns 0.
     */
    private static class ItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The base call zeroes outRect, so only the right inset, plus the left one for the
            // first item, is ever non-zero.
            super.getItemOffsets(outRect, view, parent, state);
            outRect.right = ResourceUtils.dpToPx(16);
            // Worked through three items, this gives 16dp before the first item and 16dp after
            // each one, so both ends and every gap between items get the same 16dp.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = ResourceUtils.dpToPx(16);
            }
        }
    }
}
