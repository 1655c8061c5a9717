/*
 * Drives a path-history screen made of a header row, an empty-state row, and list rows for
 * in-progress, level-up-required, completed and available paths. The ordinal of each item's
 * ViewType is its view type. onCreateViewHolder maps it back and inflates one of three holders,
 * and onBindViewHolder fills them. Each list row nests a MyPathsListAdapter laid out vertically or
 * horizontally. Close, view-all and path taps go to the MenuPathAdapterListener given at
 * construction.
 */
package com.drarirel.amp.feature_v2.home.mypaths;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.AMPItemDecoration;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;
import com.drarirel.amp.listitem.MyActivitiesPathsListItem;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

public class MyPathsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<MyActivitiesPathsListItem> data;
    private MenuPathAdapterListener listener;

    public MyPathsAdapter(Context context, List data, MenuPathAdapterListener listener) {
        this.context = context;
        // Holds the caller's list itself, not a copy. Changes the caller makes to it appear only
        // after setData or another notify call.
        this.data = data;
        this.listener = listener;
    }

    public void setData(List data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Ordinal round-trip with onCreateViewHolder. For example, if EMPTY has ordinal 1,
        // values()[1] yields EMPTY again there.
        return data.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyActivitiesPathsListItem item = data.get(position);

        switch (item.getViewType()) {
            // The header ignores the item: it always shows the path-history title with its icon
            // hidden. The close listener is set again on every bind.
            case HEADER:
                ((HeaderViewHolder)holder)
                        .viewHeader
                        .setTitleWithIcon(ResourceUtils.getString(R.string.path_history), 0);
                ((HeaderViewHolder)holder)
                        .viewHeader
                        .hideIcon();
                ((HeaderViewHolder)holder)
                        .imgClose
                        .setOnClickListener(this::onCloseClicked);
                break;
            case EMPTY:
                ((EmptyViewHolder)holder).showEmptyState();
                break;
            // Flags by type: REQUIRED_LEVEL_UP and INPROGRESS are vertical with no view-all,
            // COMPLETED is horizontal with no view-all, and AVAILABLE is horizontal with a
            // view-all link.
            case REQUIRED_LEVEL_UP:
                ((PathHistoryListViewHolder)holder).bind(item, false, false);
                break;
            case INPROGRESS:
                ((PathHistoryListViewHolder)holder).bind(item, false, false);
                break;
            case COMPLETED:
                ((PathHistoryListViewHolder)holder).bind(item, true, false);
                break;
            case AVAILABLE:
                ((PathHistoryListViewHolder)holder).bind(item, true, true);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only ordinals from getItemViewType arrive, so the index stays in range.
        MyActivitiesPathsListItem.ViewType type = MyActivitiesPathsListItem.ViewType.values()[viewType];

        switch (type) {
            case HEADER:
                return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.v2_my_header_item, parent, false));
            case EMPTY:
                return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.v2_my_paths_empty_item, parent, false));
            case INPROGRESS:
            case REQUIRED_LEVEL_UP:
            case COMPLETED:
            case AVAILABLE:
                // Four types share one layout and holder class. Orientation and the view-all link
                // come only from the flags passed to bind.
                return new PathHistoryListViewHolder(LayoutInflater.from(context).inflate(R.layout.v2_practice_list_item, parent, false));
            default:
                return null;
        }
    }



    /**
     * Implemented by whoever hosts the list. Each method is called from a click handler in this
     * adapter or its holders.
     */
    interface MenuPathAdapterListener {
        void onCloseRequested();
        void onViewAllRequested();
        void onPathSelected(Path path);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_header)
        V2HeaderView viewHeader;
        @BindView(R.id.imgClose)
        ImageView imgClose;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgType)
        ImageView imgType;
        @BindView(R.id.tvContent)
        TextView tvContent;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Uses a fixed icon and message; nothing from the item is shown.
         */
        void showEmptyState() {
            imgType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_learning_gray_585858));
            tvContent.setText(ResourceUtils.getString(R.string.my_paths_empty_content_1));
        }
    }

    class PathHistoryListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view)
        RecyclerView rvPath;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvViewAll)
        TextView tvViewAll;

        public PathHistoryListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onViewAllClicked(View view) {
            listener.onViewAllRequested();
        }

        /**
         * Both visibility branches run on each bind because a recycled holder keeps the previous
         * row's state. For example, a titled row reused for an item with an empty title must hide
         * the title again.
         */
        void bind(MyActivitiesPathsListItem item, boolean isHorizontal, boolean hasViewAllButton) {

            if(hasViewAllButton) {
                tvViewAll.setVisibility(View.VISIBLE);
                tvViewAll.setOnClickListener(this::onViewAllClicked);
            } else {
                tvViewAll.setVisibility(View.GONE);
            }

            if(StringUtil.isNotEmpty(item.getTitle())) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(item.getTitle());
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            RecyclerView.LayoutManager layoutManager;
            AMPItemDecoration decoration;

            if(isHorizontal) {
                layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                decoration = new AMPItemDecoration(false, UiUtil.dpToPx(16));
            } else {
                layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                decoration = new AMPItemDecoration(true, UiUtil.dpToPx(16));
            }

            // A fresh layout manager is set on every bind, with the orientation taken from
            // isHorizontal.
            rvPath.setLayoutManager(layoutManager);
            // Turns off nested scrolling for the inner list so it does not dispatch nested scroll
            // events to the outer list.
            rvPath.setNestedScrollingEnabled(false);

            // A holder only ever serves one view type, so its orientation never changes and the
            // first decoration stays correct. Without this check, each rebind would stack another
            // 16dp decoration.
            if(rvPath.getItemDecorationCount() == 0) {
                rvPath.addItemDecoration(decoration);
            }

            // A new adapter is built on every bind from the item's paths and both flags. Path taps
            // go through onPathClicked to the listener.
            MyPathsListAdapter adapter = new MyPathsListAdapter(context, item.getPaths(), isHorizontal, hasViewAllButton, this::onPathClicked);
            rvPath.setAdapter(adapter);
        }

        private void onPathClicked(Path path) {
            listener.onPathSelected(path);
        }
    }

    /**
     * Invoked from the header's close icon.
     */
    private void onCloseClicked(View view) {
        listener.onCloseRequested();
    }
}
