/*
 * Each list item becomes one section row that holds its own nested RecyclerView. The header text
 * is set in the item's color. On each bind a new PracticeListAdapter is built with the section's
 * practices, and its two callbacks are passed on to the screen's listener: a practice tap becomes
 * onPracticeClicked and an action request becomes onReloadRequested.
 */
package com.drarirel.amp.features.detail.path;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.databinding.DetailPracticeListItemLayoutBinding;
import com.drarirel.amp.features.detail.utils.PracticeListAdapter;
import com.drarirel.amp.listitem.PathDetailPracticeListItem;
import com.drarirel.amp.schema.Practice;

import java.util.List;

/**
 * One section per practice status: its header in the path color, then its practices through
 * PracticeListAdapter.
 */
public class PathDetailPracticeAdapter extends RecyclerView.Adapter<PathDetailPracticeAdapter.SectionViewHolder> {

    public interface PathDetailPracticeAdapterListener {
        void onPracticeClicked(Practice practice);

        /**
         * A practice's countdown ended, so the path should be loaded again.
         */
        void onReloadRequested();
    }

    private final Context context;
    private final List<PathDetailPracticeListItem> items;
    /**
     * Called without a null check from every section, so a listener must be given.
     */
    private final PathDetailPracticeAdapterListener listener;

    public PathDetailPracticeAdapter(Context context, List<PathDetailPracticeListItem> items, PathDetailPracticeAdapterListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionViewHolder(DetailPracticeListItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        PathDetailPracticeListItem item = items.get(position);
        holder.binding.tvTitle.setText(item.getHeader());
        // getColor must return a color int, since it goes straight to setTextColor.
        holder.binding.tvTitle.setTextColor(item.getColor());
        // A fresh inner adapter on each bind means a recycled section drops the previous section's
        // practices instead of mixing them in.
        holder.binding.rvPractices.setAdapter(new PracticeListAdapter(context, item.getPracticeList(),
                new PracticeListAdapter.OnItemClickListener() {
                    @Override
                    public void onPracticeSelected(Practice practice) {
                        listener.onPracticeClicked(practice);
                    }

                    @Override
                    public void onActionRequested() {
                        listener.onReloadRequested();
                    }
                }));
    }

    /**
     * An inner class, not static, so it can use the adapter's context for the layout manager.
     */
    class SectionViewHolder extends RecyclerView.ViewHolder {
        final DetailPracticeListItemLayoutBinding binding;

        SectionViewHolder(DetailPracticeListItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The layout manager is set once here, when the holder is made, while the inner
            // adapter is replaced on every bind.
            binding.rvPractices.setLayoutManager(new LinearLayoutManager(context));
            // The sections scroll as one list.
            binding.rvPractices.setNestedScrollingEnabled(false);
        }
    }
}
