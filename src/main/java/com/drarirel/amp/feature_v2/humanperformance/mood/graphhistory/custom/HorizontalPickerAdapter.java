/*
 * Feeds string labels to a horizontal picker list and shows the label at selectedPosition in bold,
 * the rest in regular weight. HorizontalPickerLayoutManager writes selectedPosition when a child
 * is nearest the center and then refreshes the adapter. Tapping a cell only starts a smooth scroll
 * to it, so the selection follows from that scroll.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.FontUtils;

import java.util.List;

public class HorizontalPickerAdapter extends RecyclerView.Adapter<HorizontalPickerAdapter.PickerViewHolder> {

    private Context context;
    private List<String> items;
    private RecyclerView recyclerView;

    /**
     * Package-private so the layout manager can set it; it starts at 0, so the first label is bold
     * before any scroll.
     */
    int selectedPosition;

    public HorizontalPickerAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for scrollToItem; cells are bound and tapped only once the adapter is attached to a
        // list.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull PickerViewHolder holder, int position) {
        holder.textView.setText(items.get(position));
        holder.itemView.setOnClickListener(view -> scrollToItem(position, view));
        if (selectedPosition != position) {
            holder.textView.setTypeface(FontUtils.getDMSansRegular());
        } else {
            holder.textView.setTypeface(FontUtils.getDMSansBold());
        }
    }

    private void scrollToItem(int position, View clickedView) {
        // The tap scrolls instead of selecting, so the layout manager recomputes the centered item
        // as the scroll runs.
        recyclerView.smoothScrollToPosition(position);
    }

    @NonNull
    @Override
    public PickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.cell_horizontal_picker_item, parent, false);
        return new PickerViewHolder(itemView);
    }

    class PickerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view)
        TextView textView;

        PickerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
