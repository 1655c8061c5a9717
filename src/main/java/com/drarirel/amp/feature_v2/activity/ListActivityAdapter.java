/*
 * Feeds a RecyclerView with ActivityListItem rows, each of which picks its own row kind: a header
 * with a close button, a full-width activity card, an empty-state row or a progress row. The
 * item's enum ordinal serves as the RecyclerView view type. onCreateViewHolder maps it back to
 * inflate the matching layout, and onBindViewHolder fills only header and card rows. Close and
 * card taps go to the MenuActivityAdapterListener given at construction.
 */
package com.drarirel.amp.feature_v2.activity;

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
import com.drarirel.amp.feature_v2.home.viewholders.ActivityPathViewHolder;
import com.drarirel.amp.listitem.ActivityListItem;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.List;

public class ListActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * May be null, in which case the adapter reports no rows; the caller's list is kept as given.
     */
    private List<ActivityListItem> data;
    private MenuActivityAdapterListener listener;

    public ListActivityAdapter(Context context, List<ActivityListItem> src, MenuActivityAdapterListener listener) {
        this.context = context;
        this.data = src;
        this.listener = listener;
    }

    /**
     * Swaps the whole list and redraws every row, with no per-row change animations.
     */
    void setData(List<ActivityListItem> items) {
        data = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the enum ordinal, which onCreateViewHolder turns back with values()[viewType].
        // For example, a type with ordinal 1 comes back there as that same constant, so both
        // methods must use the same enum.
        return data.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        ActivityListItem item = data.get(position);

        // EMPTY and PROGRESS rows have fixed layouts, so they reach default and nothing is set on
        // them here.
        switch (item.getViewType()) {
            case TOP_BANNER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.tvTitle.setText(ResourceUtils.getString(R.string.avatar_all_activities_title));
                headerViewHolder.imgClose.setOnClickListener(this::onCloseClicked);
                break;
            case ACTIVITY_LIST:
                ActivityPathViewHolder activityPathViewHolder = (ActivityPathViewHolder) holder;
                activityPathViewHolder.bindActivityFullWidth(item.getActivity());
                // The lambda captures this position's item, so a recycled card reports the
                // activity it was most recently bound to.
                activityPathViewHolder.itemView.setOnClickListener(v -> onActivityItemClicked(item, v));
                break;
            default:
                break;
        }
    }

    private void onCloseClicked(View v) {
        listener.onClose();
    }

    private void onActivityItemClicked(ActivityListItem item, View v) {
        listener.onActivityClick(item.getActivity());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type outside the enum's range throws ArrayIndexOutOfBoundsException here.
        ActivityListItem.ViewType type = ActivityListItem.ViewType.values()[viewType];
        View view;
        switch (type) {
            case TOP_BANNER:
                view = LayoutInflater.from(context).inflate(R.layout.list_activity_header_item, parent, false);
                return new HeaderViewHolder(view);
            case ACTIVITY_LIST:
                view = LayoutInflater.from(context).inflate(R.layout.activity_path_card_item, parent, false);
                return new ActivityPathViewHolder(view);
            case EMPTY:
                view = LayoutInflater.from(context).inflate(R.layout.list_activity_item_empty_all, parent, false);
                return new EmptyViewHolder(view);
            case PROGRESS:
                view = LayoutInflater.from(context).inflate(R.layout.progress_bar, parent, false);
                return new ProgressViewHolder(view);
            default:
                break;
        }
        return null;
    }

    /**
     * ButterKnife.bind fills both fields through the generated
     * ListActivityAdapter$HeaderViewHolder_ViewBinding, which throws if the header layout lacks
     * either id.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.imgClose)
        ImageView imgClose;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the empty-state layout only; no views are bound and nothing is set on it when bound.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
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
     * Receives close taps from the header and the Activity of a tapped card.
     */
    interface MenuActivityAdapterListener {
        void onClose();

        void onActivityClick(Activity activity);
    }
}
