/*
 * Fills one challenge card: title, image with a placeholder, reward points and, for joined
 * challenges, a progress bar with a text count. Every branch sets the visibility of the points and
 * progress rows on each bind, so a recycled card never keeps rows from an earlier challenge. The
 * caller decides the card width, which is written into the item's RecyclerView layout params.
 */
package com.drarirel.amp.feature_v2.challenge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.challenge.Challenge;
import com.drarirel.amp.uicomponent.AMPSeekBar;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

public class ChallengeListItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgResource)
    ImageView imgResource;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    @BindView(R.id.llProgress)
    LinearLayout llProgress;
    @BindView(R.id.sbProgress)
    AMPSeekBar sbProgress;
    @BindView(R.id.tvProgressText)
    TextView tvProgressText;

    public ChallengeListItemViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Challenge challenge, int width) {
        tvTitle.setText(challenge.getTitle());
        PicassoManager.loadImage(challenge.getImage_url(), imgResource, R.drawable.placeholder_challenge_d);

        String pointValue = challenge.getReward().getValue();
        // Points show only if the reward value is an integer string above zero and the target is
        // above zero. Because && short-circuits, parseInt runs only after isIntegerNumber passes.
        // For example, "50" with target 10 shows the points, while "0" or a target of 0 hides both
        // rows.
        if (StringUtil.isIntegerNumber(pointValue) && Integer.parseInt(pointValue) > 0 && challenge.getTarget() > 0) {
            tvPoint.setVisibility(View.VISIBLE);
            String pointFormat = challenge.getReward().getPointFormat();
            tvPoint.setText(pointFormat);

            // Only joined challenges show progress; a challenge with points but any other status
            // hides the progress row.
            if (challenge.getStatus() == ChallengeListPresenter.LIMEADE_STATUS_JOINED) {
                llProgress.setVisibility(View.VISIBLE);
                sbProgress.setProgressColor(ResourceUtils.getColor(R.color.white));
                sbProgress.setBackgroundProgressColor(ResourceUtils.getColor(R.color.gray_color_13_50_percent));
                // Target and current progress are cast to int for the bar. With target 10 and
                // progress 3, the bar sits at 3 of 10, and the text is formatted with 3 and the
                // target.
                sbProgress.setMax((int) challenge.getTarget());
                sbProgress.setProgress((int) challenge.getCurrentProgress());
                tvProgressText.setText(String.format(ResourceUtils.getString(R.string.my_challenge_progress), (int) challenge.getCurrentProgress(), challenge.getTarget()));
            } else {
                llProgress.setVisibility(View.GONE);
            }
        } else {
            tvPoint.setVisibility(View.GONE);
            llProgress.setVisibility(View.GONE);
        }

        // The cast relies on the card having been inflated with its RecyclerView parent, which
        // gives it RecyclerView layout params.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.width = width;
        itemView.setLayoutParams(lp);
    }
}
