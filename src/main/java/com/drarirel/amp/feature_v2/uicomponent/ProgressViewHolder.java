package com.drarirel.amp.feature_v2.uicomponent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;

/**
 * A list row holding only the loading spinner (R.layout.progress_bar), for lists that show one
 * while their data loads.
 */
public class ProgressViewHolder extends RecyclerView.ViewHolder {

    public ProgressViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.progress_bar, parent, false));
    }
}
