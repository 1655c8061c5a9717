/*
 * Places a count, formatted by NumberUtils.formatInteger, into the team_completed_content string
 * and shows the result in tvDesc.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;

public class TeamCompletedViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvDesc)
    TextView tvDesc;

    public TeamCompletedViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    /**
     * Takes a plain int rather than an item, so the caller supplies the count. The number is
     * already a formatted string by the time String.format receives it.
     */
    public void bindCount(int count) {
        String desc = String.format(ResourceUtils.getString(R.string.team_completed_content),
                NumberUtils.formatInteger(count));
        tvDesc.setText(desc);
    }
}
