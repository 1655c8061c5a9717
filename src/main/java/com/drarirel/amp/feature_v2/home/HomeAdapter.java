/*
 * Builds the home screen's vertical list by turning each HomeListItem into a row. A row's view
 * type is the ordinal of its HomeItemType. onCreateViewHolder maps that ordinal back to the type
 * and inflates the matching holder, and onBindViewHolder casts the holder and hands it the item.
 * Five row types share RecyclerViewHolder, which nests a horizontal HomeItemAdapter. Clicks from
 * that inner list come back through this class's listener methods and are passed on to the
 * screen's HomeListener. setData swaps in a copy of a new list and redraws every row.
 */
package com.drarirel.amp.feature_v2.home;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.databinding.HomeTrackMyFoodItemBinding;
import com.drarirel.amp.feature_v2.home.viewholders.CoachingViewHolder;
import com.drarirel.amp.feature_v2.home.viewholders.DailyCheckInViewHolder;
import com.drarirel.amp.feature_v2.home.viewholders.HomeCenterTextViewHolder;
import com.drarirel.amp.feature_v2.home.viewholders.HomeHeaderViewHolder;
import com.drarirel.amp.feature_v2.home.viewholders.HomeLogoViewHolder;
import com.drarirel.amp.feature_v2.home.viewholders.MyFoodViewHolder;
import com.drarirel.amp.feature_v2.home.viewholders.ProgramMilestoneViewHolder;
import com.drarirel.amp.feature_v2.home.viewholders.ProgramProgressViewHolder;
import com.drarirel.amp.feature_v2.home.viewholders.RecommendedViewHolder;
import com.drarirel.amp.feature_v2.home.viewholders.SeparatorViewHolder;
import com.drarirel.amp.feature_v2.home.viewholders.VisionEmptyViewHolder;
import com.drarirel.amp.feature_v2.home.viewholders.VisionViewHolder;
import com.drarirel.amp.feature_v2.home.viewholders.WellmetricsResultsViewHolder;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements HomeItemAdapter.HomeItemAdapterListener, HomeRecommendedAdapter.HomeRecommendedListener {
    /**
     * Used for inflating MY_FOOD rows and for building nested adapters and layout managers,
     * alongside the parent's own context elsewhere.
     */
    private Context context;
    /**
     * A private copy of the caller's list, so later edits to the caller's list show only after
     * setData.
     */
    private List<HomeListItem> data;
    /**
     * Receives every user action, both from holders built here and from nested adapters.
     */
    private HomeListener listener;

    /**
     * The list is raw, so its elements are only checked as HomeListItem when a row reads them. A
     * null list throws from the ArrayList copy constructor.
     */
    public HomeAdapter(Context context, List data, HomeListener listener) {
        this.context = context;
        this.data = new ArrayList<>(data);
        this.listener = listener;
    }

    /**
     * Nested adapters report to this adapter, which forwards each call unchanged, so inner rows
     * need no reference to the screen.
     */
    @Override
    public void onRefresh() {
        listener.onRefresh();
    }

    @Override
    public void onPathSelected(Path path) {
        listener.onPathSelected(path);
    }

    @Override
    public void onActivitySelected(Activity activity) {
        listener.onActivitySelected(activity);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal round-trips. For example, if HEADER has ordinal 2, this returns 2 and
        // onCreateViewHolder's values()[2] gives HEADER back. A new enum value needs a case in
        // both switches.
        return data.get(position).getHomeItemType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each cast must match the holder built for the same type in onCreateViewHolder. SEPARATOR
        // and DRARIREL_LOGO rows get no per-item data.
        HomeListItem item = data.get(position);
        switch (item.getHomeItemType()) {
            case VISION_EMPTY:
                ((VisionEmptyViewHolder)holder).bind(item);
                break;
            case VISION:
                ((VisionViewHolder)holder).bind(item);
                break;
            case HEADER:
                ((HomeHeaderViewHolder)holder).bind(item);
                break;
            case HUMAN_PERFORMANCE:
                ((DailyCheckInViewHolder)holder).bind(item);
                break;
            case MY_FOOD:
                ((MyFoodViewHolder)holder).bindClickListener();
                break;
            case PROGRAM_PROGRESS:
                ((ProgramProgressViewHolder)holder).bind(item);
                break;
            case PROGRAM_MILESTONE:
                ((ProgramMilestoneViewHolder)holder).bind(item);
                break;
            case COACHING:
                ((CoachingViewHolder)holder).bindCoaching(item);
                break;
            case MY_ACTIVITIES:
            case RECOMMENDED_ACTIVITIES:
            case ACTIVE_PATH:
            case RECOMMEND_PATH:
            case FEATURED:
                ((RecyclerViewHolder)holder).bind(item);
                break;
            case RECOMMENDED_ITEM:
                ((RecommendedViewHolder)holder).bind(item);
                break;
            case WELLMETRICS_RESULTS:
                ((WellmetricsResultsViewHolder)holder).bind(item);
                break;
            case DRARIREL_LOGO:
                break;
            case CENTER_TEXT:
                ((HomeCenterTextViewHolder)holder).bindTexts(item.getHeader(), item.getBody());
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType only ever comes from getItemViewType, so it is a valid ordinal. Any other
        // number would throw ArrayIndexOutOfBoundsException here.
        HomeListItem.HomeItemType type = HomeListItem.HomeItemType.values()[viewType];

        switch (type) {
            case VISION_EMPTY:
                return new VisionEmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.home_vision_item_empty, parent, false),
                        listener);
            case VISION:
                return new VisionViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.home_vision_item, parent, false),
                        listener);
            case HEADER:
                return new HomeHeaderViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.home_header_item, parent, false),
                        listener);
            case SEPARATOR:
                return new SeparatorViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_separator, parent, false)
                );
            case HUMAN_PERFORMANCE:
                return new DailyCheckInViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hp_daily_check_in_item, parent, false), listener);
            case MY_FOOD:
                // This row is built with a view-binding class and inflated with the adapter's
                // context instead of the parent's.
                return new MyFoodViewHolder(HomeTrackMyFoodItemBinding.inflate(LayoutInflater.from(context), parent, false), listener);
            case COACHING:
                return new CoachingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_coaching_item, parent, false), listener);
            case MY_ACTIVITIES:
            case RECOMMENDED_ACTIVITIES:
            case FEATURED:
            case RECOMMEND_PATH:
            case ACTIVE_PATH:
                // Same layout for the five nested-list types. The content differs only through the
                // item given to bind.
                return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_view, parent, false));
            case RECOMMENDED_ITEM:
                return new RecommendedViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.home_recommended_item, parent, false), context, listener);
            case WELLMETRICS_RESULTS:
                return new WellmetricsResultsViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_home_review_wellmetrics_result_item, parent, false),
                        listener);
            case DRARIREL_LOGO:
                return new HomeLogoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_logo, parent, false));
            case CENTER_TEXT:
                return new HomeCenterTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_center_text_item, parent, false));
            case PROGRAM_PROGRESS:
                return new ProgramProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_home_program_progress_item, parent, false), context, listener);
            case PROGRAM_MILESTONE:
                // This holder takes the context and parent and does its own inflation.
                return new ProgramMilestoneViewHolder(context, parent);
            default:
                return null;
        }
    }

    /**
     * A copy is taken again, as in the constructor. notifyDataSetChanged rebinds every visible
     * row, so existing RecyclerViewHolders update their nested adapters instead of building new
     * ones.
     */
    public void setData(List data) {
        this.data = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * Inner (non-static) so it can reach context and register HomeAdapter.this as the nested
     * adapter's listener.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        /**
         * Created on the first bind and kept for the holder's life, then fed new items through
         * updateItem.
         */
        private HomeItemAdapter adapter;

        RecyclerViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Setup runs only once per holder. A later bind, after recycling or setData, only passes
         * the new item on. Repeating the setup would add a second HomeItemDecoration and double
         * the spacing between cards.
         */
        void bind(HomeListItem homeItem) {
            if (adapter == null) {
                adapter = new HomeItemAdapter(context, homeItem);

                recyclerView.setLayoutManager(
                        new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                recyclerView.setAdapter(adapter);
                recyclerView.addItemDecoration(new HomeItemDecoration());
                adapter.setListener(HomeAdapter.this);
            } else {
                adapter.updateItem(homeItem);
            }
        }
    }

    /**
     * Spaces the horizontal cards in a nested list. Every card gets a 16dp gap on its right, and
     * only the first card also gets a 16dp gap on its left. With three cards that reads 16, card,
     * 16, card, 16, card, 16.
     */
    private class HomeItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            outRect.right = ResourceUtils.dpToPx(16);

            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view being
            // removed, so such a view gets no left gap.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = ResourceUtils.dpToPx(16);
            }
        }
    }
}
