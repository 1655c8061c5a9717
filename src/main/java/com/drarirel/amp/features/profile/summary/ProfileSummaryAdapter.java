/*
 * Fills a RecyclerView with a profile summary made of four kinds of row: a page title, an
 * enrolled-path pie chart with an optional coaching button, a habit bar chart, and a nested
 * timeline list. Each item's Type ordinal serves as the view type. onCreateViewHolder turns that
 * ordinal back into the enum to inflate the matching layout, and onBindViewHolder casts the holder
 * by the same Type. The callback given to the constructor is passed only to path rows, where it
 * receives the coaching link when the button is tapped.
 */
package com.drarirel.amp.features.profile.summary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.features.util.PageTitleViewHolder;
import com.drarirel.amp.listitem.ProfileSummaryListItem;
import com.drarirel.amp.uicomponent.DisableLinearLayoutManager;
import com.drarirel.amp.uicomponent.barchart.BarChart;
import com.drarirel.amp.uicomponent.piechart.PieChartView;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

public class ProfileSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The host implements this to open a coaching link. It is only called with a URL that
     * bindPathSummary found non-empty and a web URL.
     */
    public interface ProfileSummaryAdapterCallback {
        void onScheduleCoaching(String coachingLink);
    }

    private List<ProfileSummaryListItem> data;
    private Context context;
    private ProfileSummaryAdapterCallback callback;

    /**
     * The raw list is stored without copying, so its elements must be ProfileSummaryListItem or
     * the reads in the bind methods throw. A null list shows no rows.
     */
    public ProfileSummaryAdapter(Context context, List data, ProfileSummaryAdapterCallback callback) {
        this.data = data;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (data == null) return 0;
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the ordinal lets onCreateViewHolder recover the Type through values(). For
        // example, ordinal 2 maps back to the third enum constant.
        return data.get(position).getType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       ProfileSummaryListItem item = data.get(position);
        // Each cast is valid only because onCreateViewHolder built the holder class for this same
        // Type. A Type with no case here leaves the row unbound.
        switch (item.getType()) {
            case HEADER:
                ((PageTitleViewHolder) holder).bindView(item.getTitle());
                break;
            case PATH_SUMMARY:
                ((PathEnrolledSummaryViewHolder) holder).bindPathSummary(item.getPathEnrolledSummaryData(), item.getCoachingUrl(),callback);
                break;
            case HABIT_SUMMARY:
                ((HabitSummaryViewHolder) holder).bindHabitSummary(item.getHabitSummaryData());
                break;
            case TIME_LINE:
                ((TimeLineViewHolder) holder).bindTimeLine(item.getTimeLineData(), context);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProfileSummaryListItem.Type type = ProfileSummaryListItem.Type.values()[viewType];
        // Only the four listed types get a holder; any other type returns null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (type) {
            case HEADER: {
                // Inflating with the parent but false gives the row the parent's layout params,
                // while RecyclerView attaches it itself.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.page_title_item_layout, parent, false);
                viewHolder = new PageTitleViewHolder(v);
                break;
            }
            case PATH_SUMMARY: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_summary_path_enrolled_item_layout, parent, false);
                viewHolder = new PathEnrolledSummaryViewHolder(v);
                break;
            }
            case HABIT_SUMMARY: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_summary_habit_item_layout, parent, false);
                viewHolder = new HabitSummaryViewHolder(v);
                break;
            }
            case TIME_LINE: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_summary_timeline_item_layout, parent, false);
                viewHolder = new TimeLineViewHolder(v);
                break;
            }
        }
        return viewHolder;
    }


    static class PathEnrolledSummaryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.barChart)
        PieChartView enrolledPathChart;
        @BindView(R.id.btnScheduleCoaching)
        Button btnScheduleCoaching;

        public PathEnrolledSummaryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindPathSummary(List data,String coachingUrl,ProfileSummaryAdapterCallback callback) {
            // The ring thickness is 12 dp converted to pixels and is set on every bind.
            enrolledPathChart.setThickness(UiUtil.dpToPx(12));
            // A null or empty slice list hides the chart so no empty ring is drawn.
            if(data != null && !data.isEmpty()) {
                enrolledPathChart.setVisibility(View.VISIBLE);
                enrolledPathChart.setSlices(data);
            } else {
                enrolledPathChart.setVisibility(View.GONE);
            }
            // The button appears only for a non-empty web URL. Its listener is replaced on every
            // bind, so a recycled holder reports the current row's link. With a null callback,
            // taps do nothing.
            if(!StringUtil.isEmpty(coachingUrl) && StringUtil.isWebUrl(coachingUrl)) {
                btnScheduleCoaching.setVisibility(View.VISIBLE);
                btnScheduleCoaching.setOnClickListener(view -> {
                    if(callback != null) {
                        callback.onScheduleCoaching(coachingUrl);
                    }
                });
            } else {
                btnScheduleCoaching.setVisibility(View.GONE);
            }
        }
    }

    static class HabitSummaryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.barChart)
        BarChart barChart;

        public HabitSummaryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindHabitSummary(List data) {
            // Null or empty bar data hides the chart instead of drawing zero bars.
            if(data != null && !data.isEmpty()) {
                barChart.setVisibility(View.VISIBLE);
                barChart.setBars(data);
            } else {
                barChart.setVisibility(View.GONE);
            }
        }
    }

    static class TimeLineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvTimeLine)
        RecyclerView rvTimeLine;

        public TimeLineViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTimeLine(List data, Context context) {
            // A new layout manager and adapter are built on each bind, so a recycled row never
            // shows the previous item's timeline entries.
            rvTimeLine.setLayoutManager(new DisableLinearLayoutManager(context));
            TimeLineAdapter adapter = new TimeLineAdapter(context, data);
            rvTimeLine.setAdapter(adapter);
        }
    }

}
