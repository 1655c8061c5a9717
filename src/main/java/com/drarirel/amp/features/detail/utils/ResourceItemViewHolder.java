/*
 * Holds the four views of one resource_item_layout row. ButterKnife looks them up by id when the
 * holder is created, so ResourceListAdapter can fill them on bind.
 */
package com.drarirel.amp.features.detail.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class ResourceItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgResourceImage)
    ImageView imgResourceImage;
    @BindView(R.id.imgResourceType)
    ImageView imgResourceType;
    @BindView(R.id.tvResourceName)
    TextView tvResourceName;
    @BindView(R.id.tvTime)
    TextView tvTime;

    /**
     * ButterKnife.bind must run here so the annotated fields are set before the adapter touches
     * them.
     */
    public ResourceItemViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
