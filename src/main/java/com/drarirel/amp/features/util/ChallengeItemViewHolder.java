/*
 * Holds the challenge card views that the adapter fills in. ButterKnife.bind in the constructor
 * sets each annotated field from itemView by its resource id, so all fields can be used as soon as
 * the holder exists.
 */
package com.drarirel.amp.features.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class ChallengeItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.tvProgress)
    TextView tvProgress;

    @BindView(R.id.tvTarget)
    TextView tvTarget;

    @BindView(R.id.imgBackground)
    ImageView imgBackground;

    @BindView(R.id.llProgress)
    View llProgress;

    @BindView(R.id.progressBarTeamChallenge)
    ProgressBar progressBarTeamChallenge;

    public ChallengeItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
