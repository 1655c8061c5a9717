/*
 * Shows a form's progress as three step items, plus an estimated-time line and action buttons.
 * updateStatus maps the form status string to a step number and passes that step and the issue
 * message to each item. It then sets the estimated-time text and chooses which buttons show.
 * Button taps go to a FormProgressViewListener set with setListener. Taps made before a listener
 * is set are dropped.
 */
package com.drarirel.amp.feature_v2.activity.views.form_progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramBorderLinear;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

public class FormProgressView extends ConstraintLayout {

    FormProgressItemView submitted;
    FormProgressItemView processing;
    FormProgressItemView finished;
    TextView tvStatusDesc;
    LinearLayout groupEstmiatedTime;
    ProgramBorderLinear btnResubmit;
    ProgramBorderLinear btnViewInstructions;
    ProgramBorderLinear btnViewMyData;

    FormProgressViewListener listener;

    public FormProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(attrs);
    }

    /**
     * FINISHED maps to 2, PROCESSING to 1 and any other status to 0. status must be non-null,
     * because equals is called on it.
     */
    private int statusToStep(String status) {
        if (status.equals(Activity.FormStatus.FINISHED.toString())) {
            return 2;
        } else if (status.equals(Activity.FormStatus.PROCESSING.toString())) {
            return 1;
        } else {
            return 0;
        }
    }

    private void initViews(AttributeSet attrs)
    {
        inflate(getContext(), R.layout.form_progress_view, this);

        submitted = findViewById(R.id.submitted);
        processing = findViewById(R.id.processing);
        finished = findViewById(R.id.finished);
        tvStatusDesc = findViewById(R.id.tv_status_desc);
        groupEstmiatedTime = findViewById(R.id.group_estimated_time);
        btnResubmit = findViewById(R.id.bt_resubmit_form);
        btnViewInstructions = findViewById(R.id.bt_view_instructions);
        btnViewMyData = findViewById(R.id.bt_view_my_data);

        // Each lambda hands off to a private handler that checks for a listener at click time.
        btnResubmit.setOnClickListener(v -> onResubmitClick(v));
        btnViewInstructions.setOnClickListener(v -> onViewInstructionsClick(v));
        btnViewMyData.setOnClickListener(v -> onViewMyDataClick(v));
    }

    private void onResubmitClick(View view) {
        if (this.listener != null) {
            listener.onResubmitClicked();
        }
    }

    private void onViewInstructionsClick(View view) {
        if (this.listener != null) {
            listener.onViewInstructionsClicked();
        }
    }

    private void onViewMyDataClick(View view) {
        if (this.listener != null) {
            listener.onViewMyDataClicked();
        }
    }

    public void updateStatus(String formStatus, String issueMessage, Activity.Type activityType) {
        int currentStep = statusToStep(formStatus);

        submitted.updateState(currentStep, issueMessage);
        processing.updateState(currentStep, issueMessage);
        finished.updateState(currentStep, issueMessage);
        // Step 0 gives "3" and step 1 gives "1-2". Step 2 leaves an empty string, but the estimate
        // group is hidden in that case.
        String estimatedTime = "";
        if(currentStep == 0) {
            estimatedTime = "3";
        }
        else
        if (currentStep == 1) {
            estimatedTime = "1-2";
        }
        // The estimate is placed into the string resource with String.format, so the resource
        // needs a matching format specifier.
        tvStatusDesc.setText(String.format(ResourceUtils.getString(R.string.estimatted_finish_time), estimatedTime));

        // A finished form hides the estimate and the resubmit and instructions buttons. Only
        // WELLMETRICS_SCREENING activities get the view-my-data button.
        if (currentStep == 2) {
            groupEstmiatedTime.setVisibility(GONE);
            btnResubmit.setVisibility(GONE);
            btnViewInstructions.setVisibility(GONE);
            if (activityType == Activity.Type.WELLMETRICS_SCREENING)
            {
                btnViewMyData.setVisibility(VISIBLE);
            } else {
                btnViewMyData.setVisibility(GONE);
            }
        } else if (currentStep == 0 || currentStep == 1) {
            btnResubmit.setVisibility(VISIBLE);
            btnViewInstructions.setVisibility(VISIBLE);
            btnViewMyData.setVisibility(GONE);
            // A processing form with an issue message hides the estimate. For example, PROCESSING
            // plus a non-empty message gives step 1 and GONE.
            if(currentStep == 1 && StringUtil.isNotEmpty(issueMessage))
                groupEstmiatedTime.setVisibility(GONE);
            else
                groupEstmiatedTime.setVisibility(VISIBLE);
        }
    }

    public void setListener(FormProgressViewListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the three action buttons, each called on the UI thread from a click.
     */
    public interface FormProgressViewListener {
        public void onViewInstructionsClicked();
        public void onViewMyDataClicked();
        public void onResubmitClicked();
    }
}
