/*
 * Drives a RecyclerView made of a header row, an empty-state row and section rows, each section
 * hosting a nested horizontal or vertical activity list. Each MyActivitiesPathsListItem's enum
 * ordinal is the view type, which onCreateViewHolder maps back to pick one of three layouts; all
 * section kinds share one layout. onBindViewHolder picks the section orientation and whether to
 * show view-all from the item type, and MyListViewHolder then builds a new inner
 * MyActivitiesListAdapter. Close, view-all and activity taps from any row go to the
 * MyActivitiesAdapterListener given at construction.
 */
package com.drarirel.amp.feature_v2.activity;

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
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

public class MyActivitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Null means no rows; the list passed in is kept as given.
     */
    private List<MyActivitiesPathsListItem> data;
    private MyActivitiesAdapterListener listener;

    public MyActivitiesAdapter(Context context, List<MyActivitiesPathsListItem> src, MyActivitiesAdapterListener listener) {
        this.context = context;
        this.data = src;
        this.listener = listener;
    }

    public void setData(List<MyActivitiesPathsListItem> items) {
        data = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the enum ordinal so onCreateViewHolder can turn it back with values()[viewType];
        // both sides must use the same enum.
        return data.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        MyActivitiesPathsListItem item = data.get(position);

        switch (item.getViewType()) {
            case HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.viewHeader.setTitleWithIcon(ResourceUtils.getString(R.string.avatar_my_activities_title), 0);
                headerViewHolder.viewHeader.hideIcon();
                headerViewHolder.imgClose.setOnClickListener(this::onCloseClicked);
                break;
            case EMPTY:
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                emptyViewHolder.showEmptyState();
                break;
            // The bind flags are (horizontal, showViewAll). In-progress and level-up sections list
            // vertically with no view-all link. Completed sections scroll horizontally without the
            // link, and available ones scroll horizontally with it.
            case INPROGRESS:
            case REQUIRED_LEVEL_UP:
                MyListViewHolder myListViewHolder = (MyListViewHolder) holder;
                myListViewHolder.bind(item, false, false);
                break;
            case COMPLETED:
                MyListViewHolder myListViewHolderCompleted = (MyListViewHolder) holder;
                myListViewHolderCompleted.bind(item, true, false);
                break;
            case AVAILABLE:
                MyListViewHolder myListViewHolderAvailable = (MyListViewHolder) holder;
                myListViewHolderAvailable.bind(item, true, true);
                break;
            default:
                break;
        }
    }

    private void onCloseClicked(View view) { listener.onClose(); }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // A view type outside the enum's range throws here.
        MyActivitiesPathsListItem.ViewType type = MyActivitiesPathsListItem.ViewType.values()[viewType];
        View view;
        switch (type) {
            case HEADER:
                view = LayoutInflater.from(context).inflate(R.layout.v2_my_header_item, parent, false);
                return new HeaderViewHolder(view);
            case EMPTY:
                view = LayoutInflater.from(context).inflate(R.layout.v2_my_paths_empty_item, parent, false);
                return new EmptyViewHolder(view);
            // All four section kinds share one layout and holder; orientation and the view-all
            // link are decided later in bind.
            case REQUIRED_LEVEL_UP:
            case INPROGRESS:
            case COMPLETED:
            case AVAILABLE:
                view = LayoutInflater.from(context).inflate(R.layout.v2_practice_list_item, parent, false);
                return new MyListViewHolder(view);
            default:
                break;
        }
        return null;
    }

    class MyListViewHolder extends RecyclerView.ViewHolder {

        /**
         * Spacing value passed through UiUtil.dpToPx before the item decoration is built.
         */
        private static final int DIMENSION_PIXEL = 16;

        @BindView(R.id.recycler_view)
        RecyclerView rvActivity;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvViewAll)
        TextView tvViewAll;

        public MyListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rebuilds the section on each bind: link visibility, title, layout manager and a new
         * inner adapter. A recycled holder keeps nothing from its previous item except the
         * decoration.
         */
        void bind(MyActivitiesPathsListItem item, boolean isHorizontalLayout,boolean isShowViewAll) {
            if(isShowViewAll) {
                tvViewAll.setVisibility(View.VISIBLE);
                // The listener is set only when the link is shown; a hidden link may keep one from
                // an earlier bind, but a GONE view cannot be tapped.
                tvViewAll.setOnClickListener(this::onViewAllClicked);
            } else {
                tvViewAll.setVisibility(View.GONE);
            }

            // A title that StringUtil.isNotEmpty rejects hides the title view instead of leaving a
            // blank line.
            if (StringUtil.isNotEmpty(item.getTitle())) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(item.getTitle());
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            LinearLayoutManager linearLayoutManager;
            AMPItemDecoration itemDecoration;
            // The boolean given to AMPItemDecoration is the opposite of the horizontal flag: true
            // for vertical lists, false for horizontal ones.
            if (isHorizontalLayout) {
                linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                itemDecoration = new AMPItemDecoration(false, UiUtil.dpToPx(DIMENSION_PIXEL));
            } else {
                linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                itemDecoration = new AMPItemDecoration(true, UiUtil.dpToPx(DIMENSION_PIXEL));
            }

            rvActivity.setLayoutManager(linearLayoutManager);
            // Nested scrolling is turned off so the inner list does not run its own nested scroll
            // together with the outer list.
            rvActivity.setNestedScrollingEnabled(false);
            // Recycled holders already carry the spacing decoration; add it only once.
            if(rvActivity.getItemDecorationCount() == 0) {
                rvActivity.addItemDecoration(itemDecoration);
            }
            // The inner adapter gets the same flags and routes each activity tap through
            // onActivityClicked to the outer listener.
            MyActivitiesListAdapter adapter = new MyActivitiesListAdapter(context, item.getActivities(), isHorizontalLayout, isShowViewAll, this::onActivityClicked);
            rvActivity.setAdapter(adapter);
        }

        private void onViewAllClicked(View view) {
            listener.onViewAllClick();
        }

        private void onActivityClicked(Activity activity) {
            listener.onActivityClick(activity);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_header)
        V2HeaderView viewHeader;

        @BindView(R.id.imgClose)
        ImageView imgClose;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgType)
        ImageView imgType;

        @BindView(R.id.tvContent)
        TextView tvContent;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets the icon, its gray tint and the message on every bind; the holder keeps no other
         * state.
         */
        void showEmptyState() {
            imgType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_activity));
            imgType.setColorFilter (ResourceUtils.getColor(R.color.gray_color_22));
            tvContent.setText(ResourceUtils.getString(R.string.my_activities_empty_content_1));
        }
    }

    /**
     * Receives the view-all tap from available sections, the Activity tapped in any inner list,
     * and the header's close tap.
     */
    interface MyActivitiesAdapterListener {
        void onViewAllClick();

        void onActivityClick(Activity activity);

        void onClose();
    }
}
