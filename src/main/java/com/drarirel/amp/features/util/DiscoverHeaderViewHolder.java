package com.drarirel.amp.features.util;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holder for a discover section header with a title and a view-all link. Fields are bound from the
 * item view at construction.
 */
public class DiscoverHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView
    public TextView tvTitle;

    @BindView
    public TextView tvViewAll;

    public DiscoverHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
