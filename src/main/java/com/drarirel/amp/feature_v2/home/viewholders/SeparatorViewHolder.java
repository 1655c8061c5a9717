/*
 * Gives each separator row a 16 dp bottom margin, set once when the holder is created.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.utils.ResourceUtils;

public class SeparatorViewHolder extends RecyclerView.ViewHolder {
    private static final int SIZE_16 = 16;
    public SeparatorViewHolder(View itemView) {
        super(itemView);
        // itemView must already carry margin layout params, as it does when inflated with a
        // parent; null or other params would fail here.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, ResourceUtils.dpToPx(SIZE_16));
        itemView.setLayoutParams(layoutParams);
    }
}
