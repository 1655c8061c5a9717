/*
 * Holds a row whose only bound view is btnJoin. The field is public, so code outside the holder
 * can set its click handling.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class JoinButtonViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.btnJoin)
    public Button btnJoin;

    public JoinButtonViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
