/*
 * Shows a mixed list of path rows and banner rows in a RecyclerView. Each item's ViewType ordinal
 * serves as its view type number; onCreateViewHolder maps that number back to the enum to inflate
 * the matching layout, and onBindViewHolder switches on the same enum to cast the holder and fill
 * it. Taps on path rows go to the listener, while banner rows get no click handler here. The
 * passed list is stored as the data source, so changes to it show once the owner notifies the
 * adapter.
 */
package com.drarirel.amp.features.discovery.path;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.features.discovery.utils.DiscoverPathViewHolder;
import com.drarirel.amp.listitem.BannerListItem;
import com.drarirel.amp.listitem.PathDiscoverListItem;

import java.util.List;

public class DiscoverPathListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PathDiscoverListItem> data;

    private Context context;

    private DiscoverPathAdapterListener listener;

    /**
     * Passed to each path holder's bind call; the three-argument constructor sets it to true.
     */
    private boolean isCustomRadio;

    public DiscoverPathListAdapter(Context context, List<PathDiscoverListItem> data,  boolean isCustomRadio, DiscoverPathAdapterListener listener)
    {
        this.context = context;

        this.data = data;

        this.listener = listener;

        this.isCustomRadio = isCustomRadio;
    }

    public DiscoverPathListAdapter(Context context, List<PathDiscoverListItem> data, DiscoverPathAdapterListener listener)
    {
        this.context = context;

        this.data = data;

        this.listener = listener;

        this.isCustomRadio = true;
    }

    private void onItemClick(PathDiscoverListItem item, View view)
    {
        listener.onItemSelected(item);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {

        PathDiscoverListItem item = data.get(position);

        // The ordinal is the view type id, and onCreateViewHolder reads it back with
        // values()[viewType]. Both sides use the same enum, so they stay in step even if its
        // constants are reordered.
        return item.getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        PathDiscoverListItem item = data.get(position);

        switch (item.getViewType())
        {
            case PATH:

                DiscoverPathViewHolder pathHolder = (DiscoverPathViewHolder) holder;

                pathHolder.bind(item.getPath(), context, isCustomRadio);

                // The listener is set again on every bind because holders are recycled across
                // positions; the lambda captures this position's item.
                pathHolder.itemView.setOnClickListener(view -> onItemClick(item, view));

                break;

            case BANNER:

                // This cast holds because onCreateViewHolder built a banner holder for the same
                // view type.
                DiscoverPathBannerViewHolder programCategoryVH = (DiscoverPathBannerViewHolder) holder;

                BannerListItem bannerListItem = item.getBannerListItem();

                programCategoryVH.blurView.setBackgroundResource(bannerListItem.getBackgroundResId());

                programCategoryVH.tvName.setText(bannerListItem.getName());

                programCategoryVH.tvDesc.setText(bannerListItem.getDescription());

                programCategoryVH.imgCategory.setImageResource(bannerListItem.getImageResId());


                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Example: an item whose ViewType has ordinal 1 reports viewType 1, and values()[1] yields
        // that same constant.
        PathDiscoverListItem.ViewType itemType = PathDiscoverListItem.ViewType.values()[viewType];

        RecyclerView.ViewHolder viewHolder = null;

        View view;

        switch (itemType)
        {

            case PATH:

                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.discover_path_item_layout, parent, false);

                viewHolder = new DiscoverPathViewHolder(view);

                break;

            case BANNER:

                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.discover_path_banner_item_layout, parent, false);

                viewHolder = new DiscoverPathBannerViewHolder(view);

                break;
        }

        return viewHolder;
    }

    /**
     * Holder for banner rows; ButterKnife fills its four view fields from the inflated banner
     * layout through the generated binding class.
     */
    class DiscoverPathBannerViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.blurView)
        View blurView;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvDesc)
        TextView tvDesc;

        @BindView(R.id.imgCategory)
        ImageView imgCategory;

        public DiscoverPathBannerViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Receives the list item of a tapped path row.
     */
    public interface DiscoverPathAdapterListener
    {
        void onItemSelected(PathDiscoverListItem item);
    }
}
