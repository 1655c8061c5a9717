/*
 * Adapter for a horizontal picker of year or week TimeIndicatorEntity items. It shares the list
 * owned by the calling fragment and changes selection flags in that list in place. The selected
 * item gets white text, and an unselected WEEK item shows only its dot. Tapping an unselected row
 * scrolls to it, calls the callback and then moves the highlight through updateData.
 * Scroll-centering skips this path, so the fragments call updateData themselves.
 */
package com.drarirel.amp.features.scale.history.expand.timeindicator;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.TimeIndicatorEntity;

import java.util.List;

public class TimeIndicatorAdapter extends RecyclerView.Adapter<TimeIndicatorAdapter.TimeIndicatorViewHolder> {
    private Context context;
    private List<TimeIndicatorEntity> data;
    /**
     * Set in onAttachedToRecyclerView; the click handler scrolls through it.
     */
    private RecyclerView recyclerView;
    /**
     * Text size in sp; the three-argument constructor keeps this default of 16.
     */
    private int fontSize = 16;

    public TimeIndicatorAdapter(List<TimeIndicatorEntity> data,
                                Context context,
                                int fontSize,
                                TimeIndicatorAdapterCallback callback) {
        this.data = data;
        this.context = context;
        this.callback = callback;
        this.fontSize = fontSize;
    }

    public TimeIndicatorAdapter(List<TimeIndicatorEntity> data,
                                Context context,
                                TimeIndicatorAdapterCallback callback) {
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    protected TimeIndicatorAdapterCallback callback;

    public static class TimeIndicatorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvValue)
        TextView tvValue;

        @BindView(R.id.viewDot)
        View viewDot;

        protected TimeIndicatorViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public TimeIndicatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.time_indicator_layout, parent, false);

        TimeIndicatorViewHolder viewHolder = new TimeIndicatorViewHolder(view);
        // The size is applied once for each holder when it is created, not on each bind.
        viewHolder.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TimeIndicatorViewHolder holder, int position) {
        TimeIndicatorEntity entity = data.get(position);
        holder.tvValue.setText(entity.getValueDisplay());
        if (entity.isSelected()) {
            // YEAR items keep their visibility and change only the text color.
            if(entity.getType() == TimeIndicatorEntity.Type.WEEK) {
                holder.viewDot.setVisibility(View.GONE);
                holder.tvValue.setVisibility(View.VISIBLE);
            }
            holder.tvValue.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            if(entity.getType() == TimeIndicatorEntity.Type.WEEK) {
                holder.viewDot.setVisibility(View.VISIBLE);
                holder.tvValue.setVisibility(View.GONE);
            }
            holder.tvValue.setTextColor(context.getResources().getColor(R.color.gray_color_11));
        }

        // The listener captures the entity and position of this bind, and taps on the selected
        // item do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (!entity.isSelected()) {
                recyclerView.smoothScrollToPosition(position);
                // The callback runs before the highlight moves, so the fragment updates its
                // selection and chart first.
                callback.onItemSelected(position);
                updateData(position);
            }
        });
    }

    /**
     * Marks position, then clears the first other selected item and stops, so it keeps exactly one
     * highlight when at most one was set before. Example: with item 1 selected, updateData(3)
     * selects 3, clears 1 and refreshes those two rows.
     */
    public void updateData(int position) {
        data.get(position).setSelected(true);
        notifyItemChanged(position);
        for (int i = 0; i < data.size(); i++) {
            if (i != position && data.get(i).isSelected()) {
                data.get(i).setSelected(false);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface TimeIndicatorAdapterCallback {
        void onItemSelected(int position);
    }
}
