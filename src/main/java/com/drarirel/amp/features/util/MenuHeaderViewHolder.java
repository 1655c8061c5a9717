/*
 * Binds the single title TextView of a menu header row. bindView sets its text, so the
 * constructor's binding must come first.
 */
package com.drarirel.amp.features.util;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class MenuHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    public MenuHeaderViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    /**
     * A null title leaves the TextView empty.
     */
    public void bindView(String title) {
        tvTitle.setText(title);
    }
}
