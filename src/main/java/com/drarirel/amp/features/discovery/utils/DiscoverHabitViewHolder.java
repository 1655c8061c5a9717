/*
 * Renders one habit card in a discovery list: a cropped background image, the habit name and its
 * recurrence label. bind can first enlarge the card's root layout for large layouts. The image is
 * cropped to the screen width and the discover_item_height dimension, so every card of this kind
 * gets the same picture shape.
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
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.utils.UiUtil;

public class DiscoverHabitViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgBackground)
    ImageView imgBackground;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvMode)
    TextView tvMode;
    @BindView(R.id.rootView)
    View rootView;

    public DiscoverHabitViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Needs a habit whose recurrence is non-null, because its type label is read without a check.
     */
    public void bind(Context ctx, Habit habit, boolean isLarge) {
        //resize image size
        if (isLarge)
            UiUtil.setScaledLayoutSize(rootView);

        //bg image
        PicassoManager.loadCroppedWithPlaceholder(habit.getHeaderImage(), imgBackground,
                R.drawable.placeholder_habit_d, UiUtil.getScreenWidth(),
                (int) ctx.getResources().getDimension(R.dimen.discover_item_height));

        //name
        tvName.setText(habit.getName());

        //recurrence mode
        tvMode.setText(habit.getRecurrence().getTypeLabel());
    }
}
