/*
 * Builds the discovery screen as a vertical list whose rows each come from one DiscoveryItem. The
 * row's type picks both the layout and the holder: section headers, a horizontal carousel of
 * content, a horizontal strip of topic tags, or centered text. getItemViewType and
 * onCreateViewHolder turn the type into its enum ordinal and back, and onBindViewHolder casts on
 * the same type. All three switches must therefore agree. Clicks from headers, topics and the
 * nested item adapters all go to the single listener set through setListener.
 */
package com.drarirel.amp.feature_v2.discovery;

import android.content.Context;
import android.graphics.Rect;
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
import com.drarirel.amp.feature_v2.home.viewholders.HomeCenterTextViewHolder;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.List;

/**
 * Implements the nested item adapter's listener so that every carousel forwards its clicks back
 * through this adapter to the screen-level listener.
 */
public class V2DiscoveryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements V2DiscoveryItemAdapter.V2DiscoveryItemAdapterListener {
    public interface V2DiscoveryAdapterListener {
        void onPathClicked(Path path);
        void onHabitClicked(Habit habit);
        void onActivityClicked(Activity activity);
        void onPracticeClicked(Practice practice);
        void onInfoClicked(DiscoveryItem item);
        void onViewAllClicked(DiscoveryItem item);
        void onEditTopicsClicked();
    }
    private Context context;
    private List<DiscoveryItem> items;
    /**
     * Read by every click handler without a null check, so setListener must be called before the
     * user can tap a row.
     */
    private V2DiscoveryAdapterListener listener;

    public V2DiscoveryAdapter(Context context, List<DiscoveryItem> items) {
        this.context = context;
        this.items = items;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.iconInfo)
        ImageView ivInfo;

        @BindView(R.id.tvViewAll)
        TextView tvViewAll;


        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onViewAllClick(DiscoveryItem item, View view) {
            // Passes on the header's content item, that is, the section this header introduces,
            // not the header row itself.
            listener.onViewAllClicked(item.getHeader().getContentItem());
        }

        private void onInfoClick(DiscoveryItem item, View view) {
            listener.onInfoClicked(item);
        }

