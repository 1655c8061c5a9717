/*
 * Writes the description of an item's tobacco section into a single text view.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.ActivityDetailItem;

/**
 * Purpose: ViewHolder that shows the description of the tobacco RAS item.
 */
public class TobaccoViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvDescription)
    TextView tvDescription;

    public TobaccoViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(ActivityDetailItem items) {
        // getTobaccoRAS is used without a null check, so bind requires the item to carry that
        // section.
        ActivityDetailItem.TobaccoRAS tobaccoRAS = items.getTobaccoRAS();
        tvDescription.setText(tobaccoRAS.getDesc());
    }
}
