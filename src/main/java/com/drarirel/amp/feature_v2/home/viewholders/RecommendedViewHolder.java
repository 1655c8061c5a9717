/*
 * Fills the home list's recommended section with up to six cards, three to a row across two
 * horizontal rows. bind walks the item's recommended list in order. createItemView turns each
 * entry into an activity or path card through an ActivityPathViewHolder and gives it side margins.
 * A tap on a card goes to the HomeListener and is also tracked under the try something new
 * section.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.home.HomeListItem;
import com.drarirel.amp.feature_v2.home.HomeListener;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.utils.ResourceUtils;

public class RecommendedViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.llRecommended)
    LinearLayout llRecommended;
    @BindView(R.id.llRecommendedRowFirst)
    LinearLayout llRecommendedRowFirst;
    @BindView(R.id.llRecommendedRowSecond)
    LinearLayout llRecommendedRowSecond;
    /**
     * Not checked for null; it is first used when a card is tapped.
     */
    private HomeListener listener;
    /**
     * Source of the LayoutInflater for each card.
     */
    private Context context;

    public RecommendedViewHolder(View itemView, Context context, HomeListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Inflating with parent but attachToRoot false gives the card layout params of the parent's
     * type, which the margin cast below relies on; the caller adds the card itself. Entries that
     * are neither ACTIVITY nor PATH get an inflated but unbound card with no click listener.
     */
    private View createItemView(HomeListItem.RecommendedItem recommendedItem, ViewGroup parent) {
        ActivityPathViewHolder holder = new ActivityPathViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_path_card_item, parent, false));
        if (recommendedItem.getRecommendedType() == HomeListItem.RecommendedType.ACTIVITY) {
            holder.bindActivity(recommendedItem.getActivity(), -1);
            holder.itemView.setOnClickListener((view1) -> {
                onActivityClick(recommendedItem, view1);
            });
        } else if (recommendedItem.getRecommendedType() == HomeListItem.RecommendedType.PATH) {
            holder.bindPath(recommendedItem.getPath(), -1);
            holder.itemView.setOnClickListener((view1) -> {
                onPathClick(recommendedItem, view1);
            });
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // 8 dp on the left and right and none above or below, so neighbouring cards sit 16 dp
        // apart.
        layoutParams.setMargins(ResourceUtils.dpToPx(8), 0, ResourceUtils.dpToPx(8), 0);
        holder.itemView.setLayoutParams(layoutParams);
        return holder.itemView;
    }

    /**
     * The listener is told first, then the click is logged.
     */
    private void onActivityClick(HomeListItem.RecommendedItem recommendedItem, View view) {
        listener.onActivitySelected(recommendedItem.getActivity());
        EventTrackerManager.trackActivityClicked(recommendedItem.getActivity(), EventTrackerConstant.EventSection.TRY_SOMETHING_NEW.getValue());
    }

    private void onPathClick(HomeListItem.RecommendedItem recommendedItem, View view) {
        listener.onPathSelected(recommendedItem.getPath());
        EventTrackerManager.trackPathClicked(recommendedItem.getPath(), EventTrackerConstant.EventSection.TRY_SOMETHING_NEW.getValue());
    }

    /**
     * Nothing changes when the list is empty. Otherwise both rows are cleared, entries 0–2 go into
     * the first row, entries 3–5 go into the second, and any beyond six are not shown. For
     * example, five entries give three cards and then two, while two entries leave the second row
     * empty.
     */
    public void bind(HomeListItem item) {
        if (!item.getRecommendedItems().isEmpty()) {
            llRecommendedRowFirst.removeAllViews();
            llRecommendedRowSecond.removeAllViews();
            int i = 0;
            for (i = 0; i < 3 && i < item.getRecommendedItems().size(); i++) {
                HomeListItem.RecommendedItem recommendedItem = item.getRecommendedItems().get(i);
                llRecommendedRowFirst.addView(createItemView(recommendedItem, llRecommendedRowFirst));
            }
            // With more than three entries the first loop stops at i = 3, so the second loop
            // continues from the fourth entry.
            if (item.getRecommendedItems().size() > 3 && i > 2) {
                llRecommendedRowSecond.removeAllViews();
                for (; i < 6 && i < item.getRecommendedItems().size(); i++) {
                    HomeListItem.RecommendedItem recommendedItem = item.getRecommendedItems().get(i);
                    llRecommendedRowSecond.addView(createItemView(recommendedItem, llRecommendedRowSecond));
                }
            }
        }
    }
}
