/*
 * Turns ChallengeListItem rows into views, one holder type per view type: the top banner with its
 * close button, the reconnect card, the user's challenge list, a horizontal list of challenges to
 * explore, and plain section headers. Every click goes out through one ChallengesAdapterListener,
 * so the adapter itself keeps no state beyond the current rows. Nested lists get their own
 * adapters inside their holders, and setData replaces all rows and redraws them.
 */
package com.drarirel.amp.feature_v2.challenge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.databinding.LimeadeReconnectHolderBinding;
import com.drarirel.amp.databinding.V2MyChallengeHeaderItemBinding;
import com.drarirel.amp.databinding.V2MyChallengeListItemBinding;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;
import com.drarirel.amp.listitem.ChallengeListItem;
import com.drarirel.amp.schema.challenge.Challenge;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the challenge list built by ChallengeListPresenter: the header with the close button,
 * the user's challenges (or the Limeade reconnect card), and the challenges to explore.
 */
public class ChallengeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ChallengesAdapterListener {
        void onMyChallengeItemClick(Challenge challenge);

        void onCloseButtonClick();

        void onViewAllClick();

        void reconnectLimeadeAccount();
    }

    private final Context context;
    private final ChallengesAdapterListener listener;
    private List<ChallengeListItem> data;

    /**
     * myOnly is the filter the presenter already applied to the rows, so the adapter only shows
     * what it is given.
     */
    public ChallengeListAdapter(Context context, List<ChallengeListItem> data, boolean myOnly, ChallengesAdapterListener listener) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and binding work before the first
        // setData.
        this.data = data != null ? data : new ArrayList<>();
        this.listener = listener;
    }

    public void setData(List<ChallengeListItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal is the view type, and onCreateViewHolder turns it back into the enum
        // with values()[viewType].
        return data.get(position).getViewType().ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (ChallengeListItem.ViewType.values()[viewType]) {
            case TOP_BANNER:
                return new TopBannerViewHolder(V2MyChallengeHeaderItemBinding.inflate(inflater, parent, false));
            case LIMEADE_TOKEN_EXPIRED:
                return new ReconnectViewHolder(LimeadeReconnectHolderBinding.inflate(inflater, parent, false));
            case CHALLENGE_LIST:
                // The nested holder has its own listener type; this anonymous class forwards its
                // reconnect request and its item clicks to the adapter's listener.
                return new MyChallengesViewHolder(inflater.inflate(R.layout.v2_home_my_challenge_list_item, parent, false),
                        new MyChallengesViewHolder.MyChallengesViewHolderListener() {
                            @Override
                            public void reconnectLimeadeAccount() {
                                listener.reconnectLimeadeAccount();
                            }

                            @Override
                            public void onChallengeItemClick(Challenge item) {
                                listener.onMyChallengeItemClick(item);
                            }
                        });
            case EXPLORE_LIST:
                return new ExploreListViewHolder(V2MyChallengeListItemBinding.inflate(inflater, parent, false));
            // HEADER rows and any type not matched above get a header view built in code. It has
            // no parent to take layout params from, so it is given full width and content height
            // here.
            default:
                V2HeaderView headerView = new V2HeaderView(context, null);
                headerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                return new HeaderViewHolder(headerView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChallengeListItem item = data.get(position);
        switch (item.getViewType()) {
            case TOP_BANNER:
                ((TopBannerViewHolder) holder).binding.imgClose.setOnClickListener(v -> listener.onCloseButtonClick());
                break;
            case LIMEADE_TOKEN_EXPIRED:
                ((ReconnectViewHolder) holder).binding.bntLogin.setOnClickListener(v -> listener.reconnectLimeadeAccount());
                break;
            case CHALLENGE_LIST:
                ((MyChallengesViewHolder) holder).bindView(context, item.getChallengeList(), item.isLimeadeTokenExpired());
                break;
            case EXPLORE_LIST:
                ((ExploreListViewHolder) holder).bind(item);
                break;
            case HEADER:
                V2HeaderView headerView = (V2HeaderView) holder.itemView;
                // The title is set with icon resource 0, and the icon is then hidden outright.
                headerView.setTitleWithIcon(item.getHeaderTitle(), 0);
                headerView.hideIcon();
                break;
            default:
                break;
        }
    }

    static class TopBannerViewHolder extends RecyclerView.ViewHolder {
        final V2MyChallengeHeaderItemBinding binding;

        TopBannerViewHolder(V2MyChallengeHeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ReconnectViewHolder extends RecyclerView.ViewHolder {
        final LimeadeReconnectHolderBinding binding;

        ReconnectViewHolder(LimeadeReconnectHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(V2HeaderView itemView) {
            super(itemView);
        }
    }

    class ExploreListViewHolder extends RecyclerView.ViewHolder {
        final V2MyChallengeListItemBinding binding;
        private ChallengeExploreListAdapter adapter;

        ExploreListViewHolder(V2MyChallengeListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The horizontal layout manager is set once per holder, at creation, not on each bind.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }

        void bind(ChallengeListItem item) {
            // The nested adapter is made on the first bind and reused afterwards, so a recycled
            // holder only swaps in the new row, and its item clicks go to onMyChallengeItemClick.
            if (adapter == null) {
                adapter = new ChallengeExploreListAdapter(context, item);
                adapter.setListener(listener::onMyChallengeItemClick);
                binding.recyclerView.setAdapter(adapter);
            } else {
                adapter.setItem(item);
            }
        }
    }
}
