/*
 * Holds the header row of a rank board list: a title, the user's rank rendered as an ordinal, a
 * summary line and a close button.
 */
package com.drarirel.amp.feature_v2.activity.leaderboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.NumberUtils;

public class RankBoardHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvRank)
    TextView tvRank;

    @BindView(R.id.tvRankSummary)
    TextView tvRankSummary;

    @BindView(R.id.ivClose)
    ImageView ivClose;

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself;
     * ButterKnife.bind then fills the four bound fields.
     */
    RankBoardHeaderViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.row_team_rank_board_header, parent, false));
        ButterKnife.bind(this, itemView);
    }

    void bind(String userRankText,
              int userRank,
              String summary,
              View.OnClickListener onCloseButtonClick) {
        tvTitle.setText(userRankText);
        tvRank.setText(NumberUtils.getOrdinal(userRank));
        tvRankSummary.setText(summary);
        // The wrapper forwards the close icon itself as the clicked view, so the caller's listener
        // always receives ivClose.
        ivClose.setOnClickListener((v) -> {
            onCloseButtonClick.onClick(ivClose);
        });
    }
}
