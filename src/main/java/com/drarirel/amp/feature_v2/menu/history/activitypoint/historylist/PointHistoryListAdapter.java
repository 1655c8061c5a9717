/*
 * Shows a points history list as RecyclerView rows whose kind comes from each
 * PointHistoryListItem's Type. getItemViewType passes the enum ordinal, onCreateViewHolder turns
 * it back into the constant to inflate the matching binding, and onBindViewHolder fills that row.
 * Taps on the header's close icon and on the empty row's link go to the listener given by
 * setListener. The item list is kept by reference, so the caller's list is what the rows show.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint.historylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.databinding.PointHistoryRowHeaderBinding;
import com.drarirel.amp.databinding.V2PointHistoryEmptyItemBinding;
import com.drarirel.amp.databinding.V2PointHistoryItemBinding;
import com.drarirel.amp.feature_v2.menu.history.HistoryItem;

import java.util.List;

/**
 * Rows of the points history list: a header with the close button, one row per history item, or
 * an empty-state row that leads to the activity list.
 */
public class PointHistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks for the two tappable rows: closeScreen for the header's close icon, openListScreen
     * for the empty row's link.
     */
    public interface PointHistoryListAdapterListener {
        void closeScreen();

        void openListScreen();
    }

    private final Context context;
    private final List<PointHistoryListItem> items;
    /**
     * Not set by the constructor; it is read only inside click handlers, so it must be set before
     * the user can tap a row.
     */
    private PointHistoryListAdapterListener listener;

    public PointHistoryListAdapter(Context context, List<PointHistoryListItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(PointHistoryListAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is the view type so onCreateViewHolder can index Type.values() with it; the
        // two stay in step however the constants are ordered.
        return items.get(position).getType().ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (PointHistoryListItem.Type.values()[viewType]) {
            case HEADER:
                return new HeaderViewHolder(PointHistoryRowHeaderBinding.inflate(inflater, parent, false));
            case HISTORY_ITEM:
                return new HistoryViewHolder(V2PointHistoryItemBinding.inflate(inflater, parent, false));
            // Any type other than HEADER and HISTORY_ITEM, HISTORY_EMPTY included, inflates the
            // empty-state row.
            default:
                return new EmptyViewHolder(V2PointHistoryEmptyItemBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PointHistoryListItem item = items.get(position);
        // The item's type is the same value that chose the holder, so each cast below matches the
        // holder that was inflated.
        switch (item.getType()) {
            case HEADER:
                ((HeaderViewHolder) holder).binding.ivClose.setOnClickListener(v -> listener.closeScreen());
                break;
            case HISTORY_ITEM:
                // The first history row sits right under the header and has no separator line.
                ((HistoryViewHolder) holder).bind(item.getHistoryItem(), position > 1);
                break;
            case HISTORY_EMPTY:
                ((EmptyViewHolder) holder).binding.tvViewAvailableActivity.setOnClickListener(v -> listener.openListScreen());
                break;
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final PointHistoryRowHeaderBinding binding;

        HeaderViewHolder(PointHistoryRowHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        final V2PointHistoryItemBinding binding;

        HistoryViewHolder(V2PointHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills name, date and points and colors the points with the item's own color; showTopLine
         * is false only at position 1, so positions 2, 3 and on draw the line.
         */
        void bind(HistoryItem historyItem, boolean showTopLine) {
            binding.tvName.setText(historyItem.getName());
            binding.tvTime.setText(historyItem.getDate());
            binding.tvPoint.setText(historyItem.getPoint());
            binding.tvPoint.setTextColor(historyItem.getPointColor());
            binding.topLine.setVisibility(showTopLine ? View.VISIBLE : View.GONE);
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        final V2PointHistoryEmptyItemBinding binding;

        EmptyViewHolder(V2PointHistoryEmptyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
