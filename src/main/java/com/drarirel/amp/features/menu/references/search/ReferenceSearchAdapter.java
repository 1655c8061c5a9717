/*
 * Lists reference search results, one row per entry, and reports a tapped entry to
 * ReferenceSearchListener. The list and listener are fixed at construction. Rows are inflated from
 * references_item_layout, with title and body views bound through ButterKnife.
 */
package com.drarirel.amp.features.menu.references.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.ReferenceSearch;

import java.util.ArrayList;

/**
 * The items found by a reference search, by name. The caller owns the list and notifies after
 * changing it.
 */
public class ReferenceSearchAdapter extends RecyclerView.Adapter<ReferenceSearchAdapter.ReferenceSearchViewHolder> {

    private final ArrayList<ReferenceSearch> data;
    private final ReferenceSearchListener listener;

    /**
     * Stores the caller's list without copying. The list must not be null, because getItemCount
     * reads its size directly.
     */
    public ReferenceSearchAdapter(ArrayList<ReferenceSearch> data, ReferenceSearchListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ReferenceSearchViewHolder holder, int position) {
        ReferenceSearch reference = data.get(position);
        holder.tvTitle.setText(reference.getName());
        // Search results have only a name, so the body line stays hidden.
        holder.tvBody.setVisibility(View.GONE);
        // The lambda captures the entry for this position at bind time. Rebinding the row replaces
        // it, so a tap reports the entry the row currently shows.
        holder.itemView.setOnClickListener(view -> listener.onReferenceSelected(reference));
    }

    @Override
    public ReferenceSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.references_item_layout, parent, false);
        return new ReferenceSearchViewHolder(view);
    }

    class ReferenceSearchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvBody)
        TextView tvBody;

        public ReferenceSearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ReferenceSearchListener {
        void onReferenceSelected(ReferenceSearch reference);
    }
}
