/*
 * Lists recommended items for a well-metric detail, mapping each item's view type enum to a
 * RecyclerView view type by its ordinal and back again. Only the PATH type gets a layout and a
 * holder, which shows the path along with the total item count. Taps pass the item to the listener
 * given at construction.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.home.viewholders.ActivityPathViewHolder;
import com.drarirel.amp.listitem.SearchListItem;

import java.util.List;

public class WellmetricBioRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero, so nothing is bound.
     */
    private List<SearchListItem> data;
    private OnClickItemListener listener;

    public interface OnClickItemListener {
        void onListItemSelected(SearchListItem item);
    }

    public WellmetricBioRecommendAdapter(List<SearchListItem> data, OnClickItemListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }



    @Override
    public int getItemViewType(int position) {
         // The ordinal is turned back into the enum through values() in onCreateViewHolder, so
         // both sides depend on the same enum order.
         return data.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchListItem item = data.get(position);
        switch (item.getViewType()) {
            // The cast matches the ActivityPathViewHolder that onCreateViewHolder builds for PATH.
            case PATH:
                ((ActivityPathViewHolder) holder).bindPath(item.getPath(), getItemCount());
                holder.itemView.setOnClickListener((v) -> onPathClick(item, v));
                break;
        }
        holder.itemView.setOnClickListener((v) -> onItemClick(item, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Indexes values() with the ordinal produced by getItemViewType.
        SearchListItem.ViewType type = SearchListItem.ViewType.values()[viewType];
        switch (type) {
            case PATH:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_path_card_item, parent, false);
                return new ActivityPathViewHolder(view);
        }
        return null;
    }


    private void onItemClick(SearchListItem item, View view) {
        listener.onListItemSelected(item);
    }

    private void onPathClick(SearchListItem item, View view) {
        listener.onListItemSelected(item);
    }
}
