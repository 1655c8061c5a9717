/*
 * Wraps a static list row; it declares no bound fields, so the ButterKnife bind call has nothing
 * to fill.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class CompletionViewHolder extends RecyclerView.ViewHolder{

    public CompletionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
