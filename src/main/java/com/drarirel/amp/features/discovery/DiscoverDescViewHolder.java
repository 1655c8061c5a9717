/*
 * Recycler view holder for a description row; its constructor binds tvDesc from the item view, so
 * adapters can set the text directly.
 */
package com.drarirel.amp.features.discovery;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class DiscoverDescViewHolder extends RecyclerView.ViewHolder {
	
	@BindView(R.id.tvDesc)
	TextView tvDesc;

	public DiscoverDescViewHolder(View itemView) {
		super(itemView);
		
		ButterKnife.bind(this, itemView);
	}
}
