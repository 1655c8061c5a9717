/*
 * Feeds a RecyclerView whose rows come from a list of StepsGraphItem. Each item's type picks the
 * row layout and holder: header with back button, bar chart, per-day information, section title,
 * or progress spinner. The item type's enum ordinal serves as the view type, so onCreateViewHolder
 * turns it back into a type, inflates the matching layout and builds a holder. The holder's
 * constructor binds its views with ButterKnife. onBindViewHolder then casts the holder and calls
 * its bind method. Holders are inner classes sharing the adapter's context and listener. The chart
 * and info holders present steps, active minutes and sleep, with sleep given in minutes and shown
 * as hours.
 */
package com.drarirel.amp.feature_v2.stepsgraph;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.HealthType;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class StepsGraphAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private List<StepsGraphItem> items;
    private Context context;
    private StepsGraphAdapterListener listener;
    /**
     * Passed as the bar data set's label; the chart's legend, where such labels appear, is
     * disabled in the chart holder's constructor.
     */
    private static final String STEP_LABEL = "STEPS";
    
    /**
     * The list is stored as given, not copied, so later changes by the caller show up once the
     * adapter is notified.
     */
    public StepsGraphAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        StepsGraphItem item = items.get(position);
        // Using the ordinal ties the view type to the enum order; onCreateViewHolder reverses it
        // with values(), so both stay consistent when constants are reordered.
        return item.getType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // PROGRESS rows match no case, so they get no bind call and keep their freshly inflated
        // spinner.
        StepsGraphItem item = items.get(position);
        switch (item.getType()) {
            case HEADER -> {
                var vh = (HeaderViewHolder) viewHolder;
                vh.bind(item);
            }
            case STEP_GRAPH -> {
                var vh = (StepGraphViewHolder) viewHolder;
                vh.bind(item);
            }
            case INFO -> {
                var vh = (InformationViewHolder) viewHolder;
                vh.bind(item);
            }
            case SECTION_TITLE -> {
                var vh = (SectionTitleViewHolder) viewHolder;
                vh.bind(item);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemType) {
        // Maps the view type back to the enum constant it was taken from in getItemViewType.
        StepsGraphItem.Type type = StepsGraphItem.Type.values()[itemType];
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (type) {
            case HEADER -> {
                // Inflating with attachToRoot false lets the RecyclerView attach the row itself
                // while still using the parent's layout params.
                View view = inflater.inflate(R.layout.row_item_steps_header, viewGroup, false);
                return new HeaderViewHolder(view);
            }
            case STEP_GRAPH -> {
                View view = inflater.inflate(R.layout.row_item_steps_graph, viewGroup, false);
                return new StepGraphViewHolder(view);
            }
            case INFO -> {
                View view = inflater.inflate(R.layout.row_item_steps_info, viewGroup, false);
                return new InformationViewHolder(view);
            }
            case SECTION_TITLE -> {
                View view = inflater.inflate(R.layout.row_item_graph_section_title, viewGroup, false);
                return new SectionTitleViewHolder(view);
            }
            case PROGRESS -> {
                View view = inflater.inflate(R.layout.progress_bar, viewGroup, false);
                return new ProgressViewHolder(view);
            }
        }
        return null;
    }

    public void setItems(List items) {
        this.items = items;
        // Rebinds every visible row, because no finer change information is computed for the new
        // list.
        notifyDataSetChanged();
    }

    public void setListener(StepsGraphAdapterListener listener) {
        this.listener = listener;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_back)
        ImageView ivBack;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        HeaderViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Forwards the tap to the adapter's current listener, so setListener must be called before
         * the user can press back.
         */
        private void onBackClick(View v) {
            listener.onBackClicked();
        }

        void bind(StepsGraphItem item) {
            tvTitle.setText(item.getTitle());
            // A method reference creates a new listener on each bind, replacing whatever a
            // recycled holder had before.
            ivBack.setOnClickListener(this::onBackClick);
        }
    }

    class StepGraphViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.steps_chart) BarChart stepChart;
        /**
         * Per holder, so the grow-in animation plays on the first bind only; later rebinds of a
         * recycled holder update the chart without animating.
         */
        private boolean hasAnimated = false;

        StepGraphViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            
            // One-time axis, font and touch setup done at creation; bind only changes data,
            // formatter and label spacing.
            stepChart.getAxisRight().setEnabled(false);
            stepChart.getAxisLeft().setAxisLineColor(ResourceUtils.getColor(R.color.gray_color_13));
            stepChart.getAxisLeft().setDrawAxisLine(false);
            stepChart.getAxisLeft().setGridColor(ResourceUtils.getColor(R.color.gray_color_13));
            // Bars always start from zero, so a day with no value draws no bar.
            stepChart.getAxisLeft().setAxisMinimum(0.0f);
            stepChart.getAxisLeft().setValueFormatter(new LargeValueFormatter());
            stepChart.getAxisLeft().setTextSize(12f);
            stepChart.getAxisLeft().setTypeface(FontUtils.getRegularFont());
            stepChart.getLegend().setEnabled(false);
            stepChart.getDescription().setEnabled(false);
            stepChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            stepChart.getXAxis().setDrawGridLines(false);
            stepChart.getXAxis().setTypeface(FontUtils.getRegularFont());
            stepChart.getXAxis().setTextSize(12f);
            stepChart.getXAxis().setDrawLabels(true);
            stepChart.setPinchZoom(false);
            stepChart.setScaleEnabled(false);
            stepChart.setHighlightFullBarEnabled(false);
            stepChart.setExtraBottomOffset(ResourceUtils.dpToPx(8));
        }

        /**
         * Returns color resource ids, primary then secondary, for a health type; callers resolve
         * them with ResourceUtils.getColor. Types other than steps and sleep get the
         * active-minutes pair.
         */
        private int[] getColors(HealthType type) {
            int[] colors;
            switch (type) {
                case STEPS -> colors = new int[] {R.color.my_data_step_icon, R.color.my_data_step_icon_2nd};
                case ACTIVE_MINUTES -> colors = new int[] {R.color.my_data_active_icon, R.color.my_data_active_icon_2nd};
                case SLEEP -> colors = new int[] { R.color.my_data_sleep_icon, R.color.my_data_sleep_icon_2nd};
                default -> colors = new int[] {R.color.my_data_active_icon, R.color.my_data_active_icon_2nd};
            }
            
            return colors;
        }

        void bind(StepsGraphItem item) {
            // With a positive maximum the axis gets five labels; an all-zero chart instead uses a
            // label step of 10 so the empty axis still shows numbers.
            if (item.getMaxValueInChart() > 0) {
                stepChart.getAxisLeft().setLabelCount(5);
            } else {
                stepChart.getAxisLeft().setGranularity(10f);
            }
            
            final List<StepsGraphItem.IStepInformation> informationItems = item.getGraphInfoList();

            List<BarEntry> entries = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            for (int i = 0; i < informationItems.size(); i++) {
                StepsGraphItem.IStepInformation information = informationItems.get(i);
                BarEntry be;
                // Sleep values are stored in minutes and charted in hours
                if (information.getItemType() == HealthType.SLEEP) {
                    // For example, 450 minutes of sleep become a bar of height 7.5.
                    be = new BarEntry(i, information.getStep() / 60f);
                } else {
                    be = new BarEntry(i, information.getStep());
                }
                entries.add(be);
                if (information.isBestDay()) {
                    // The medal icon is drawn above the bar; setIconsOffset below lifts it by 4
                    // dp.
                    be.setIcon(ResourceUtils.getDrawable(R.drawable.ic_medal_colored));
                }

                // The last bar gets the primary color, the others the secondary one
                if (i == informationItems.size() - 1) {
                    colors.add(ResourceUtils.getColor(getColors(information.getItemType())[0]));
                } else {
                    colors.add(ResourceUtils.getColor(getColors(information.getItemType())[1]));
                }
            }

            BarDataSet dataSet = new BarDataSet(entries, STEP_LABEL);
            dataSet.setColors(colors);
            dataSet.setDrawValues(false);
            dataSet.setIconsOffset(new MPPointF(0, ResourceUtils.dpToPx(-4)));
            BarData barData = new BarData(dataSet);
            // Each bar spans 0.6 of one x unit, leaving a gap between adjacent days.
            barData.setBarWidth(0.6f);
            barData.setDrawValues(false);

            stepChart.setData(barData);
            stepChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // X values are the list indices used for the entries, so truncating to int
                    // maps a label back to its item's date and weekday.
                    return DateUtil.getWeekdayNameOf(informationItems.get((int) value).getDate());
                }
            });

            // Makes the chart recompute its bounds from the new data before it is drawn or
            // animated.
            stepChart.notifyDataSetChanged();
            if (!hasAnimated) {
                // Animates bars rising along the y axis over 1000 milliseconds.
                stepChart.animateY(1000);
                hasAnimated = true;
            }
        }
    }

    class InformationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_step_count) TextView tvStepCount;
        @BindView(R.id.tv_steps_label) TextView tvStepLabel;
        @BindView(R.id.iv_medal) ImageView ivMedal;
        @BindView(R.id.tv_best_label) TextView tvBestLabel;
        @BindView(R.id.tv_date) TextView tvDate;

        InformationViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        
        /**
         * Chooses singular text for a count of exactly 1 and plural otherwise. Types outside steps
         * and active minutes, sleep included, get an empty label.
         */
        private String getLabel(HealthType type, int stepCount) {
            String label = "";
            switch (type) {
                case STEPS -> {
                    var stepResId = stepCount == 1 ? R.string.steps_graph_step : R.string.steps_graph_steps;
                    label = ResourceUtils.getString(stepResId);
                }
                case ACTIVE_MINUTES -> {
                    var stepResId = stepCount == 1 ? R.string.active_minute_graph_minute : R.string.active_minute_graph_minutes;
                    label = ResourceUtils.getString(stepResId);
                }
            }

            return label;
        }

        void bind(StepsGraphItem item) {
            StepsGraphItem.IStepInformation information = item.getInfo();
            
            if (information.getItemType() == HealthType.SLEEP) {
                // For 125 minutes this gives hours 2 and minutes 5; for 120 minutes it gives 2 and
                // 0, which leaves the minutes part empty.
                int minutes = information.getStep() % 60;
                int hours = information.getStep() / 60;
                tvStepLabel.setVisibility(View.GONE);

                // The plural suffix is added only when minutes exceed 1, since this branch runs
                // only for minutes above 0.
                String minutesString = minutes > 0 ? String.format(ResourceUtils.getString(R.string.sleep_min), Integer.toString(minutes), minutes == 0 || minutes > 1 ? ResourceUtils.getString(R.string.plural_suffix) : "") : "";
                // Hours take the plural suffix for 0 or more than 1. When minutes are 0 the
                // appended text is empty, and the trailing space is removed by trim before the
                // string is rendered as HTML.
                String sleepString = String.format(ResourceUtils.getString(R.string.sleep_hour), Integer.toString(hours), hours == 0 || hours > 1 ? ResourceUtils.getString(R.string.plural_suffix) : "") + " " + minutesString;

                tvStepCount.setText(Html.fromHtml(sleepString.trim()));
                
            } else {
                tvStepLabel.setVisibility(View.VISIBLE);
                tvStepLabel.setText(getLabel(information.getItemType(), information.getStep()));
                tvStepCount.setText(NumberUtils.formatNumber(information.getStep()));
            }

            // Today's date shows the localized "today" text in the highlight font; other dates
            // show month/day/year in the regular font.
            if (DateUtil.isToday(information.getDate())) {
                tvDate.setText(ResourceUtils.getString(R.string.today_time));
                tvDate.setTypeface(FontUtils.getHighlightFont());
            } else {
                tvDate.setText(DateUtil.format(information.getDate(), "MM/dd/yyyy"));
                tvDate.setTypeface(FontUtils.getRegularFont());
            }
            
            // Both the medal and the best-day label follow the same flag, so a recycled row does
            // not keep them from a previous item.
            ivMedal.setVisibility(information.isBestDay() ? View.VISIBLE : View.GONE);
            tvBestLabel.setVisibility(information.isBestDay() ? View.VISIBLE : View.GONE);
        }
    }

    class SectionTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title) TextView tvTitle;

        SectionTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(StepsGraphItem item) {
            tvTitle.setText(item.getSectionTitle());
        }
    }

    class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;

        public ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    /**
     * Implemented by the screen hosting the list to react to the header's back button.
     */
    public interface StepsGraphAdapterListener {
        void onBackClicked();
    }
}
