/*
 * Feeds a RecyclerView from a caller-owned list of VisionHistoryListItem rows, each either a
 * vision card or a loading spinner. The item's ViewType ordinal selects the layout. Vision cards
 * show a formatted creation date, goal and reason, and tapping a card passes its Vision to the
 * listener. setData swaps in a new list and redraws every row, while setLoadingVisible only
 * reports an insert or removal at the last index, so the list must already hold its final contents
 * when it is called.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.schema.vision.Vision;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.Calendar;
import java.util.List;

public class VisionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<VisionHistoryListItem> data;
    private Context context;
    /**
     * Stays null until setListener is called, and handleVisionClick uses it without a check, so it
     * must be set before any card can be tapped.
     */
    private VisionHistoryAdapterListener listener;

    public VisionHistoryAdapter(Context context, List<VisionHistoryListItem> data) {
        this.context = context;
        this.data = data;
    }

    private void handleVisionClick(Vision vision, View view) {
        listener.onVisionSelected(vision);
    }


    public void setListener(VisionHistoryAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is the int view type. With the current enum order, VISION is 0 and LOADING
        // is 1. onCreateViewHolder turns it back into the enum with values()[viewType].
        return data.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VisionHistoryListItem visionHistoryListItem = data.get(position);
        Vision vision=data.get(position).getVision();
        // Only VISION rows are filled in. A LOADING row shows its inflated spinner without further
        // binding.
        if (visionHistoryListItem.getViewType() == VisionHistoryListItem.ViewType.VISION) {

            VisionHistoryViewHolder item = (VisionHistoryViewHolder) holder;

            item.imgLineView.setBackgroundColor(ProgramManager.getInstance().getDefaultColor());
            // createdAt is parsed as a UTC ISO-8601 timestamp with milliseconds, then formatted
            // back with the same pattern before formatDayLabel turns it into the displayed label.
            Calendar calendar = DateUtil.tryParseCalendar(vision.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            item.tvTime.setText(DateUtil.formatDayLabel(DateUtil.formatCalendar(calendar, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), true));
            // With a goal of "run daily", the row reads as the vision_text_i_want_to string, a
            // space, and then "run daily". The reason line below is built the same way.
            item.tvGoal.setText(ResourceUtils.getString(R.string.vision_text_i_want_to) + " " + vision.getContent().getGoal());
            item.tvReason.setText(ResourceUtils.getString(R.string.vision_text_because) + " " + vision.getContent().getReason());

            // The listener is set again on every bind, so a recycled card always reports the
            // Vision of the row it now shows.
            holder.itemView.setOnClickListener(view -> handleVisionClick(vision, view));
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Maps the ordinal from getItemViewType back to the enum, so both switches depend on the
        // declared order of ViewType.
        VisionHistoryListItem.ViewType type = VisionHistoryListItem.ViewType.values()[viewType];

        switch (type) {
            case VISION:
                itemView = LayoutInflater.from(context).inflate(R.layout.vision_history_card_item, parent, false);
                return new VisionHistoryViewHolder(itemView);
            case LOADING:
                itemView = LayoutInflater.from(context).inflate(R.layout.progress_bar, parent, false);
                return new ProgressViewHolder(itemView);
        }
        return null;
    }

    void setLoadingVisible(boolean visible) {
        if (visible) {
            // With five items after the loading row is appended, this reports an insert at index
            // 4.
            notifyItemInserted(data.size() - 1);
        } else {
            notifyItemRemoved(data.size() - 1);
        }
    }

    void setData(List<VisionHistoryListItem> data) {
        // The list reference itself is kept, not a copy, so later changes the caller makes to it
        // show up on the next bind.
        this.data = data;
        notifyDataSetChanged();
    }

    class VisionHistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvGoal)
        TextView tvGoal;
        @BindView(R.id.tvReason)
        TextView tvReason;
        @BindView(R.id.imgLineView)
        View imgLineView;

        public VisionHistoryViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

     class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public interface VisionHistoryAdapterListener {
        void onVisionSelected(Vision vision);

    }
}
