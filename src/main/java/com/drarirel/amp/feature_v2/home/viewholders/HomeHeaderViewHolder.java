/*
 * Renders a section header row with a title and an optional "view all" label. A click on the label
 * passes the item's view-all type to HomeListener. The label's color is resolved from
 * ProgramManager's current text color on every bind.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.home.HomeListItem;
import com.drarirel.amp.feature_v2.home.HomeListener;
import com.drarirel.amp.feature_v2.manager.ProgramManager;

public class HomeHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvViewAll)
    TextView tvViewAll;

    private HomeListener listener;

    public HomeHeaderViewHolder(View itemView, HomeListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    private void onViewAllClick(HomeListItem item, View v) {
        listener.onItemTypeSelected(item.getViewAllType());
    }

    public void bind(HomeListItem item) {
        
        // A null title becomes an empty string, so a recycled row does not keep the title of the
        // header it showed before.
        if (item.getItemTitle() != null) tvTitle.setText(item.getItemTitle());
        else tvTitle.setText("");

        if (item.isShowViewAllLabel()) tvViewAll.setVisibility(View.VISIBLE);
        else tvViewAll.setVisibility(View.GONE);

        // The click handler is reattached on every bind so it captures the current item. While the
        // label is GONE it cannot receive taps.
        tvViewAll.setOnClickListener(view -> onViewAllClick(item, view));
        tvViewAll.setTextColor(ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getTextColor()));
    }
}
