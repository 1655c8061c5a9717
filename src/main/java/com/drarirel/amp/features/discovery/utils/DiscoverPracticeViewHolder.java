/*
 * Renders one practice card in a discovery list: a background image cropped to the screen width
 * and discover_item_height, the practice name, and a step count line. In large mode the root
 * layout is enlarged first. The step count text comes from the practice_step_count format string
 * filled with the number of steps.
 */
package com.drarirel.amp.features.discovery.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.utils.UiUtil;

public class DiscoverPracticeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgBackground)
    ImageView imgBackground;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvStepCount)
    TextView tvStepCount;
    @BindView(R.id.rootView)
    View rootView;

    public DiscoverPracticeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Practice practice, Context ctx, boolean isLarge) {
        //resize image size
        if (isLarge)
            UiUtil.setScaledLayoutSize(rootView);

        //bg image
        PicassoManager.loadCroppedWithPlaceholder(practice.getBackgroundUrl(), imgBackground,
                R.drawable.placeholder_practice_d, UiUtil.getScreenWidth(),
                (int) ctx.getResources().getDimension(R.dimen.discover_item_height));

        //name
        tvName.setText(practice.getName());

        //step count
        tvStepCount.setText(String.format(ctx.getString(R.string.practice_step_count), practice.getPracticeSteps().size()));
    }
}
