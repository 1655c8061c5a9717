/*
 * Builds a discovery detail list from DiscoveryItem rows: a banner, section headers, and path,
 * action, practice or activity rows that each hold a nested horizontal list. The item's Type
 * ordinal is also its view type, so row creation and binding agree on the holder. Each nested list
 * is run by a V2DiscoveryItemAdapter, which reports taps back to this adapter as its listener.
 * Those taps, banner close taps and header view-all taps are all passed to the one listener given
 * in the constructor.
 */
package com.drarirel.amp.feature_v2.discovery.detail;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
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
import com.drarirel.amp.feature_v2.discovery.DiscoveryItem;
import com.drarirel.amp.feature_v2.discovery.V2DiscoveryItemAdapter;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.uicomponent.AMPItemDecoration;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

public class DiscoveryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements V2DiscoveryItemAdapter.V2DiscoveryItemAdapterListener{

    private Context context;
    /**
     * May be null, which gives an empty list; setItems replaces the reference.
     */
    private List<DiscoveryItem> data;
    private DiscoverCategoryDetailAdapterListener listener;

    public DiscoveryDetailAdapter(Context context, List<DiscoveryItem> data, DiscoverCategoryDetailAdapterListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Decoded again in onCreateViewHolder through DiscoveryItem.Type.values(); for example, a
        // SECTION_HEADER item's ordinal selects the header layout there.
        return data.get(position).getType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DiscoveryItem item = data.get(position);

        switch (item.getType()) {
            case TOP_BANNER:
                ((TopBannerViewHoler) holder).bind(item);
                break;
            case SECTION_HEADER:
                ((HeaderViewHoler) holder).bind(item);
                break;
            // Four content types share ListViewHoler; its nested adapter renders what differs
            // between them.
            case PATH:
            case ACTION:
            case PRACTICE:
            case ACTIVITY:
                ((ListViewHoler) holder).bind(item);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A view type outside the range of Type.values() throws ArrayIndexOutOfBoundsException.
        DiscoveryItem.Type itemViewType = DiscoveryItem.Type.values()[viewType];
        switch(itemViewType) {
            case TOP_BANNER:
                return new TopBannerViewHoler(inflater.inflate(R.layout.discovery_detail_top_banner_item, parent, false));
            case SECTION_HEADER:
                return new HeaderViewHoler(inflater.inflate(R.layout.discover_category_header_item, parent, false));
            case PATH:
            case ACTION:
            case PRACTICE:
            case ACTIVITY:
                return new ListViewHoler(inflater.inflate(R.layout.layout_recycler_view, parent, false));
            default:
                return null;
        }
    }

    /**
     * Every row is rebound, so nested adapters that already exist receive their new item through
     * ListViewHoler.bind.
     */
    public void setItems(List<DiscoveryItem> items) {
        this.data = items;
        notifyDataSetChanged();
    }

    /**
     * Banner row; it reads its title and description from the item's header, so banner items must
     * carry one.
     */
    class TopBannerViewHoler extends RecyclerView.ViewHolder {

        @BindView(R.id.view_header)
        V2HeaderView topBanner;

        @BindView(R.id.imgClose)
        ImageView imgClose;

        @BindView(R.id.tvContent)
        TextView tvContent;

        public TopBannerViewHoler(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(DiscoveryItem item) {
            topBanner.setTitleWithIcon(item.getHeader().getTitle(), 0);
            // Only the title stays visible next to the close icon.
            topBanner.hideIcon();

            tvContent.setText(item.getHeader().getDescription());

            imgClose.setOnClickListener(v -> onCloseClicked(v));
        }

        private void onCloseClicked(View view) {
            listener.onClose();
        }
    }

    /**
     * Section header for one category, with a view-all link that passes the whole item to the
     * listener.
     */
    class HeaderViewHoler extends RecyclerView.ViewHolder {

        @BindView(R.id.iconType)
        ImageView iconType;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvViewAll)
        TextView tvViewAll;

        public HeaderViewHoler(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(DiscoveryItem item) {
            tvTitle.setText(item.getCategory().getName());
            tvTitle.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_800));

            // The category supplies a drawable resource id. SRC_IN tints the icon so only its
            // shape remains, in the same grey as the title.
            Drawable typeIcon = ResourceUtils.getDrawable(item.getCategory().getBigBorderResId());
            typeIcon.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_800), PorterDuff.Mode.SRC_IN);
            iconType.setImageDrawable(typeIcon);

