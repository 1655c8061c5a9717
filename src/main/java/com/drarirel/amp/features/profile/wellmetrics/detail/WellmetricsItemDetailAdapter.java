/*
 * Fills a detail screen list for one well-metric: each entry in the item list picks a row kind
 * through its type, and the adapter inflates and binds a matching holder. The metric itself is
 * held separately and set through setWellMetrics, which rebinds every row; value, trend, key,
 * header, glucose and info rows read it rather than the list entry. The view type is the ordinal
 * of the entry's type, and onCreateViewHolder turns it back into the enum. User actions in rows go
 * out through the callback interface.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.features.util.ListViewHolder;
import com.drarirel.amp.listitem.SearchListItem;
import com.drarirel.amp.listitem.WellmetricDetailListItem;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellMetricsType;
import com.drarirel.amp.schema.wellmetrics.WellmetricFact;
import com.drarirel.amp.schema.wellmetrics.WellmetricStatus;
import com.drarirel.amp.uicomponent.WellmetricKeyView;
import com.drarirel.amp.uicomponent.bloodpressurechart.BloodPressureChartView;
import com.drarirel.amp.uicomponent.resultbar.ResultBar;
import com.drarirel.amp.uicomponent.wellmetricchart.WellmetricHistoryLineChart;
import com.drarirel.amp.utils.StringUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class WellmetricsItemDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row entries in display order; kept by reference, so a caller changing the list must notify
     * the adapter itself.
     */
    private List<WellmetricDetailListItem> data;
    private Context context;
    private WellmetricsItemDetailAdapterCallback callback;
    /**
     * The metric all rows describe; null until setWellMetrics is called.
     */
    private WellMetrics wellMetrics;


    /**
     * The raw List parameter is assigned unchecked to the typed field, so it must hold only
     * WellmetricDetailListItem objects or binding fails with a ClassCastException.
     */
    public WellmetricsItemDetailAdapter(Context context, List data, WellmetricsItemDetailAdapterCallback callback){
        this.context = context;
        this.data = data;
        this.callback = callback;
    }

    /**
     * Must be called before HISTORY or INFO rows bind, since those read this metric's type without
     * a null check; notifyDataSetChanged then rebinds all rows with the new metric.
     */
    public void setWellMetrics(WellMetrics wellMetrics) {
        this.wellMetrics = wellMetrics;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is turned back into the enum in onCreateViewHolder via values()[viewType],
        // so both sides agree as long as they use the same enum.
        return data.get(position).getType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WellmetricDetailListItem obj = data.get(position);
        // Casts rely on onCreateViewHolder having built the holder class for the same type.
        switch (obj.getType()){
            case HEADER:
                ((HeaderViewHolder) holder).bindHeader(obj, wellMetrics);
                break;
            case VALUE:
                ((ValueViewHolder) holder).bindValue(wellMetrics);
                break;
            case TREND:
                ((TrendViewHolder) holder).bindTrend(wellMetrics);
                break;
            case BLOOD_GLUCOSE_ITEM:
                ((BloodGlucoseTrendViewHolder) holder).bindGlucoseTrend(obj, wellMetrics);
                break;
            case HISTORY:
                ((HistoryViewHolder)holder).bindHistory(obj);
                break;
            case KEY:
                ((KeyViewHolder)holder).bindKey(wellMetrics);
                break;
            case BIOMETRIC_MARKER_DATA:
                // A new horizontal layout manager and inner adapter are created on every bind,
                // replacing any left on a recycled holder.
                ListViewHolder listViewHolder = (ListViewHolder) holder;

                // Horizontal inner list of biometric markers
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                listViewHolder.rv.setLayoutManager(linearLayoutManager);

                // Marker taps are forwarded to the screen's callback through
                // handleSearchItemClick.
                WellmetricBiometricMarkerAdapter wellmetricBiometricMarkerAdapter = new WellmetricBiometricMarkerAdapter(obj.getBiometricMarkers(), context, searchListItem ->{
                    handleSearchItemClick(searchListItem);

                });
                listViewHolder.rv.setAdapter(wellmetricBiometricMarkerAdapter);
                break;
            case INFO:
                ((InfoViewHolder) holder).bindInfo(obj.getFact());
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is an ordinal from getItemViewType; for example, 0 maps back to the first Type
        // constant.
        WellmetricDetailListItem.Type type = WellmetricDetailListItem.Type.values()[viewType];
        switch (type){
            case HEADER:
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wellmetric_detail_header_item_layout, parent, false);
                return new HeaderViewHolder(headerView);
            case VALUE:
                View valueView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wellmetric_detail_value_item_layout, parent, false);
                return new ValueViewHolder(valueView);
            case TREND:
                View trendView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wellmetric_detail_history_chart_item_layout, parent, false);
                return new TrendViewHolder(trendView);
            case BLOOD_GLUCOSE_ITEM:
                View glucoseTrendView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wellmetric_detail_glucose_trend_item_layout, parent, false);
                return new BloodGlucoseTrendViewHolder(glucoseTrendView);
            case HISTORY:
                View historyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wellmetric_history_item_layout, parent, false);
                return new HistoryViewHolder(historyView);
            case KEY:
                View keyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wellmetric_detail_key_item_layout, parent, false);
                return new KeyViewHolder(keyView);
            case BIOMETRIC_MARKER_DATA:
                // Marker rows reuse the shared list layout and ListViewHolder, whose rv gets its
                // manager and adapter in onBindViewHolder.
                View childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_layout, parent, false);
                return new ListViewHolder(childView);
            case INFO:
                View infoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wellmetric_detail_info_item_layout, parent, false);
                return new InfoViewHolder(infoView);
            default:
                return null;
        }
    }

    /**
     * Forwards a tapped biometric marker to callback, which must be non-null whenever marker rows
     * can be tapped.
     */
    private void handleSearchItemClick(SearchListItem searchItem){
        callback.onSearchItemClick(searchItem);
    }

    /**
     * Header row: title from the list entry, optional date of the first historical entry, optional
     * right-hand text.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.tvRightDesc)
        TextView tvRightDesc;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every branch sets visibility explicitly, because a recycled holder keeps whatever state
         * its last row left.
         */
        public void bindHeader(WellmetricDetailListItem item, WellMetrics wellMetrics){
            tvTitle.setText(item.getTitle());
            if (item.isShowDate()) {
                // The date shows only when the entry asks for it and the metric has at least one
                // historical entry; the first entry's date is used.
                if (wellMetrics != null && wellMetrics.getHistorical() != null && !wellMetrics.getHistorical().isEmpty()) {
                    tvDesc.setText(wellMetrics.getHistorical().get(0).getDate());
                    tvDesc.setVisibility(View.VISIBLE);
                } else {
                    tvDesc.setVisibility(View.GONE);
                }
            } else {
                tvDesc.setVisibility(View.GONE);
            }
            if (!StringUtil.isEmpty(item.getRightDesc())) {
                tvRightDesc.setText(item.getRightDesc());
                tvRightDesc.setVisibility(View.VISIBLE);
            } else {
                tvRightDesc.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Value row: the metric's name, the first historical reading with its status and unit, and the
     * chart chosen by the metric's chart type.
     */
    class ValueViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.imgInfor)
        ImageView imgInfor;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvValue)
        TextView tvValue;
        @BindView(R.id.tvUnit)
        TextView tvUnit;
        @BindView(R.id.tvResultDesc)
        TextView tvResultDesc;
        @BindView(R.id.tvResultStatus)
        TextView tvResultStatus;
        @BindView(R.id.resultBar)
        ResultBar resultBar;
        @BindView(R.id.bloodPressureChartView)
        BloodPressureChartView bloodPressureChartView;

        public ValueViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindValue(WellMetrics wellMetrics){
            if(wellMetrics != null){
                // The info icon is made visible and clickable only for blood pressure and ASCVD
                // metrics; taps pass the whole metric to callback.onInfoClick.
                if (wellMetrics.getType() != null && (
                        wellMetrics.getType() == WellMetricsType.BLOOD_PRESSURE
                                || wellMetrics.getType() == WellMetricsType.ASCVD)) {
                    imgInfor.setVisibility(View.VISIBLE);
                    imgInfor.setOnClickListener(view -> {
                        onInfoIconClick(wellMetrics, view);
                    });
                }

                tvName.setText(wellMetrics.getItemName());
                // Without any history nothing beyond the name is set; all reading fields come from
                // entry 0 of the history.
                if(wellMetrics.getHistorical() != null && !wellMetrics.getHistorical().isEmpty()){
                    WellMetrics historyItem = wellMetrics.getHistorical().get(0);
                    WellmetricStatus wellmetricStatus = historyItem.getResultStatus();
                    if(wellMetrics.getType() == WellMetricsType.ASCVD){
                        // ASCVD values get the percent_char string appended directly after the
                        // value text.
                        tvValue.setText(String.format("%s%s", historyItem.getValue(), context.getString(R.string.percent_char)));
                    }else {
                        tvValue.setText(historyItem.getValue());
                    }
                    tvValue.setTextColor(wellmetricStatus.getColorStatus());

                    // getStringStatus returns a string resource id, so this compares ids: a status
                    // mapped to R.string.empty hides both the status and description text.
                    if (historyItem.getResultStatus().getStringStatus() == R.string.empty) {
                        tvResultStatus.setVisibility(View.GONE);
                        tvResultDesc.setVisibility(View.GONE);
                    } else {
                        tvResultStatus.setVisibility(View.VISIBLE);
                        tvResultDesc.setVisibility(View.VISIBLE);
                        tvResultStatus.setText(wellmetricStatus.getStringStatus());
                        tvResultStatus.setTextColor(wellmetricStatus.getColorStatus());
                    }

                    if(historyItem.getUnit() == R.string.empty){
                        tvUnit.setVisibility(View.GONE);
                    }else {
                        tvUnit.setVisibility(View.VISIBLE);
                        // Blood glucose always shows the fixed blood_glucose_unit text instead of
                        // the reading's own unit resource.
                        if (wellMetrics.getType() == WellMetricsType.BLOOD_GLUCOSE) {
                            tvUnit.setText(R.string.blood_glucose_unit);
                        } else {
                            tvUnit.setText(historyItem.getUnit());
                        }
                    }

                    // Show the chart matching the metric's chart type
                    switch (wellMetrics.getChartType()){
                        case BAR:
                            resultBar.setVisibility(View.VISIBLE);

                            if (wellmetricStatus.getResultBarDataList() != null) {
                                resultBar.setResultBarDatas(historyItem.getResultStatus().getResultBarDataList());
                                // The rank is the first reading's value converted to a Float.
                                resultBar.setRank(Float.valueOf(historyItem.getValue()));
                            }
                            break;
                        case RECTANGLE:
                            // The rectangle chart receives the whole metric, not just the first
                            // reading.
                            bloodPressureChartView.setVisibility(View.VISIBLE);
                            bloodPressureChartView.setValue(wellMetrics);
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        private void onInfoIconClick(WellMetrics wellMetrics, View view){
            callback.onInfoClick(wellMetrics);
        }
    }

    /**
     * Trend row: hands the entire metric, history included, to the line chart.
     */
    class TrendViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.wellmetricHistoryChart)
        WellmetricHistoryLineChart wellmetricHistoryChart;

        public TrendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTrend(WellMetrics wellMetrics){
            wellmetricHistoryChart.setData(wellMetrics);
        }
    }

    /**
     * Glucose trend row: splits readings into fasting and non-fasting, offers a tab for each group
     * that has readings, and charts the selected group.
     */
    class BloodGlucoseTrendViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tabChart)
        TabLayout tabChart;
        @BindView(R.id.wellmetricHistoryChart)
        WellmetricHistoryLineChart wellmetricHistoryChart;

        /**
         * Kept so the next bind can detach it; otherwise listeners from earlier binds would stay
         * attached and redraw the chart with a previous metric on tab changes.
         */
        private TabLayout.OnTabSelectedListener tabSelectedListener;

        public BloodGlucoseTrendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void updateChart(boolean isFasting, WellMetrics wellMetrics) {
            wellmetricHistoryChart.setData(filterByFasting(isFasting, wellMetrics));
        }

        /**
         * Returns a new metric whose only set field is a history list of the readings whose
         * fasting flag equals isFasting, in original order; the list is empty if none match. The
         * source metric and its history must be non-null.
         */
        private WellMetrics filterByFasting(boolean isFasting, WellMetrics wellMetrics) {
            List<WellMetrics> filteredData = new ArrayList<>();

            for (WellMetrics historyItem : wellMetrics.getHistorical()) {
                if (historyItem.isFasting() == isFasting) {
                    filteredData.add(historyItem);
                }
            }

            return WellMetrics.builder().historical(filteredData).build();
        }

        public void bindGlucoseTrend(WellmetricDetailListItem item, WellMetrics wellMetrics) {
            if (tabSelectedListener != null) {
                tabChart.removeOnTabSelectedListener(tabSelectedListener);
            }
            if (tabChart.getTabCount() > 0) {
                tabChart.removeAllTabs();
            }

            final boolean hasFasting = filterByFasting(true, wellMetrics).getHistorical().size() > 0;
            final boolean hasNonFasting = filterByFasting(false, wellMetrics).getHistorical().size() > 0;

            // Tab order fixes meaning: with both groups, position 0 is fasting and 1 is
            // non-fasting; with one group, that group's tab is at position 0.
            if (hasFasting) {
                tabChart.addTab(tabChart.newTab().setText(R.string.wellmetrics_glucose_fasting));
            }

            if (hasNonFasting) {
                tabChart.addTab(tabChart.newTab().setText(R.string.wellmetrics_glucose_non_fasting));
            }

            // The initial chart shows fasting readings when any exist, else non-fasting; with no
            // readings at all there are no tabs and the chart gets an empty history.
            updateChart(hasFasting, wellMetrics);
            tvTitle.setText(item.getTitle());

            // Attached only after the tabs are added, so rebuilding them does not reach it and the
            // initial chart comes from the explicit call above.
            tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // For example, with only non-fasting readings there is one tab at position 0
                    // and hasFasting is false, so non-fasting data is charted; with both groups,
                    // position 0 charts fasting and position 1 non-fasting.
                    updateChart(hasFasting && tab.getPosition() == 0, wellMetrics);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            };
            tabChart.addOnTabSelectedListener(tabSelectedListener);
        }
    }

    /**
     * History row: one past reading taken from the list entry, formatted by the adapter metric's
     * type.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.tvValue)
        TextView tvValue;
        @BindView(R.id.tvUnit)
        TextView tvUnit;
        @BindView(R.id.tvExtraInfo)
        TextView tvExtraInfo;
        @BindView(R.id.tvDate)
        TextView tvDate;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindHistory(WellmetricDetailListItem item){
            WellMetrics wellMetrics = item.getHistoryItem();

            // The metric type comes from the adapter's metrics, not from the history item
            if(WellmetricsItemDetailAdapter.this.wellMetrics.getType() == WellMetricsType.ASCVD){
                tvValue.setText(String.format("%s%s", wellMetrics.getValue(), context.getString(R.string.percent_char)));
            }else {
                tvValue.setText(String.valueOf(wellMetrics.getValue()));
            }
            tvValue.setTextColor(wellMetrics.getResultStatus().getColorStatus());

            // The unit is hidden for ASCVD rows as well as for readings whose unit is
            // R.string.empty; ASCVD values already carry the percent text.
            if(wellMetrics.getUnit() == R.string.empty || WellmetricsItemDetailAdapter.this.wellMetrics.getType() == WellMetricsType.ASCVD){
                tvUnit.setVisibility(View.GONE);
            }else {
                tvUnit.setVisibility(View.VISIBLE);
                tvUnit.setText(wellMetrics.getUnit());
            }

            // getExtraInfo is a string resource id; 0 is not a valid Android resource id, so it is
            // treated like the empty string resource and hides the text.
            if(wellMetrics.getExtraInfo() == 0 || wellMetrics.getExtraInfo() == R.string.empty){
                tvExtraInfo.setVisibility(View.GONE);
            }else {
                tvExtraInfo.setVisibility(View.VISIBLE);
                tvExtraInfo.setText(wellMetrics.getExtraInfo());
            }

            tvDate.setText(wellMetrics.getDate());
        }
    }

    /**
     * Key row: passes the first historical reading's result bar data to the key view; with no
     * history the view is left as is.
     */
    class KeyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.wellmetricKey)
        WellmetricKeyView wellmetricKey;

        public KeyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindKey(WellMetrics wellMetrics) {
            if (wellMetrics != null && wellMetrics.getHistorical() != null && !wellMetrics.getHistorical().isEmpty()) {
                wellmetricKey.setKeyValues(0, wellMetrics.getHistorical().get(0).getResultStatus().getResultBarDataList());
            }
        }
    }


    /**
     * Info row: two optional HTML text sections, each with its heading, and a try-it-out button
     * for ASCVD metrics.
     */
    class InfoViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvLearnContent)
        TextView tvLearnContent;
        @BindView(R.id.tvYouNowContent)
        TextView tvYouNowContent;
        @BindView(R.id.tvLearn)
        TextView tvLearn;
        @BindView(R.id.tvYouNow)
        TextView tvYouNow;
        @BindView(R.id.btnTryItOut)
        Button btnTryItOut;

        public InfoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onTryItOutClick(View view){
            callback.onTryItOut();
        }

        public void bindInfo(WellmetricFact wellmetricFact){
            // A heading is hidden together with its content so no empty section is shown;
            // Html.fromHtml renders the markup into styled text.
            if(!StringUtil.isEmpty(wellmetricFact.getTextLearn())) {
                tvLearnContent.setText(Html.fromHtml(wellmetricFact.getTextLearn()));
                tvLearnContent.setVisibility(View.VISIBLE);
                tvLearn.setVisibility(View.VISIBLE);
            }else {
                tvLearnContent.setVisibility(View.GONE);
                tvLearn.setVisibility(View.GONE);
            }

            if(!StringUtil.isEmpty(wellmetricFact.getTextDidYouKnow())) {
                tvYouNowContent.setText(Html.fromHtml(wellmetricFact.getTextDidYouKnow()));
                tvYouNowContent.setVisibility(View.VISIBLE);
                tvYouNow.setVisibility(View.VISIBLE);
            }else {
                tvYouNowContent.setVisibility(View.GONE);
                tvYouNow.setVisibility(View.GONE);
            }

            // The adapter's metric, not the fact, decides whether the button shows; its taps call
            // callback.onTryItOut.
            if(wellMetrics.getType() == WellMetricsType.ASCVD){
                btnTryItOut.setVisibility(View.VISIBLE);
                btnTryItOut.setOnClickListener(view -> {
                    onTryItOutClick(view);
                });
            }else {
                btnTryItOut.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Implemented by the hosting screen: info icon taps carry the metric, try-it-out taps carry
     * nothing, and marker taps carry the tapped search item.
     */
    public interface WellmetricsItemDetailAdapterCallback{
        void onInfoClick(WellMetrics wellMetrics);
        void onTryItOut();
        void onSearchItemClick(SearchListItem searchListItem);
    }

}
