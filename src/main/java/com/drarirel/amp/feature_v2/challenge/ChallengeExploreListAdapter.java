/*
 * Feeds a RecyclerView from the challenge list inside a ChallengeListItem, inflating the same
 * challenge card layout for every row and binding it through ChallengeViewHolder. How many
 * challenges there are sets the card width: a lone card fills the row, while several cards each
 * get a fixed width. Taps go to the listener given through setListener. setItem swaps the whole
 * source and redraws every row.
 */
package com.drarirel.amp.feature_v2.challenge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.discovery.viewholders.ChallengeViewHolder;
import com.drarirel.amp.listitem.ChallengeListItem;
import com.drarirel.amp.schema.challenge.Challenge;
import com.drarirel.amp.utils.ResourceUtils;

public class ChallengeExploreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ChallengeExploreListAdapterListener {
        void onChallengeClick(Challenge challenge);
    }

    private Context context;
    private ChallengeListItem item;
    private ChallengeExploreListAdapterListener listener;

    public ChallengeExploreListAdapter(Context context, ChallengeListItem item) {
        this.context = context;
        this.item = item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        return new ChallengeViewHolder(inflater.inflate(R.layout.v2_home_my_challenge_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Challenge challenge = item.getChallengeList().get(position);
        int width = RecyclerView.LayoutParams.MATCH_PARENT;
        // Width is chosen on each bind from the total count. With 1 item the card stays
        // MATCH_PARENT; with 2 or more, each card is 240 dp converted to pixels.
        boolean isMultipleItem = getItemCount() > 1;
        if (isMultipleItem) {
            width = ResourceUtils.parseDpToPixel(240);
        }
        ((ChallengeViewHolder) holder).bind(challenge, width);
        // The lambda reads the listener field at tap time, so a listener set after binding still
        // receives clicks.
        holder.itemView.setOnClickListener(view -> listener.onChallengeClick(challenge));
    }

    @Override
    public int getItemCount() {
        return item.getChallengeList().size();
    }

    public void setItem(ChallengeListItem item) {
        this.item = item;
        notifyDataSetChanged();
    }
    public void setListener(ChallengeExploreListAdapterListener listener) {
        this.listener = listener;
    }
}
