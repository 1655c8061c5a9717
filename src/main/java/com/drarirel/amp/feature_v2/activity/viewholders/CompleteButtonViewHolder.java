/*
 * Wraps a list row and binds its complete button, which is public so code outside the holder can
 * reach it directly.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class CompleteButtonViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.btnComplete)
    public LinearLayout btnComplete;

    public CompleteButtonViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
