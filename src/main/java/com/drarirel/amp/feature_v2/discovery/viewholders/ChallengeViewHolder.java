/*
 * Fills one recycled list row from a Challenge at a width the caller gives. It sets the title at a
 * fixed 16 sp and shows reward points only when they are valid. It always hides the progress bar
 * and loads the image with a placeholder.
 */
package com.drarirel.amp.feature_v2.discovery.viewholders;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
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
import com.drarirel.amp.utils.StringUtil;

public class ChallengeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgResource)
    ImageView ivBackground;

    @BindView(R.id.tvTitle)
    TextView tvName;

    @BindView(R.id.tvPoint)
    TextView tvPoint;

    @BindView(R.id.llProgress)
    LinearLayout llProgress;

    public ChallengeViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * width goes directly into the row's layout params. It is therefore read as pixels or as a
     * layout constant such as MATCH_PARENT.
     */
    public void bind(Challenge challenge, int width) {
        tvName.setText(challenge.getTitle());
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Points show only when the reward value passes isIntegerNumber, parses above zero and the
        // target is above zero. For example, "50" with target 3 shows the reward's point format,
        // while a non-numeric value or target 0 hides the label. Because the check runs first,
        // parseInt is reached only for values it accepts.
        if (StringUtil.isIntegerNumber(challenge.getReward().getValue()) && Integer.parseInt(challenge.getReward().getValue()) > 0
                && challenge.getTarget() > 0) {
            String pointFormat = challenge.getReward().getPointFormat();
            tvPoint.setText(pointFormat);
            tvPoint.setVisibility(View.VISIBLE);
        } else {
            tvPoint.setVisibility(View.GONE);
        }

        llProgress.setVisibility(View.GONE);
        PicassoManager.loadImage(challenge.getImage_url(), ivBackground, R.drawable.placeholder_challenge_d);

        // The cast needs the row to hold RecyclerView params. setLayoutParams is called again so
        // that the changed width takes effect.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.width = width;
        itemView.setLayoutParams(layoutParams);
    }
}
