/*
 * Adapter for a horizontal strip of challenge cards: it inflates one card layout per item,
 * forwards taps to an OnItemClickListener, and takes a new list through setData.
 */
package com.drarirel.amp.feature_v2.challenge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.challenge.Challenge;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.List;

public class HomeChallengeItemAdapter extends RecyclerView.Adapter<ChallengeListItemViewHolder> {

  private Context context;
  private List<Challenge> challengeList;
  private OnItemClickListener listener;

  public HomeChallengeItemAdapter(Context context, List<Challenge> challengeList, OnItemClickListener listener){
    this.context = context;
    this.challengeList = challengeList;
    this.listener = listener;
  }

  @NonNull
  @Override
  public ChallengeListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.v2_home_my_challenge_item, parent, false);
    return new ChallengeListItemViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ChallengeListItemViewHolder holder, int position) {
    Challenge challenge = challengeList.get(position);
    // With more than one card, each one is bound with 240dp converted to pixels; a single card
    // gets -1 instead.
    holder.bind(challenge, getItemCount() > 1 ? ResourceUtils.parseDpToPixel(240) : -1);
    // The click listener is set again on every bind, so it refers to the challenge at the position
    // being bound.
    holder.itemView.setOnClickListener(view -> listener.onChallengeItemClick(challenge));
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so the adapter can be built before data arrives.
    if (challengeList != null) {
      return challengeList.size();
    }
    return 0;
  }

  /**
   * Replaces the list reference and redraws every item, since no per-item change is reported.
   */
  public void setData(List<Challenge> challengeList) {
    this.challengeList = challengeList;
    notifyDataSetChanged();
  }

  public interface OnItemClickListener {
    void onChallengeItemClick(Challenge challenge);
  }
}
