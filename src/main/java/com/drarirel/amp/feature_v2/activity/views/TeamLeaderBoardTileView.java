/*
 * Shows a team's title, ordinal rank, rank summary and a view-details link inside a card. The
 * constructor styles the card and inflates its layout once. bind then fills the text views and
 * hooks the link to the caller's listener, so bind must follow construction and can be called
 * again to rebind.
 */
package com.drarirel.amp.feature_v2.activity.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.DimenUnit;
import com.drarirel.amp.utils.NumberUtils;
import com.google.android.material.card.MaterialCardView;

public class TeamLeaderBoardTileView extends MaterialCardView {

    private TextView tvTitle,
            tvRank,
            tvRankSummary,
            tvViewDetail;

    public TeamLeaderBoardTileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamLeaderBoardTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // dpToPx turns the 4 dp elevation and corner radius into pixels for the current screen.
        setCardElevation(DimenUnit.dpToPx(4));
        setRadius(DimenUnit.dpToPx(4));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The layout is inflated without a parent, so its root layout params are not applied. It
        // is then added as the card's only child.
        View view = View.inflate(context, R.layout.view_team_leader_board_tile, null);
        addView(view);

        setClipChildren(false);
        setClipToPadding(false);

        tvTitle = view.findViewById(R.id.tvTitle);
        tvRank = view.findViewById(R.id.tvRank);
        tvRankSummary = view.findViewById(R.id.tvRankSummary);
        tvViewDetail = view.findViewById(R.id.tvViewDetail);

        tvViewDetail.setText(R.string.team_view_details);
    }

    public void bind(String title, int ranking, String rankingSummary, OnClickListener clickListener) {
        tvTitle.setText(title);
        // The numeric rank is shown as the ordinal text that NumberUtils.getOrdinal returns.
        tvRank.setText(NumberUtils.getOrdinal(ranking));
        tvRankSummary.setText(rankingSummary);
        // Only the details link is clickable, not the whole card. clickListener is looked up when
        // the link is tapped, so a null listener fails only at that tap.
        tvViewDetail.setOnClickListener(v -> clickListener.onClick(v));
    }
}
