/*
 * Holds the summary row's markdown text view for a RecyclerView list, binding it from the item
 * layout as the holder is built.
 */
package com.drarirel.amp.features.detail.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.MarkdownTextView;

public class DetailSummaryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvSummary)
    public MarkdownTextView tvSummary;
    protected DetailSummaryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
