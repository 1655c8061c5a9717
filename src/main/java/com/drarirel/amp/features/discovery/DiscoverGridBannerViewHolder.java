/*
 * Shows a list of banner items as a fixed grid inside one row of an outer list. setupGrid stores
 * the column count and installs a grid layout manager that reports no vertical scrolling, then
 * creates a fresh adapter for the given items. On every bind the adapter reads the stored count to
 * size each cell. Cell taps are forwarded to the listener passed to setupGrid.
 */
package com.drarirel.amp.features.discovery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.BannerListItem;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

public class DiscoverGridBannerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Column count from the latest setupGrid call. The adapter reads it when sizing cells, so it
     * must be positive before any bind happens.
     */
    private int columNum;

    public DiscoverGridBannerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rv.setFocusable(false);
    }


    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Reports no vertical scrolling, so vertical drags are not consumed by this grid and are left
     * to the enclosing views.
     */
    public class MyGridLayoutManager extends GridLayoutManager {


        public MyGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }


        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

    /**
     * Each call replaces both the layout manager and the adapter. Calling it again with new items
     * or a new column count rebuilds the grid from scratch.
     */
    public void setupGrid(List<BannerListItem> categories, Context context, int columnNum, DiscoverGridBannerAdapterListener listener) {

        this.columNum = columnNum;

        MyGridLayoutManager layoutManager = new MyGridLayoutManager(context, columnNum);
        rv.setLayoutManager(layoutManager);
        DiscoverGridBannerAdapter adapter = new DiscoverGridBannerAdapter(categories, context, listener);
        rv.setAdapter(adapter);
    }

    public interface DiscoverGridBannerAdapterListener {
        void onBannerClick(BannerListItem banner);
    }

    class DiscoverGridBannerAdapter extends RecyclerView.Adapter<DiscoverGridBannerItemViewHolder> {

        private List<BannerListItem> categories;
        private DiscoverGridBannerAdapterListener listener;
        private Context context;


        public DiscoverGridBannerAdapter(List<BannerListItem> categories, Context context, DiscoverGridBannerAdapterListener listener) {
            this.categories = categories;
            this.context = context;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        @Override
        public void onBindViewHolder(DiscoverGridBannerItemViewHolder holder, int position) {

            int screenWidth = UiUtil.getScreenWidth();
            // Cell height is the screen width divided by the column count, using integer division.
            // For example, 1080 px over 3 columns gives 360 px. A count of zero would throw
            // ArithmeticException here.
            int itemWidth = screenWidth / DiscoverGridBannerViewHolder.this.columNum;

            // Width fills whatever the grid allots to the cell and height is the computed value,
            // so cells come out roughly square when the grid spans the screen.
            holder.itemView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemWidth));
            holder.itemView.requestLayout();

            BannerListItem banner = categories.get(position);
            holder.tvTitle.setText(banner.getTitle());
            holder.blurView.setBackgroundResource(banner.getBackgroundRes());
            holder.imgCategoryIcon.setImageResource(banner.getIconRes());

            // The lambda captures this position's banner, so a rebound holder reports the item it
            // shows now rather than an earlier one.
            holder.itemView.setOnClickListener(view -> onItemClick(banner, view));
        }

        private void onItemClick(BannerListItem bannerListItem, View view) {
            listener.onBannerClick(bannerListItem);
        }

        @Override
        public DiscoverGridBannerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_path_group_item_layout, parent, false);
            return new DiscoverGridBannerItemViewHolder(view);
        }
    }

    class DiscoverGridBannerItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.blurView)
        View blurView;

        @BindView(R.id.imgCategoryIcon)
        ImageView imgCategoryIcon;

        public DiscoverGridBannerItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
