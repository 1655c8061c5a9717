/*
 * Displays a flat list of ChallengeDiscoverListItem rows in a RecyclerView, choosing a holder from
 * each item's view type. getItemViewType returns the enum ordinal, and onCreateViewHolder maps it
 * back through values(), so both methods depend on the same enum order. onBindViewHolder fills
 * only CHALLENGE rows: the image, the title and the formatted points, with taps sent to the
 * listener. The list is held by reference, so the caller changes it and must notify the adapter.
 */
package com.drarirel.amp.features.discovery.challenge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.ChallengeDiscoverListItem;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.challenge.Challenge;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

public class DiscoverChallengeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ChallengeDiscoverListItem> data;
    private DiscoverChallengeAdapterListener listener;

    public DiscoverChallengeAdapter(Context context, List<ChallengeDiscoverListItem> list
            ,DiscoverChallengeAdapterListener listener) {
        this.context = context;
        data = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Turns the ordinal from getItemViewType back into the enum; both methods read the same
        // values() order, so they stay in step.
        ChallengeDiscoverListItem.ViewType viewTypes = ChallengeDiscoverListItem.ViewType.values()[viewType];
        RecyclerView.ViewHolder holder = null;
        switch (viewTypes) {
            // BANNER and CHALLENGE rows inflate the same layout and the same holder type.
            case BANNER:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_challenge_item_layout, parent, false);
                holder = new DiscoverChallengeViewHolder(itemView);
                break;
            case CHALLENGE:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_challenge_item_layout, parent, false);
                holder = new DiscoverChallengeViewHolder(itemView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChallengeDiscoverListItem item = data.get(position);
        // Only CHALLENGE rows get data bound; other view types are left as they were inflated.
        switch (item.getViewType()){
            case CHALLENGE:
                Challenge challenge = item.getChallenge();
                DiscoverChallengeViewHolder discoverChallengeViewHolder = (DiscoverChallengeViewHolder)holder;
                // The image is cropped to the display width and to the discover_item_height
                // dimension, and the placeholder shows while it loads.
                PicassoManager.loadCroppedWithPlaceholder(challenge.getImage_url(), discoverChallengeViewHolder.imgBackground
                        , R.drawable.placeholder_challenge_d, UiUtil.getDisplayWidth(), (int) context.getResources().getDimension(R.dimen.discover_item_height));
                discoverChallengeViewHolder.tvName.setText(challenge.getTitle());
                // The points text comes from the reward's getPointFormat.
                discoverChallengeViewHolder.tvPoint.setText(challenge.getReward().getPointFormat());
                // The click handler captures this row's item, and rebinding the holder replaces it
                // with the new item.
                discoverChallengeViewHolder.itemView.setOnClickListener(view -> listener.onItemClick(item));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This ordinal is the viewType that onCreateViewHolder receives.
        return data.get(position).getViewType().ordinal();
    }

    class DiscoverChallengeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgBackground)
        ImageView imgBackground;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvPoint)
        TextView tvPoint;

        @BindView(R.id.rootView)
        FrameLayout rootView;

        public DiscoverChallengeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The ratio is applied after ButterKnife.bind, because rootView is null until then.
            UiUtil.setUpRatioDiscoverItem(rootView);
        }
    }

    /**
     * Callbacks for row actions; this adapter calls only onItemClick.
     */
    public interface DiscoverChallengeAdapterListener{
        void onItemClick(ChallengeDiscoverListItem listItem);
        void onLikeItemClick(ChallengeDiscoverListItem listItem);
        void onDisLikeItemClick(ChallengeDiscoverListItem listItem);
        void onFavoriteItemClick(ChallengeDiscoverListItem listItem);
    }
}
