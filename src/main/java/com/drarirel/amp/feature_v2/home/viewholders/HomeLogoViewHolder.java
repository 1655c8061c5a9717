/*
 * Wraps a home-list row view that needs no data binding or listener.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HomeLogoViewHolder extends RecyclerView.ViewHolder {

    public HomeLogoViewHolder(View itemView) {
        super(itemView);
    }
}
