/*
 * Feeds a RecyclerView from DiscoveryCategoryDetailListItem rows, one per position. A row's
 * ViewType ordinal is its RecyclerView view type, so onCreateViewHolder picks the holder and
 * layout from it and onBindViewHolder casts the holder back by the same type. Banner, path, action
 * and practice rows are filled from the matching payload of the item. Their taps, and taps on the
 * banner's close icon, go to the one listener given at construction. setItems swaps the whole list
 * and rebinds every row.
 */
package com.drarirel.amp.feature_v2.discovery.detail;

import android.content.Context;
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
import com.drarirel.amp.feature_v2.discovery.viewholders.ActionViewHolder;
import com.drarirel.amp.feature_v2.discovery.viewholders.PracticeViewHolder;
import com.drarirel.amp.feature_v2.home.viewholders.ActivityPathViewHolder;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.List;

public class DiscoveryCategoryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * May be null, which gives an empty list; setItems replaces this reference.
     */
    private List<DiscoveryCategoryDetailListItem> data;
    private DiscoverCategoryDetailAdapterListener listener;

    public DiscoveryCategoryDetailAdapter(Context context, List<DiscoveryCategoryDetailListItem> data, DiscoverCategoryDetailAdapterListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Decoded again in onCreateViewHolder with ViewType.values(), so a PRACTICE row yields 3
        // here and 3 maps back to PRACTICE there.
        return data.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // All three payloads are read, but only the one matching the view type is used. Each
        // lambda captures its local, so a tap reports the object bound at that moment.
        DiscoveryCategoryDetailListItem item = data.get(position);
        Path path = item.getPath();
        Habit action = item.getAction();
        Practice practice = item.getPractice();

        // PROGRESS has no case, so a progress row shows its inflated bar with nothing bound.
        switch (item.getViewType()) {
            case TOP_BANNER:
                ((TopBannerViewHoler) holder).bind(item);
                break;
            case PATH:
                ((ActivityPathViewHolder) holder).bindPathFullWidth(path);
                // Set on every bind, which replaces the listener left from an earlier position
                // when a holder is reused.
                holder.itemView.setOnClickListener(v ->onPathClicked(path, v));
                break;
            case ACTION:
                ((ActionViewHolder) holder).bindHabit(action);
                holder.itemView.setOnClickListener(v ->onHabitClicked(action, v));
                break;
            case PRACTICE:
                ((PracticeViewHolder) holder).bindFullWidth(practice);
                holder.itemView.setOnClickListener(v ->onPracticeClicked(practice, v));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A view type outside the range of ViewType.values() throws ArrayIndexOutOfBoundsException
        // here.
        DiscoveryCategoryDetailListItem.ViewType itemViewType = DiscoveryCategoryDetailListItem.ViewType.values()[viewType];
        switch(itemViewType) {
            case TOP_BANNER:
                // attachToRoot is false, so RecyclerView attaches the row itself while the row
                // still takes its layout params from the parent.
                return new TopBannerViewHoler(inflater.inflate(R.layout.discovery_category_detail_banner_item, parent, false));
            case ACTION:
                return new ActionViewHolder(inflater.inflate(R.layout.discovery_action_detail_item, parent, false));
            case PRACTICE:
                return new PracticeViewHolder(inflater.inflate(R.layout.practice_view_item, parent, false));
            case PATH:
                return new ActivityPathViewHolder(inflater.inflate(R.layout.activity_path_card_item, parent, false));
            case PROGRESS:
                return new ProgressViewHolder(inflater.inflate(R.layout.progress_bar, parent, false));
            default:
                return null;
        }
    }

    /**
     * Stores the given list reference as is, then rebinds every row.
     */
    public void setItems(List<DiscoveryCategoryDetailListItem> items) {
        this.data = items;
        notifyDataSetChanged();
    }

    private void onPathClicked(Path path, View v) {
        listener.onPathSelected(path);
    }

    private void onHabitClicked(Habit habit, View v) {
        listener.onHabitSelected(habit);
    }

    private void onPracticeClicked(Practice practice, View v) {
        listener.onPracticeSelected(practice);
    }

    /**
     * Banner row at the top of the list; ButterKnife fills its three views, so bind can use them
     * directly.
     */
    class TopBannerViewHoler extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCategoryName)
        TextView tvCategoryName;

        @BindView(R.id.imgClose)
        ImageView imgClose;

        @BindView(R.id.tvDiscoveryType)
        TextView tvDiscoveryType;

        public TopBannerViewHoler(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(DiscoveryCategoryDetailListItem item) {
            // The item must carry a category, otherwise getName() is called on null.
            tvCategoryName.setText(item.getCategory().getName());
            tvCategoryName.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_800));
            tvDiscoveryType.setText(item.getDiscoveryType());

            // Replaced on each bind; the handler ignores the item and only asks the listener to
            // close.
            imgClose.setOnClickListener(v -> onCloseClicked(v));
        }

        private void onCloseClicked(View view) {
            listener.onClose();
        }
    }


    /**
     * Loading row that holds only its bar and has no bind step.
     */
    class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;

        public ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives banner close taps and the model object of each tapped path, action or practice row.
     */
    public interface DiscoverCategoryDetailAdapterListener {
        void onClose();
        void onPracticeSelected(Practice practice);
        void onPathSelected(Path path);
        void onHabitSelected(Habit habit);
    }
}