            tvViewAll.setOnClickListener(v -> onViewAllClicked(item, v));
            // The link colour is looked up from the ProgramManager singleton on each bind.
            tvViewAll.setTextColor(ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getTextColor()));
        }

        private void onViewAllClicked(DiscoveryItem item, View view) {
            listener.onViewAllClicked(item);
        }
    }

    /**
     * Row whose content is a horizontally scrolling nested list built from one DiscoveryItem.
     */
    class ListViewHoler extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        /**
         * Null until the holder's first bind; after that the adapter is kept and reused.
         */
        private V2DiscoveryItemAdapter adapter;

        public ListViewHoler(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        void bind(DiscoveryItem item) {
            // The layout manager, adapter and decoration are set up only on this holder's first
            // bind, so decorations are not added again when the holder is reused. Later binds hand
            // the bound item to the existing nested adapter; the view type keeps the item type.
            if (adapter == null) {
                adapter = new V2DiscoveryItemAdapter(context, item);

                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(adapter);

                // Action and practice lists get the local decoration with padding at both ends.
                // Path and activity lists get an AMPItemDecoration given 16dp in pixels.
                switch (item.getType()) {
                    case ACTION:
                    case PRACTICE:
                        recyclerView.addItemDecoration(new DiscoveryItemDecoration());
                        break;
                    default:
                        recyclerView.addItemDecoration(new AMPItemDecoration(UiUtil.dpToPx(16)));
                        break;
                }

                // Makes nested taps arrive at onHabitClicked and the other callbacks below, which
                // forward them to the screen listener.
                adapter.setListener(DiscoveryDetailAdapter.this);
            } else {
                adapter.setItem(item);
            }
        }
    }

    /**
     * Spacing for action and practice lists: 8dp before the first item, 8dp after the last, and
     * 16dp below each item.
     */
    private class DiscoveryItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Extra space before the first item and after the last one of the horizontal list
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = ResourceUtils.dpToPx(8);
            } else if (parent.getChildAdapterPosition(view) == state.getItemCount() -1) {
                outRect.right = ResourceUtils.dpToPx(8);
            }

            // Applied to every item, including the first and the last.
            outRect.bottom = ResourceUtils.dpToPx(16);
        }
    }

    /**
     * Called by a nested adapter; the habit is passed on unchanged, as are the other items in the
     * three callbacks below.
     */
    @Override
    public void onHabitClicked(Habit habit) {
        listener.onHabitSelected(habit);
    }

    @Override
    public void onPracticeClicked(Practice practice) {
        listener.onPracticeSelected(practice);
    }

    @Override
    public void onPathClicked(Path path) {
        listener.onPathSelected(path);
    }

    @Override
    public void onActivityClicked(Activity activity) {
        listener.onActivitySelected(activity);
    }

    /**
     * Has the same name as the interface inside DiscoveryCategoryDetailAdapter but adds activity
     * and view-all callbacks. The two are separate types, so serving both adapters needs both
     * implemented.
     */
    public interface DiscoverCategoryDetailAdapterListener {
        void onClose();
        void onPracticeSelected(Practice practice);
        void onPathSelected(Path path);
        void onHabitSelected(Habit habit);
        void onActivitySelected(Activity activity);
        void onViewAllClicked(DiscoveryItem item);
    }
}
