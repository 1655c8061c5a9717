/*
 * Shows a user's mood history in a RecyclerView built from ProfileMoodItem entries, whose view
 * type picks the row: a titled period section with a nested mood list, a seven-day line chart with
 * an expand control, an empty-history prompt, or a loading spinner. The view type's enum ordinal
 * serves as the RecyclerView view type. Row actions go out through ProfileMoodAdapterListener, and
 * the presenter converts a graph item's moods into chart data.
 */
package com.drarirel.amp.feature_v2.profile.mood;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.uicomponent.MoodLineChart;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class ProfileMoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ProfileMoodItem> data;
    private ProfileMoodAdapterListener listener;
    private ProfileMoodContract.Presenter presenter;

    /**
     * Callbacks for the three user actions the rows raise: the empty-state add button, the chart's
     * expand row, and a tap on a mood inside a section list.
     */
    interface ProfileMoodAdapterListener {
        void onAddMood();

        void onExpand();

        void onMoodSelected(Mood mood);
    }

    /**
     * data is kept as given, without copying, and may be null, which getItemCount reports as zero
     * rows.
     */
    public ProfileMoodAdapter(Context context, List data, ProfileMoodAdapterListener listener, ProfileMoodContract.Presenter presenter) {
        this.context = context;
        this.data = data;
        this.listener = listener;
        this.presenter = presenter;
    }

    private void onAddMoodClick(View view) {
        listener.onAddMood();
    }

    private void onExpandClick(View view) {
        listener.onExpand();
    }

    /**
     * Only sends a notification for the last position. With true, the caller must already have
     * appended the loading item to data; for example, a list grown from 5 to 6 items announces an
     * insert at index 5.
     */
    void setLoadingVisible(boolean isVisible) {
        if (isVisible) {
            notifyItemInserted(data.size() - 1);
        } else {
            notifyItemRemoved(data.size() - 1);
        }
    }

    void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        ProfileMoodItem item = data.get(position);
        // onCreateViewHolder indexes ViewType.values() with this ordinal, so both methods rely on
        // the same enum order.
        return item.getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProfileMoodItem item = data.get(position);
        // LOADMORE has no case because the progress row takes no per-item data.
        switch (item.getViewType()) {
            case NO_MOOD:
                ((NoMoodViewHolder) holder).btnAddMood.setOnClickListener(view -> onAddMoodClick(view));
                break;
            case MOOD_SECTION_ITEM:
                ((MoodSectionViewHolder) holder).bind(item);
                break;
            case GRAPH_MOOD:
                MoreMoodViewHolder graphHolder = (MoreMoodViewHolder) holder;
                // This local data hides the field. The chart is filled only when the first data
                // set has at least one entry; otherwise the chart is left untouched.
                ProfileMoodContract.MoodChartData data = presenter.buildChartData(item.getMoodList());
                if (data != null && data.getLineData() != null &&
                        data.getLineData().getDataSetCount() > 0 &&
                        data.getLineData().getDataSetByIndex(0).getEntryCount() > 0) {
                    graphHolder.lineChart.setData(data.getLineData());
                    graphHolder.lineChart.invalidate();
                    graphHolder.setupChart();
                }
                // The expand listener is attached even when no chart data was set, and it replaces
                // any listener from an earlier bind of this recycled holder.
                graphHolder.llExpand.setOnClickListener(view -> onExpandClick(view));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reverses getItemViewType: for example, ordinal 0 becomes the first ViewType constant.
        ProfileMoodItem.ViewType type = ProfileMoodItem.ViewType.values()[viewType];
        switch (type) {
            case MOOD_SECTION_ITEM:
                final View moodSectionItem = LayoutInflater.from(context).inflate(R.layout.profile_mood_section_item, parent, false);
                return new MoodSectionViewHolder(moodSectionItem);
            case GRAPH_MOOD:
                final View moreMoodView = LayoutInflater.from(context).inflate(R.layout.profile_mood_graph_item, parent, false);
                return new MoreMoodViewHolder(moreMoodView);
            case NO_MOOD:
                final View noMoodView = LayoutInflater.from(context).inflate(R.layout.no_mood_history_item, parent, false);
                return new NoMoodViewHolder(noMoodView);
            case LOADMORE:
                final View pbView = LayoutInflater.from(context).inflate(R.layout.progress_bar, parent, false);
                return new ProgressViewHolder(pbView);
        }
        return null;
    }

    class MoreMoodViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.moodLineChart)
        MoodLineChart lineChart;

        @BindView(R.id.llExpand)
        LinearLayout llExpand;

        public MoreMoodViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Pins the x axis to 1 through 7 and labels points from MoodHelper's array, which is read
         * once per call and needs at least seven entries.
         */
        void setupChart() {
            if (lineChart != null) {
                lineChart.setExtraBottomOffset(ResourceUtils.dpToPx(8));
                XAxis xAxis = lineChart.getXAxis();
                xAxis.setEnabled(true);
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawGridLines(false);
                xAxis.setAxisMinimum(1f);
                xAxis.setGranularity(1f);
                xAxis.setAxisMaximum(7f);
                // Forcing seven labels over the 1 to 7 range puts one label on each whole number,
                // which become array indexes 0 to 6.
                xAxis.setLabelCount(7, true);
                xAxis.setTypeface(FontUtils.getDMSansRegular());
                xAxis.setTextSize(12f);
                xAxis.setDrawLabels(true);
                xAxis.setYOffset(ResourceUtils.dpToPx(4));
                final String[] weekdays = MoodHelper.getLastSevenDates();
                xAxis.setValueFormatter(new ValueFormatter() {
                    // x values run from 1 to 7, the array is zero-based
                    @Override
                    public String getAxisLabel(float value, AxisBase axis) {
                        // The (int) cast truncates, so a fractional value such as 2.6 reads
                        // weekdays[1].
                        return weekdays[(int) value - 1];
                    }
                });
            }
        }

    }

    /**
     * Row for one period: a title above a vertical nested list of that period's moods.
     */
    class MoodSectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        /**
         * Created on the first bind and reused afterwards, so a recycled holder swaps lists
         * instead of building a new adapter.
         */
        MoodItemAdapter adapter;

        MoodSectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Mood taps are dropped when no listener is set.
         */
        private void onMoodClick(Mood mood) {
            if (listener != null) {
                listener.onMoodSelected(mood);
            }
        }

        public void bind(ProfileMoodItem item) {
            tvTitle.setText(item.getPeriodStr());
            // The layout manager is set only together with the first adapter, and the RecyclerView
            // keeps it across rebinds.
            if (adapter == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                adapter = new MoodItemAdapter(context, item.getMoodList(), mood -> onMoodClick(mood));
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setData(item.getMoodList());
            }
        }
    }

    /**
     * Empty-history row; its button listener is attached in onBindViewHolder, not here.
     */
    class NoMoodViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnAddMood)
        Button btnAddMood;

        public NoMoodViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Loading row, inserted at the last position by setLoadingVisible; it takes no data on bind.
     */
    class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
