/*
 * Renders a vertical timeline of paths, one row per TimeLineListItem. getItemViewType turns each
 * item's ViewType into its ordinal, and onCreateViewHolder turns that number back into the enum to
 * choose the row layout. onBindViewHolder sets the connector views by position, then fills the
 * name, practice counts and a date. Only ITEM_TIME_LINE has a case in either switch.
 */
package com.drarirel.amp.features.profile.summary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.TimeLineListItem;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.utils.DateUtil;

import java.util.List;

public class TimeLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TimeLineListItem> timeLineListItems;
    private Context context;

    public TimeLineAdapter(Context context, List<TimeLineListItem> timeLineListItems) {
        this.timeLineListItems = timeLineListItems;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return timeLineListItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        TimeLineListItem item = timeLineListItems.get(position);
        // The ordinal is read back with ViewType.values() in onCreateViewHolder; both use the same
        // enum, so the numbers match.
        return item.getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimeLineListItem item = timeLineListItems.get(position);
        switch (item.getViewType()) {
            case ITEM_TIME_LINE:
                TimeLineItemViewHolder itemViewHolder = (TimeLineItemViewHolder) holder;

                // Each visibility is set in both branches because holders are recycled; a holder
                // last used for the final row may be rebound to a middle row. The last row hides
                // viewBottom with GONE, which takes no space.
                if (position == timeLineListItems.size() - 1) {
                    itemViewHolder.viewBottom.setVisibility(View.GONE);
                } else {
                    itemViewHolder.viewBottom.setVisibility(View.VISIBLE);
                }

                // Only the first row's viewTop gets the background_time_line drawable; every other
                // row gets the plain gray_line color.
                if (position == 0) {
                    itemViewHolder.viewTop.setBackground(this.context.getResources().getDrawable(R.drawable.background_time_line));
                } else {
                    itemViewHolder.viewTop.setBackgroundColor(this.context.getResources().getColor(R.color.gray_line));
                }
                // On the last row bottomLine is INVISIBLE, which hides it but keeps its space.
                if (position == timeLineListItems.size() - 1) {
                    itemViewHolder.bottomLine.setVisibility(View.INVISIBLE);
                } else {
                    itemViewHolder.bottomLine.setVisibility(View.VISIBLE);
                }
                Path path = item.getPath();
                // Requires the path's category to be non-null.
                itemViewHolder.imgCategory.setImageResource(path.getCategory().getTimelineIconResId());
                itemViewHolder.tvName.setText(path.getName());
                // Example: a path with 8 practices shows "/8 " followed by the practices-completed
                // text, next to tvProgressCount showing the completed count, such as "3".
                itemViewHolder.tvProgressStatus.setText(String.format("/%d %s", path.getNumPractices(), context.getString(R.string.timeline_practices_completed)));
                itemViewHolder.tvProgressCount.setText(String.valueOf(path.getCompletedPracticeNum()));
                // If both dates are set, the completed block runs second and wins, showing
                // tvCompleted and the completion date. If neither is set, this method leaves these
                // views unchanged.
                if (path.getEnrolledDate() != null) {
                    itemViewHolder.tvEnroll.setVisibility(View.VISIBLE);
                    itemViewHolder.tvCompleted.setVisibility(View.GONE);
                    itemViewHolder.tvDate.setText(DateUtil.toUsDateString(path.getEnrolledDate()));
                    itemViewHolder.tvTime.setText(DateUtil.formatTimeLower(path.getEnrolledDate()));
                }
                if (path.getCompletedDate() != null) {
                    itemViewHolder.tvEnroll.setVisibility(View.GONE);
                    itemViewHolder.tvCompleted.setVisibility(View.VISIBLE);
                    itemViewHolder.tvDate.setText(DateUtil.toUsDateString(path.getCompletedDate()));
                    itemViewHolder.tvTime.setText(DateUtil.formatTimeLower(path.getCompletedDate()));
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Turns the int from getItemViewType back into the enum constant.
        TimeLineListItem.ViewType valueViewType = TimeLineListItem.ViewType.values()[viewType];
        View view;
        switch (valueViewType) {
            case ITEM_TIME_LINE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_item_layout, parent, false);
                viewHolder = new TimeLineItemViewHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * The constructor binds every annotated view from the row view through ButterKnife.
     */
    class TimeLineItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.viewTop)
        View viewTop;
        @BindView(R.id.viewBottom)
        View viewBottom;
        @BindView(R.id.imgCategory)
        ImageView imgCategory;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvProgressStatus)
        TextView tvProgressStatus;
        @BindView(R.id.tvProgressCount)
        TextView tvProgressCount;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvEnroll)
        TextView tvEnroll;
        @BindView(R.id.tvCompleted)
        TextView tvCompleted;
        @BindView(R.id.bottomLine)
        View bottomLine;

        TimeLineItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
