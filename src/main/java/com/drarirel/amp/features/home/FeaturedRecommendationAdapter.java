/*
 * Shows a mixed list of featured paths and practices in a RecyclerView and picks a row layout for
 * each item from its recommendation type. The enum ordinal of that type serves as the view type
 * and is turned back into the constant when a holder is created, so getItemViewType,
 * onCreateViewHolder and onBindViewHolder must handle the same PATH and PRACTICE cases. Row clicks
 * go through private handlers to an optional listener supplied with setListener.
 */
package com.drarirel.amp.features.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.features.discovery.utils.DiscoverPathViewHolder;
import com.drarirel.amp.features.discovery.utils.DiscoverPracticeViewHolder;
import com.drarirel.amp.schema.FeaturedRecommendations;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;

import java.util.List;

public class FeaturedRecommendationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<FeaturedRecommendations.FeaturedRecommendable> data;
    private FeaturedRecommendationAdapterListener listener;

    public interface FeaturedRecommendationAdapterListener {
        void onPracticeClicked(Practice practice);
        void onPathClicked(Path path);
    }

    public FeaturedRecommendationAdapter(Context context, List<FeaturedRecommendations.FeaturedRecommendable> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * The clicked view is ignored, and nothing happens until a listener has been set, so clicks
     * before setListener are silently dropped.
     */
    private void onPathClicked(Path path, View view) {
        if(listener != null) {
            listener.onPathClicked(path);
        }
    }
    private void onPracticeClicked(Practice practice, View view) {
        if(listener != null) {
            listener.onPracticeClicked(practice);
        }
    }

    /**
     * Swaps the list reference and redraws every row; passing null gives zero rows because
     * getItemCount checks for null.
     */
    public void setData(List<FeaturedRecommendations.FeaturedRecommendable> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setListener(FeaturedRecommendationAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    // The view type is the ordinal of the item's recommendation type
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getRecommendationType().ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inverse of getItemViewType: the ordinal indexes values(), so the two stay in step even
        // if enum constants are reordered.
        switch(FeaturedRecommendations.FeaturedRecommendationType.values()[viewType]) {
            case PATH:
                return new DiscoverPathViewHolder(inflater.inflate(R.layout.discover_path_item_layout, parent, false));
            case PRACTICE:
                return new DiscoverPracticeViewHolder(inflater.inflate(R.layout.discover_practice_item_layout, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeaturedRecommendations.FeaturedRecommendable item = data.get(position);
        switch (item.getRecommendationType()) {
            case PATH:
                // The cast holds only if any item reporting PATH is a Path, and the holder cast
                // matches because the holder was created from the same type ordinal.
                Path path = (Path) item;
                DiscoverPathViewHolder pathViewHolder = (DiscoverPathViewHolder) holder;
                pathViewHolder.bind(path, context, true);
                // The click listener is reset on every bind because rows are recycled, and the
                // lambda captures this position's item, so a reused row reports its current item
                // rather than an old one.
                pathViewHolder.itemView.setOnClickListener(view -> onPathClicked(path, view));
                break;
            case PRACTICE:
                Practice practice = (Practice) item;
                DiscoverPracticeViewHolder practiceViewHolder = (DiscoverPracticeViewHolder) holder;
                practiceViewHolder.bind(practice, context, true);
                practiceViewHolder.itemView.setOnClickListener(view -> onPracticeClicked(practice, view));
                break;
        }
    }
}
