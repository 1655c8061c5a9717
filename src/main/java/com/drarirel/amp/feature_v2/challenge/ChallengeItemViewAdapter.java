/*
 * Shows a list of challenges as full-width cards, reusing the challenge card layout with
 * ChallengeListItemViewHolder. The list and the click listener are both taken once in the
 * constructor. The adapter keeps the caller's list reference rather than copying it, and nothing
 * here replaces it.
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

import java.util.List;

public class ChallengeItemViewAdapter extends RecyclerView.Adapter<ChallengeListItemViewHolder> {
    public interface OnItemClickListener {
        void onChallengeItemClick(Challenge challenge);
    }

    private Context context;
    private List<Challenge> challengeList;
    private OnItemClickListener listener;

    public ChallengeItemViewAdapter(Context context, List<Challenge> challengeList, OnItemClickListener listener) {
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
        // Every card uses MATCH_PARENT width, unlike the explore adapter, which narrows cards when
        // there are several.
        holder.bind(challenge, RecyclerView.LayoutParams.MATCH_PARENT);
        holder.itemView.setOnClickListener(view -> listener.onChallengeItemClick(challenge));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return challengeList != null ? challengeList.size() : 0;
    }
}
