/*
 * Turns a list of ProgramItemListItem into RecyclerView rows, each shown by a path, practice or
 * habit card holder. A row's view type is the ordinal of its item's ViewType. onCreateViewHolder
 * maps that number back to pick a layout, and onBindViewHolder switches on the same enum to fill
 * the holder and send taps to the listener.
 */
package com.drarirel.amp.features.discovery;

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
import com.drarirel.amp.listitem.ProgramItemListItem;

import java.util.List;

/**
 * Cards of paths, practices or habits, e.g. the grid of all paths in a category. The caller owns
 * the list and notifies after changing it.
 */
public class ProgramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnClickItemListener {
        void onItemClick(ProgramItemListItem item);

        void onLoadMoreClick(int cateId);
    }

    private final Context context;
    /**
     * Passed to the card holders' bind: true scales the cards up.
     */
    private final boolean isLarge;
    private final List<ProgramItemListItem> data;
    private final OnClickItemListener listener;

    public ProgramAdapter(Context context, boolean isLarge, List<ProgramItemListItem> data, OnClickItemListener listener) {
        this.context = context;
        this.isLarge = isLarge;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Ordinals are enough here because they are decoded by values()[viewType] in
        // onCreateViewHolder of this same adapter.
        return data.get(position).getViewType().ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // PRACTICE and HABIT get their own layouts; PROGRAM and any other ViewType fall to the
        // path card.
        switch (ProgramItemListItem.ViewType.values()[viewType]) {
            case PRACTICE:
                return new DiscoverPracticeViewHolder(inflater.inflate(R.layout.discover_practice_item_layout, parent, false));
            case HABIT:
                return new DiscoverHabitViewHolder(inflater.inflate(R.layout.discover_habit_item_layout, parent, false));
            default:
                return new DiscoverPathViewHolder(inflater.inflate(R.layout.discover_path_item_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProgramItemListItem item = data.get(position);
        // The casts match the holders chosen in onCreateViewHolder, since both methods read the
        // same item's ViewType. A type not listed here is left unbound but still gets the click
        // listener.
        switch (item.getViewType()) {
            case PROGRAM:
                ((DiscoverPathViewHolder) holder).bind(item.getProgram(), context, isLarge);
                break;
            case PRACTICE:
                ((DiscoverPracticeViewHolder) holder).bind(item.getPractice(), context, isLarge);
                break;
            case HABIT:
                ((DiscoverHabitViewHolder) holder).bind(context, item.getHabit(), isLarge);
                break;
            default:
                break;
        }
        // Set on every bind because holders are reused for other positions. The lambda captures
        // this position's item, so a listener left from an earlier bind would report the wrong
        // one.
        holder.itemView.setOnClickListener((View v) -> listener.onItemClick(item));
    }
}
