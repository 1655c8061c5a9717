/*
 * Shows a horizontal strip of topic tags, one text-only row per MetaTag, each displaying the tag's
 * name. There is a single view type, so every row uses the same layout and holder.
 */
package com.drarirel.amp.feature_v2.discovery;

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
import com.drarirel.amp.schema.MetaTag;

import java.util.List;

public class V2DiscoveryTopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<MetaTag> items;

    public V2DiscoveryTopicsAdapter(Context context, List<MetaTag> items) {
        this.context = context;
        this.items = items;
    }

    class TopicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;


        TopicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows only the tag name. The row has no click handling of its own.
         */
        void bind(MetaTag item) {
            tvTitle.setText(item.getName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so onBindViewHolder is never asked to read from it.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MetaTag item = items.get(position);
        ((TopicViewHolder)holder).bind(item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        LayoutInflater inflater = LayoutInflater.from(context);
        itemView = inflater.inflate(R.layout.topic_tag_item, parent, false);
        return new TopicViewHolder(itemView);
    }

    public void setItems(List<MetaTag> items) {
        // Replaces the list reference and rebinds every visible tag. The discovery adapter calls
        // this when a recycled topics row gets new data.
        this.items = items;
        notifyDataSetChanged();
    }
}
