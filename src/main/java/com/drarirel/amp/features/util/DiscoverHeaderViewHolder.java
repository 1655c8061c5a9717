/*
 * Holds the title and "view all" text views of a header row. The constructor binds them through
 * ButterKnife and does nothing more, so other code fills the public fields.
 */
package com.drarirel.amp.features.util;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class DiscoverHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.tvViewAll)
    public TextView tvViewAll;

    public DiscoverHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
