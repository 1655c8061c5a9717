/*
 * Shows a wellness results card in the home list. The constructor binds the views through
 * ButterKnife. bind then fills the date text and the points row from one HomeListItem, and routes
 * the review button to the listener's coaching callback. bind has to run after construction,
 * because the views it uses are only set by ButterKnife.bind.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.home.HomeListItem;
import com.drarirel.amp.feature_v2.home.HomeListener;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;

public class WellmetricsResultsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.btnReviewResults)
    Button btnReviewResults;
    @BindView(R.id.tvDateResults)
    TextView tvDateResults;
    @BindView(R.id.tvPointEarned)
    TextView tvPointEarned;
    @BindView(R.id.lPointView)
    LinearLayout lPointView;
    HomeListener listener;

    public WellmetricsResultsViewHolder(View v, HomeListener listener) {
        super(v);
        this.listener = listener;
        ButterKnife.bind(this, v);
    }

    /**
     * A review button click is passed on as the listener's coaching callback.
     */
    private void onReviewClick(View view) {
        listener.onCoachingClicked();
    }


    public void bind(HomeListItem homeListItem) {
        ResourceUtils.tintButton(btnReviewResults, ProgramManager.getInstance().getDefaultColor());
        // Setting the listener on every bind replaces the previous one, so a recycled holder keeps
        // a single handler.
        btnReviewResults.setOnClickListener(this::onReviewClick);
        // Converts a date stored as month/day/two-digit year into full month name, day and
        // four-digit year before placing it in the string resource; with no date the text view is
        // left as it was.
        if (homeListItem.getDateWellmetricsResults() != null)
            tvDateResults.setText(String.format(ResourceUtils.getString(R.string.wm_date_results), DateUtil.convertDate(homeListItem.getDateWellmetricsResults(), "M/d/yy", "MMMM d, yyyy")));

        // The points row appears only for a positive total; a null or zero total hides it and
        // takes its space out of the layout.
        if (homeListItem.getTotalWellmetricPoint() != null && homeListItem.getTotalWellmetricPoint() > 0) {
            lPointView.setVisibility(View.VISIBLE);
            tvPointEarned.setText(NumberUtils.formatNumber(homeListItem.getTotalWellmetricPoint()));
        } else {
            lPointView.setVisibility(View.GONE);
        }

    }
}
