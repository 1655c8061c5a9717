/*
 * Shows survey progress for an activity detail item as text, a seek bar and a start or continue
 * button. Button taps are reported to the adapter listener with the item's survey link. Views are
 * bound in the constructor, and bind then needs an item whose survey link is present.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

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
import com.drarirel.amp.uicomponent.AMPSeekBar;
import com.drarirel.amp.utils.ResourceUtils;

public class AssessmentViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.sbProgress)
    AMPSeekBar sbProgress;
    @BindView(R.id.btnSurvey)
    Button btnSurvey;

    private ActivityDetailAdapterListener listener;

    public AssessmentViewHolder(View itemView, ActivityDetailAdapterListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    public void bind(ActivityDetailItem activityItem) {
        // The progress string takes answered, then total, as format arguments, for example 3 and
        // 10 for a survey three questions into ten.
        String surveyProgressText = String.format(ResourceUtils.getString(R.string.assessment_progress),
                activityItem.getSurveyLink().getAnsweredQuestion(),
                activityItem.getSurveyLink().getTotalQuestion());
        tvProgress.setText(surveyProgressText);

        // Max is set before progress, so the answered count is measured against the total.
        sbProgress.setMax(activityItem.getSurveyLink().getTotalQuestion());
        sbProgress.setProgress(activityItem.getSurveyLink().getAnsweredQuestion());
        sbProgress.setProgressColor(ProgramManager.getInstance().getThemedBackgroundColor());

        // Any answered question switches the label to continue; zero answered keeps it at start.
        String btnSurveyText = ResourceUtils.getString(activityItem.getSurveyLink().getAnsweredQuestion() > 0
                ? R.string.assessment_continue_survey
                : R.string.assessment_start_survey);
        btnSurvey.setText(btnSurveyText);
        btnSurvey.setOnClickListener(view -> onSurveyClick(activityItem, view));
    }

    private void onSurveyClick(ActivityDetailItem activityItem, View view) {
        listener.onSurveyOpened(activityItem.getSurveyLink());
    }
}
