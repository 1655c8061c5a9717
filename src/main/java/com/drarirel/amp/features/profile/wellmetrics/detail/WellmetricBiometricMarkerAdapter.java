/*
 * Shows a mixed list of path, practice and habit items, choosing a view holder by each item's
 * SearchListItem.ViewType and forwarding taps to the supplied listener. getItemViewType encodes
 * the type as its enum ordinal and onCreateViewHolder decodes it back, so both sides agree as long
 * as they use the same enum.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.features.discovery.utils.DiscoverHabitViewHolder;
import com.drarirel.amp.features.discovery.utils.DiscoverPathViewHolder;
import com.drarirel.amp.features.discovery.utils.DiscoverPracticeViewHolder;
import com.drarirel.amp.listitem.SearchListItem;

import java.util.List;

public class WellmetricBiometricMarkerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<SearchListItem> data;
  private Context context;
  private OnClickItemListener listener;

  public WellmetricBiometricMarkerAdapter(List<SearchListItem> list, Context context, OnClickItemListener listener) {
    this.data = list;
    this.context = context;
    this.listener = listener;
  }

  private void dispatchItemClick(SearchListItem searchListItem, View view) {
    // Only the bound item reaches the listener, which must not be null when a tap happens.
    listener.onItemClick(searchListItem);
  }

  @Override
  public int getItemCount() {
    // The list is read directly by reference, so items the owner appends later show only after a
    // notify call.
    return this.data.size();
  }

  @Override
  public int getItemViewType(int position) {
    return data.get(position).getViewType().ordinal();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
    SearchListItem item = this.data.get(position);
    switch (item.getViewType()) {
      // Each cast relies on onCreateViewHolder having built the holder for this same view type.
      case PATH:
        ((DiscoverPathViewHolder)viewHolder).bind(item.getPath(), context,true);
        break;
      case PRACTICE:
        ((DiscoverPracticeViewHolder) viewHolder).bind(item.getPractice(), context, true);
        break;
      case HABIT:
        ((DiscoverHabitViewHolder) viewHolder).bind(context, item.getHabit(), true);
        break;
    }

    // Holders are recycled, so the listener is replaced on every bind; capturing item here makes a
    // tap report the item shown now, not one from an earlier position.
    viewHolder.itemView.setOnClickListener((v) -> {dispatchItemClick(item, v);});

  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    // values()[viewType] reverses the ordinal produced by getItemViewType.
    SearchListItem.ViewType vt = SearchListItem.ViewType.values()[viewType];
    switch (vt) {
      case PATH:
        View vp = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.discover_path_item_layout, viewGroup, false);
        return new DiscoverPathViewHolder(vp);

      case PRACTICE:
        View vpr = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.discover_practice_item_layout, viewGroup, false);
        return new DiscoverPracticeViewHolder(vpr);

      case HABIT:
        View vh = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.discover_habit_item_layout, viewGroup, false);
        return new DiscoverHabitViewHolder(vh);
    }
    return null;
  }

  public interface OnClickItemListener {
    void onItemClick(SearchListItem item);
  }
}
