/*
 * Shows a mixed list of practice rows and banner rows in a RecyclerView. An item's ViewType
 * ordinal is its view type number; onCreateViewHolder maps it back to the enum to inflate either
 * the practice layout or the banner layout, and onBindViewHolder switches on the same enum to cast
 * and fill the holder. Only practice rows get a click handler, which passes the item to the
 * listener. The passed list is stored as the data source, so changes to it appear after the owner
 * notifies the adapter.
 */
package com.drarirel.amp.features.discovery.practice;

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
import com.drarirel.amp.features.discovery.utils.DiscoverPracticeViewHolder;
import com.drarirel.amp.listitem.BannerListItem;
import com.drarirel.amp.listitem.PracticeDiscoverListItem;

import java.util.List;

public class DiscoverPracticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PracticeDiscoverListItem> data;

    private Context context;

    private DiscoverPracticeAdapterListener listener;

    /**
     * Passed to each practice holder's bind call; the three-argument constructor sets it to true.
     */
    private boolean isCustomRatio;

    public DiscoverPracticeAdapter(Context context, List<PracticeDiscoverListItem> data, DiscoverPracticeAdapterListener listener)
    {
        this.context = context;

        this.data = data;

        this.listener = listener;

        this.isCustomRatio = true;
    }

    public DiscoverPracticeAdapter(Context context, List<PracticeDiscoverListItem> data, boolean isCustomRatio, DiscoverPracticeAdapterListener listener)
    {
        this.context = context;

        this.data = data;

        this.listener = listener;

        this.isCustomRatio = isCustomRatio;
    }
    private void onItemClick(PracticeDiscoverListItem item, View view)
    {
        listener.onItemSelected(item);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {

        PracticeDiscoverListItem item = data.get(position);

        // The ordinal must agree with values()[viewType] in onCreateViewHolder; both read the same
        // enum, so they stay in step.
        return item.getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        PracticeDiscoverListItem item = data.get(position);

        switch (item.getViewType())
        {
            case PRACTICE:

                DiscoverPracticeViewHolder programVH = (DiscoverPracticeViewHolder) holder;

                programVH.bind(item.getPractice(), context, isCustomRatio);

                // The listener is set on every bind because a recycled holder may now show a
                // different item; the lambda captures this item.
                programVH.itemView.setOnClickListener(view -> onItemClick(item, view));

                break;

            case BANNER:

                // This cast holds because the same view type produced a banner holder in
                // onCreateViewHolder.
                DiscoverPracticeBannerViewHolder programCategoryVH = (DiscoverPracticeBannerViewHolder) holder;

                // The banner supplies resource ids for the background and the image, and text for
                // the name and description.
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

        PracticeDiscoverListItem.ViewType itemType = PracticeDiscoverListItem.ViewType.values()[viewType];

        RecyclerView.ViewHolder viewHolder = null;

        View view;

        switch (itemType)
        {

            case BANNER:

                // Banner rows reuse the path banner layout, whose view ids match the bindings of
                // this holder.
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.discover_path_banner_item_layout, parent, false);

                viewHolder = new DiscoverPracticeBannerViewHolder(view);

                break;
            case PRACTICE:

                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.discover_practice_item_layout, parent, false);

                viewHolder = new DiscoverPracticeViewHolder(view);

                break;
        }

        return viewHolder;
    }

    /**
     * Holder for banner rows; ButterKnife fills its fields through the generated binding class
     * when the holder is constructed.
     */
    class DiscoverPracticeBannerViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.blurView)
        View blurView;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvDesc)
        TextView tvDesc;

        @BindView(R.id.imgCategory)
        ImageView imgCategory;

        public DiscoverPracticeBannerViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Receives the list item of a tapped practice row.
     */
    public interface DiscoverPracticeAdapterListener
    {
        void onItemSelected(PracticeDiscoverListItem item);
    }
}
