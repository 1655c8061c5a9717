/*
 * Renders the screening-options button and a deadline note. Depending on the program state from
 * ProgramManager, bind either enables the button and hides the note, or disables it and shows the
 * program's end date in the note. A click is forwarded to the listener's onStartTraining.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.activity.interfaces.ActivityDetailAdapterListener;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.listitem.ActivityDetailItem;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;

/**
 * Purpose: ViewHolder component that will render the Screening Options
 * button for the WellMetrics activity.
 */
public class WellmetricsScreeningButtonViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.btnScreeningOptions)
    Button btnScreeningOptions;

    @BindView(R.id.tvDeadline)
    TextView tvDeadline;

    private ActivityDetailAdapterListener listener;

    public WellmetricsScreeningButtonViewHolder(View view, ActivityDetailAdapterListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.listener = listener;
    }

    private void onScreeningOptionsClick(View view) {
        listener.onStartTraining();
    }

    public void bind(ActivityDetailItem detailItem) {
        // if the program has finished then disable starting new screening
        if (ProgramManager.getInstance().isProgramUpcoming()) {
            btnScreeningOptions.setEnabled(true);
            tvDeadline.setVisibility(View.GONE);
        } else {
            btnScreeningOptions.setEnabled(false);
            // The end date is written with the pattern MMMM d, yyyy, that is full month name, day
            // and four-digit year.
            String programEndDate = DateUtil.formatCalendarNullable(ProgramManager.getInstance().getProgramInfo().getEndDate(), "MMMM d, yyyy");
            tvDeadline.setText(TextUtils.expandTemplate(ResourceUtils.getString(R.string.wellmetrics_select_unavailable), programEndDate).toString());
            tvDeadline.setVisibility(View.VISIBLE);
        }
        // The listener is attached in both branches; while the button is disabled Android does not
        // deliver its clicks.
        btnScreeningOptions.setOnClickListener((view) -> onScreeningOptionsClick(view));
    }
}
