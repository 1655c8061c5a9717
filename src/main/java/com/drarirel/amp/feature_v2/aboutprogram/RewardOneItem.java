/*
 * Row holder that shows one UserLevel: its level number, the description of its first reward, and
 * a completion icon tinted with the program's default color.
 */
package com.drarirel.amp.feature_v2.aboutprogram;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.schema.UserLevel;

class RewardOneItem extends RecyclerView.ViewHolder {
    @BindView(R.id.tvLevelNumber)
    TextView tvLevelNumber;
    @BindView(R.id.tvNameReward)
    TextView tvRewardName;
    @BindView(R.id.iconCompleted)
    ImageView iconCompleted;

    public RewardOneItem(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Only the first entry of getLevelRewards is shown. When that list is null or empty,
     * tvRewardName is not touched and keeps whatever text it already had.
     */
    void bind(UserLevel ul) {
        iconCompleted.setColorFilter(ProgramManager.getInstance().getDefaultColor());
        // String.valueOf is needed here because setText(int) would read the number as a string
        // resource id.
        tvLevelNumber.setText(String.valueOf(ul.getLevel()));
        if (ul.getLevelRewards() != null && !ul.getLevelRewards().isEmpty()) {
            tvRewardName.setText(ul.getLevelRewards().get(0).getDescription());
        }
    }
}
