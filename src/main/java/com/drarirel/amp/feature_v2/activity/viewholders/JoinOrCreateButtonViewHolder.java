/*
 * Holds a row with a single public button, btJoinOrCreateTeam, bound from itemView at
 * construction, so code outside the holder can read it and wire its click handling.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class JoinOrCreateButtonViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.btJoinOrCreateTeam)
    public Button btJoinOrCreateTeam;

    public JoinOrCreateButtonViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
