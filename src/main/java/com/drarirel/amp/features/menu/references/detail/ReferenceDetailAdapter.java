/*
 * Feeds a RecyclerView with Reference rows showing a title and body from a list owned by the
 * caller. onCreateViewHolder inflates references_item_layout and the holder binds its two text
 * views with ButterKnife. onBindViewHolder fills them and routes a tap on the row to
 * ReferenceDetailListener with that row's Reference.
 */
package com.drarirel.amp.features.menu.references.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Reference;

import java.util.List;

public class ReferenceDetailAdapter extends RecyclerView.Adapter<ReferenceDetailAdapter.ReferenceDetailViewHolder> {

    private Context context;
    /**
     * The caller's list object, not a copy; the caller changes it and then calls
     * notifyDataSetChanged to update the rows.
     */
    private List<Reference> data;
    private ReferenceDetailListener listener;

    public ReferenceDetailAdapter(Context context, List<Reference> data, ReferenceDetailListener listener) {
        this.context = context;
        this.listener = listener;
        this.data = data;
    }

    private void onItemClick(Reference reference, View view){
        listener.onReferenceClicked(reference);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ReferenceDetailViewHolder holder, int position) {
        Reference reference = data.get(position);

        holder.tvTitle.setText(reference.getTitle());
        holder.tvBody.setText(reference.getBody());
        // A new listener is set on every bind because holders are recycled, so it always carries
        // the Reference for the position just bound.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(reference, view);
        });
    }

    @Override
    public ReferenceDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.references_item_layout, parent, false);
        return new ReferenceDetailViewHolder(view);
    }

    class ReferenceDetailViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvBody)
        TextView tvBody;

        public ReferenceDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the Reference of a tapped row.
     */
    public interface ReferenceDetailListener {
        void onReferenceClicked(Reference reference);
    }
}
