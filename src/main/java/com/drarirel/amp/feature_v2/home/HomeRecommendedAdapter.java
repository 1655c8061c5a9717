/*
 * Shows a list of recommended entries, each an activity or a path, as full-width cards in a
 * RecyclerView. Each entry's RecommendedType ordinal serves as its view type, and
 * onCreateViewHolder maps that number back to the enum to inflate the shared card layout. Binding
 * reads the same entry again and fills the card with its activity or its path. A tap hands the
 * entry's object to the HomeRecommendedListener given at construction, with no event tracking.
 */
package com.drarirel.amp.feature_v2.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.home.viewholders.ActivityPathViewHolder;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;

import java.util.List;

public class HomeRecommendedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HomeListItem.RecommendedItem> data;
    private HomeRecommendedListener listener;

    public HomeRecommendedAdapter(Context context, List<HomeListItem.RecommendedItem> data, HomeRecommendedListener listener) {
        this.context = context;
        // The list is kept by reference, so changes the caller makes show up only after the
        // adapter is notified.
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        HomeListItem.RecommendedItem item = data.get(position);
        // Every entry needs a non-null type, or this call throws.
        return item.getRecommendedType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final HomeListItem.RecommendedItem item = data.get(position);
        switch (item.getRecommendedType()) {
            case ACTIVITY: {
                ((ActivityPathViewHolder)holder).bindActivityFullWidth(item.getActivity());
                holder.itemView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        listener.onActivitySelected(item.getActivity());
                    }
                });
                break;
            }
            case PATH: {
                ((ActivityPathViewHolder)holder).bindPathFullWidth(item.getPath());
                holder.itemView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        listener.onPathSelected(item.getPath());
                    }
                });
                break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater;
        // values()[viewType] reverses the ordinal from getItemViewType; for example, a PATH entry
        // yields view type 1, which maps back to PATH.
        switch (HomeListItem.RecommendedType.values()[viewType]) {
            case PATH:
            case ACTIVITY: {
                // Inflates with the parent's context, unlike HomeItemAdapter, which uses its
                // stored context.
                inflater = LayoutInflater.from(parent.getContext());
                View v = inflater.inflate(R.layout.activity_path_card_item, parent, false);
                viewHolder = new ActivityPathViewHolder(v);
                break;
            }
        }
        return viewHolder;
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface HomeRecommendedListener {
        void onActivitySelected(Activity activity);
        void onPathSelected(Path path);
    }
}
