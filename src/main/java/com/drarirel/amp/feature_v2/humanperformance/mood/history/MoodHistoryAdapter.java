/*
 * Shows mood history as a RecyclerView where each row carries a view type, choosing an empty-state
 * prompt, a single-mood prompt, a chart of several moods, a nested list of moods or a loading row.
 * getItemViewType passes the enum ordinal, onCreateViewHolder maps it back to a layout and holder,
 * and onBindViewHolder fills that holder from the row's mood list. Chart data is built by the
 * presenter, and taps go out through the listener. The adapter keeps the caller's list reference,
 * so the caller changes it before calling updateData or toggleProgressItem.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.uicomponent.MoodLineChart;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.DividerItemDecoration;
import com.github.mikephil.charting.components.AxisBase;

import java.util.List;

public class MoodHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks for taps on rows; the add-mood and add-another buttons both lead to
     * onAddMoodRequested.
     */
    interface MoodHistoryAdapterListener {
        void onMoodSelected(Mood mood);

        void onAddMoodRequested();

        void onViewAllRequested();
    }

    private Context context;
    private List<MoodHistoryListItem> data;
    private MoodHistoryAdapterListener listener;
    /**
     * Used only for MORE_MOOD rows, to turn the row's moods into chart data.
     */
    private MoodHistoryContract.Presenter presenter;

    public MoodHistoryAdapter(Context context, List<MoodHistoryListItem> listItems,
                              MoodHistoryAdapterListener listener,
                              MoodHistoryContract.Presenter presenter) {
        super();
        this.context = context;
        this.data = listItems;
        this.listener = listener;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound until updateData supplies one.
        return data != null ? data.size() : 0;

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the enum ordinal; onCreateViewHolder turns it back with values(), so both sides
        // stay in step as long as they read the same enum.
        return data.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final MoodHistoryListItem item = data.get(position);
        // Each case casts the holder to the class onCreateViewHolder made for the same view type,
        // so the type and holder class must stay paired.
        switch (item.getViewType()) {

            case NO_MOOD:
                NoMoodViewHolder noMoodViewHolder = (NoMoodViewHolder) holder;

                noMoodViewHolder.btnAddMood.setOnClickListener(view -> onAddMoodClicked(view));

                break;

            case ONE_MOOD:
                OneMoodViewHolder oneMoodViewHolder = (OneMoodViewHolder) holder;

                // Only the first mood's tracking date, read as yyyy-MM-dd, decides the layout: a
                // mood dated today hides the button and shows the description, while any other
                // date shows the button and hides the description.
                if (DateUtil.isToday(DateUtil.parseCalendarOrNow(((Mood) item.getMoodList().get(0)).getTrackingDate(), "yyyy-MM-dd"))) {
                    oneMoodViewHolder.btnAddAnother.setVisibility(View.GONE);
                    oneMoodViewHolder.tvAddAnotherDesc.setVisibility(View.VISIBLE);
                } else {
                    oneMoodViewHolder.btnAddAnother.setVisibility(View.VISIBLE);
                    oneMoodViewHolder.tvAddAnotherDesc.setVisibility(View.GONE);
                }

                oneMoodViewHolder.btnAddAnother.setOnClickListener(view -> onAddAnotherClicked(view));

                break;

            case MORE_MOOD:
                MoreMoodViewHolder moreMoodViewHolder = (MoreMoodViewHolder) holder;

                MoodHistoryContract.MoodChartData moodChartData = presenter.buildChartData(item.getMoodList());

                // The chart and both date labels are set only when the first data set has at least
                // one entry; otherwise they are left as they were.
                if (moodChartData != null && moodChartData.getLineData()!= null
                        && moodChartData.getLineData().getDataSetCount()>0
                        && moodChartData.getLineData().getDataSetByIndex(0).getEntryCount()>0) {
                    moreMoodViewHolder.lineChart.setData(moodChartData.getLineData());
                    moreMoodViewHolder.lineChart.invalidate();

                    moreMoodViewHolder.tvFromDate.setText(moodChartData.getFromDate());
                    moreMoodViewHolder.tvToDate.setText(moodChartData.getToDate());
                    // Must run after setData, because it reads the range back from the chart's
                    // line data.
                    moreMoodViewHolder.adjustXAxisRange();
                }
                // The text colour is resolved from the program manager singleton on every bind.
                moreMoodViewHolder.tvViewAll.setTextColor(ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getTextColor()));
                moreMoodViewHolder.tvViewAll.setOnClickListener(view -> onViewAllClicked(view));

                break;

            case MOOD_ITEM:
                final MoodListViewHolder moodListViewHolder = (MoodListViewHolder) holder;

                // A new layout manager and adapter are attached on every bind, and the divider
                // decoration only once per holder. The nested list shows only this item's moods.
                moodListViewHolder.rvMood.setLayoutManager(new LinearLayoutManager(context));

                // Holders are recycled, so this check keeps repeated binds from stacking one
                // divider per bind.
                if (moodListViewHolder.rvMood.getItemDecorationCount() == 0) {
                    moodListViewHolder.rvMood.addItemDecoration(new DividerItemDecoration(context));
                }

                MoodHistoryItemAdapter itemAdapter = new MoodHistoryItemAdapter(context, item.getMoodList());
                moodListViewHolder.rvMood.setAdapter(itemAdapter);
                // The listener is set after the adapter is attached, and selections from the
                // nested list reach onMoodItemSelected.
                itemAdapter.setListener(mood -> onMoodItemSelected(mood));

                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Turns the ordinal from getItemViewType back into the enum; all five types are handled.
        switch (MoodHistoryListItem.ViewType.values()[viewType]) {
            case NO_MOOD:
                View viewNoMood = LayoutInflater.from(context).inflate(R.layout.no_mood_history_item, parent, false);
                return new NoMoodViewHolder(viewNoMood);


            case ONE_MOOD:
                View viewOneMood = LayoutInflater.from(context).inflate(R.layout.one_mood_history_item, parent, false);
                return new OneMoodViewHolder(viewOneMood);


            case MORE_MOOD:
                View viewMoreMoodItem = LayoutInflater.from(context).inflate(R.layout.more_mood_history_item, parent, false);
                return new MoreMoodViewHolder(viewMoreMoodItem);


            case MOOD_ITEM:
                View viewHistoryItem = LayoutInflater.from(context).inflate(R.layout.human_performance_history_list_item, parent, false);
                return new MoodListViewHolder(viewHistoryItem);

            case PROGRESS_BAR:
                View loading = LayoutInflater.from(context).inflate(R.layout.progress_bar, parent, false);
                return new ProgressViewHolder(loading);

            default:
                return null;

        }
    }

    private void onAddMoodClicked(View view) {
        listener.onAddMoodRequested();
    }

    private void onAddAnotherClicked(View view) {
        listener.onAddMoodRequested();
    }

    private void onViewAllClicked(View view) {
        listener.onViewAllRequested();
    }

    private void onMoodItemSelected(Mood mood) {
        // Nested-list selections are dropped when no listener was given.
        if (listener != null)
            listener.onMoodSelected(mood);
    }

    /**
     * Only sends a notification and leaves data unchanged. The caller must update the list first,
     * so show uses the last index and hide uses the index just past the remaining rows.
     */
    void toggleProgressItem(boolean show) {
        if (show) {

            notifyItemInserted(data.size()-1);

        } else {
            notifyItemRemoved(data.size());
        }
    }

    class MoodListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvHistory)
        RecyclerView rvMood;

        public MoodListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class NoMoodViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnAddMood)
        Button btnAddMood;
        public NoMoodViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
         }
    }

    class OneMoodViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnAddAnother)
        Button btnAddAnother;

        @BindView(R.id.tvAddAnotherDesc)
        TextView tvAddAnotherDesc;

        public OneMoodViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class MoreMoodViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.moodLineChart)
        MoodLineChart lineChart;

        @BindView(R.id.tvFromDate)
        TextView tvFromDate;

        @BindView(R.id.tvToDate)
        TextView tvToDate;

        @BindView(R.id.tvViewAll)
        TextView tvViewAll;

        public MoreMoodViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Widens the chart's x-axis beyond its data so the first and last points sit inside the
         * edges.
         */
        void adjustXAxisRange() {
            if (lineChart!=null) {
                final AxisBase xAxis = lineChart.getXAxis();

                if (lineChart.getLineData() != null) {
                    // Padding is based on the entry count of the first data set only, even if the
                    // chart holds more.
                    int dataSeriesSize = lineChart.getLineData().getDataSetByIndex(0).getEntryCount();
                    float minXRange = lineChart.getLineData().getXMin();
                    float maxXRange = lineChart.getLineData().getXMax();

                    // Pad the x-axis range on both sides by 3% of the entry count.
                    float factor = dataSeriesSize * 0.03f;

                    // For example, 10 entries with x from 0 to 9 give a factor of 0.3 and an axis
                    // from -0.3 to 9.3.
                    xAxis.setAxisMinimum(minXRange - factor);
                    xAxis.setAxisMaximum(maxXRange + factor);
                }
            }
        }
    }

    class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change animations.
     */
    void updateData(List<MoodHistoryListItem> listItems) {
        this.data = listItems;
        notifyDataSetChanged();
    }
}