        void bind(DiscoveryItem item) {
            tvTitle.setText(item.getHeader().getTitle());
            tvViewAll.setOnClickListener(view -> onViewAllClick(item, view));
            // The colour is looked up again on every bind, so a recycled header picks up the
            // current program text colour.
            tvViewAll.setTextColor(
                    ProgramManager.getInstance().resolveColor(
                            ProgramManager.getInstance().getTextColor()
                    )
            );
            ivInfo.setOnClickListener(view -> onInfoClick(item, view));
        }
    }

    /**
     * Only ever holds one content type, because each of PATH, ACTIVITY, PRACTICE and ACTION has
     * its own view type. RecyclerView only reuses a holder for the same view type.
     */
    class DiscoveryRecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        private V2DiscoveryItemAdapter adapter;

        DiscoveryRecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(DiscoveryItem item) {
            // The nested adapter, layout manager and decoration are set up on the first bind only.
            // Later binds just swap the item, so decorations are not added again each time the
            // holder is recycled.
            if (adapter == null) {
                adapter = new V2DiscoveryItemAdapter(context, item);
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(adapter);

                // Practice and action carousels get 8dp padding only at the two ends. The others
                // get 16dp after each card and before the first one.
                switch (item.getType()) {
                    case PRACTICE:
                    case ACTION:
                        recyclerView.addItemDecoration(new DiscoveryItemDecoration());
                        break;
                    default:
                        recyclerView.addItemDecoration(new ItemDecoration16());
                        break;
                }


                // The listener is attached once, when the nested adapter is created.
                adapter.setListener(V2DiscoveryAdapter.this);
            }else {
                adapter.setItem(item);
            }
        }
    }

    /**
     * Pads only the outer edges of a horizontal list. For example, with 5 items, position 0 gets
     * 8dp on the left, position 4 gets 8dp on the right, and positions 1 to 3 get nothing.
     */
    private class DiscoveryItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // With a single item, position 0 takes the first branch, so it gets the left padding
            // but not the right.
            if (parent.getChildAdapterPosition(view) == 0)
                outRect.left = ResourceUtils.dpToPx(8);
            else if (parent.getChildAdapterPosition(view) == (state.getItemCount() - 1))
                outRect.right = ResourceUtils.dpToPx(8);
        }
    }

    private class ItemDecoration16 extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.right = ResourceUtils.dpToPx(16); // set all right margins to equal 16
            // The first card also gets 16dp on its left. Together with every card's right margin,
            // this gives 16dp at both ends and between neighbours.
            if (parent.getChildAdapterPosition(view) == 0)
                outRect.left = ResourceUtils.dpToPx(16);
        }
    }

    class TopicsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        @BindView(R.id.tv_edit)
        TextView tvEdit;

        private V2DiscoveryTopicsAdapter adapter;

        TopicsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onEditClick(View view) {
            listener.onEditTopicsClicked();
        }

        /**
         * Same create-once-then-update pattern as the carousel holder, but the topic list is
         * passed straight to the tag adapter.
         */
        void bind(DiscoveryItem item) {
            if (adapter == null) {
                adapter = new V2DiscoveryTopicsAdapter(context, item.getTopics());
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(adapter);
                recyclerView.addItemDecoration(new ItemDecoration16());
            }else {
                adapter.setItems(item.getTopics());
            }

            tvEdit.setOnClickListener(this::onEditClick);
        }
    }

    @Override
    public void onPathClicked(Path path) {
        listener.onPathClicked(path);
    }

    @Override
    public void onHabitClicked(Habit habit) {
        listener.onHabitClicked(habit);
    }

    @Override
    public void onActivityClicked(Activity activity) {
        listener.onActivityClicked(activity);
    }

    @Override
    public void onPracticeClicked(Practice practice) {
        listener.onPracticeClicked(practice);
    }

    /**
     * The enum ordinal is the view type. onCreateViewHolder turns it back into a type with
     * values(), so both rely on the enum's declared order.
     */
    @Override
    public int getItemViewType(int position) {
        DiscoveryItem item = items.get(position);
        return item.getType().ordinal();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls the position-based methods that
        // read items.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast for each case relies on onCreateViewHolder having built the holder class that
        // matches the same type.
        DiscoveryItem item = items.get(position);
        switch (item.getType()) {
            case SECTION_HEADER:
                ((HeaderViewHolder)holder).bind(item);
                break;
            case PATH:
            case ACTIVITY:
            case PRACTICE:
            case ACTION:
                ((DiscoveryRecyclerViewHolder)holder).bind(item);
                break;
            case TOPICS:
                ((TopicsViewHolder)holder).bind(item);
                break;
            case CENTER_TEXT:
                ((HomeCenterTextViewHolder)holder).bindTexts(item.getCenterTextHeader(), item.getCenterTextBody());
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        LayoutInflater inflater = LayoutInflater.from(context);
        // A viewType comes only from getItemViewType here, so it is always a valid ordinal for
        // this enum.
        DiscoveryItem.Type type = DiscoveryItem.Type.values()[viewType];
        switch (type) {
            case SECTION_HEADER:
                itemView = inflater.inflate(R.layout.header_category_detail_item, parent, false);
                return new HeaderViewHolder(itemView);
            case PATH:
            case ACTIVITY:
            case PRACTICE:
            case ACTION:
                itemView = inflater.inflate(R.layout.layout_recycler_view, parent, false);
                return new DiscoveryRecyclerViewHolder(itemView);
            case TOPICS:
                itemView = inflater.inflate(R.layout.discovery_topics_layout, parent, false);
                return new TopicsViewHolder(itemView);
            case CENTER_TEXT:
                itemView = inflater.inflate(R.layout.home_center_text_item, parent, false);
                return new HomeCenterTextViewHolder(itemView);
            default:
                break;
        }
        return null;
    }

    public void setItems(List<DiscoveryItem> items) {
        // Keeps the caller's list reference and redraws every row, with no per-item change
        // animation.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(V2DiscoveryAdapterListener listener) {
        this.listener = listener;
    }
}
