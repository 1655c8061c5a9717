/*
 * Backs a RecyclerView with HabitDiscoverListItem rows of two kinds: habit cards, drawn by the
 * shared DiscoverHabitViewHolder, and category banners, drawn by the inner holder. Each row's view
 * type is the ordinal of its ViewType. onCreateViewHolder decodes it to inflate a layout, and
 * onBindViewHolder switches on it to fill the row; only habit rows report taps to the listener.
 */
package com.drarirel.amp.features.discovery.habit;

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
import com.drarirel.amp.features.discovery.utils.DiscoverHabitViewHolder;
import com.drarirel.amp.listitem.BannerListItem;
import com.drarirel.amp.listitem.HabitDiscoverListItem;

import java.util.List;

/**
 * Lists habit items and banners in one RecyclerView, like DiscoverPracticeAdapter does for
 * practices. Each item's ViewType picks its holder and layout.
 */
public class DiscoverHabitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not copied; the caller owns the list and must notify after changing it.
     */
    private List<HabitDiscoverListItem> data;

    private Context context;

    private DiscoverHabitAdapterListener listener;

    /**
     * Passed to DiscoverHabitViewHolder.bind: true scales the habit cards up.
     */
    private boolean isLarge;

    public DiscoverHabitAdapter(Context context, List<HabitDiscoverListItem> data, boolean isLarge, DiscoverHabitAdapterListener listener) {
        this.context = context;
        this.data = data;
        this.isLarge = isLarge;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Decoded again with values()[viewType] in onCreateViewHolder.
        return data.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HabitDiscoverListItem item = data.get(position);
        switch (item.getViewType()) {
            case HABIT:
                DiscoverHabitViewHolder habitVH = (DiscoverHabitViewHolder) holder;
                habitVH.bind(context, item.getHabit(), isLarge);
                // Set again on each bind because holders are reused; the lambda captures this
                // row's item.
                habitVH.itemView.setOnClickListener(view -> listener.onItemClick(item));
                break;
            case BANNER:
                // Banner rows get no click listener, so a tap on them does nothing from this
                // adapter.
                DiscoverHabitBannerViewHolder bannerVH = (DiscoverHabitBannerViewHolder) holder;
                BannerListItem bannerListItem = item.getBannerListItem();
                // Background and image come from the BannerListItem as resource ids, name and
                // description as text.
                bannerVH.blurView.setBackgroundResource(bannerListItem.getBackgroundResId());
                bannerVH.tvName.setText(bannerListItem.getName());
                bannerVH.tvDesc.setText(bannerListItem.getDescription());
                bannerVH.imgCategory.setImageResource(bannerListItem.getImageResId());
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only BANNER gets the banner holder; every other type becomes a habit holder, which
        // matches the HABIT case in onBindViewHolder.
        if (HabitDiscoverListItem.ViewType.values()[viewType] == HabitDiscoverListItem.ViewType.BANNER) {
            // The banner row reuses the path banner layout, as the practice list does.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.discover_path_banner_item_layout, parent, false);
            return new DiscoverHabitBannerViewHolder(view);
        }
        // Inflated with the parent's context, while bind uses the context passed to the
        // constructor.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.discover_habit_item_layout, parent, false);
        return new DiscoverHabitViewHolder(view);
    }

    /**
     * An inner, non-static class whose fields are filled by the generated binding when
     * ButterKnife.bind runs in the constructor.
     */
    class DiscoverHabitBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.blurView)
        View blurView;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvDesc)
        TextView tvDesc;

        @BindView(R.id.imgCategory)
        ImageView imgCategory;

        public DiscoverHabitBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen hosting the list, which receives the tapped habit item.
     */
    public interface DiscoverHabitAdapterListener {
        void onItemClick(HabitDiscoverListItem item);
    }
}
