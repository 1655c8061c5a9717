/*
 * Inflates a fixed tile layout that is never bound to data, so a recycled holder shows the same
 * content every time. attachToRoot is false because RecyclerView adds the row itself.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;

public class MaxPointAchievedViewHolder extends RecyclerView.ViewHolder {

    public MaxPointAchievedViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.detail_activity_max_point_achieved_tile, parent, false));
    }
}
