/*
 * Shows an answer that was already entered and marks it as valid or invalid. setQuestion writes
 * the title, type, allowed range and value, then stores the range bounds. A DOB question is always
 * shown as valid, with a calendar icon. Any other value is parsed as a float and checked against
 * the inclusive range: inside gives a valid border and a "completed" status, outside gives an
 * invalid border and an error status. init leaves the view in a neutral gray state with the status
 * hidden.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.ASCVDQuestion;

public class ASCVDInputQuestionView extends FrameLayout {
    private Context context;

    @BindView(R.id.rlWrapper)
    RelativeLayout rlWrapper;

    @BindView(R.id.tvQuestionTitle)
    TextView tvQuestionTitle;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvStatus)
    TextView tvStatus;

    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.tvValue)
    TextView tvValue;
    @BindView(R.id.tvRanking)
    TextView tvRanking;

    @BindView(R.id.imgCal)
    ImageView imgCal;

    /**
     * Inclusive bounds copied from the most recent question; isInRange reads them.
     */
    private int startRank;
    private int endRank;

    public ASCVDInputQuestionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(getContext(), R.layout.ascvd_input_question_view, null);
        addView(view);
        ButterKnife.bind(this);
        this.context = context;
        setViewFocus(context);
    }

    /**
     * Both ends count as inside. For a range of 30 to 300, the values 30 and 300 pass and 29.5
     * fails.
     */
    private boolean isInRange(float value) {
        return value >= this.startRank && value <= this.endRank;
    }

    /**
     * The neutral state is set only from init, before any question has been given.
     */
    private void setViewFocus(Context context) {
        rlWrapper.setBackground(context.getResources().getDrawable(R.drawable.gray_border));
        tvStatus.setVisibility(GONE);
    }

    private void setViewInValid(Context context) {
        rlWrapper.setBackground(context.getResources().getDrawable(R.drawable.invalid_input_border));
        tvStatus.setVisibility(VISIBLE);
        tvStatus.setTextColor(context.getResources().getColor(R.color.brand_primary_founders_red));
        tvStatus.setText(getContext().getString(R.string.ascvd_outside_range_error));
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_status_error_octagon_outline, 0);
    }

    private void setViewValid(Context context) {
        rlWrapper.setBackground(context.getResources().getDrawable(R.drawable.valid_input_border));
        tvStatus.setVisibility(VISIBLE);
        tvStatus.setTextColor(context.getResources().getColor(R.color.rv_completed_scale));
        tvStatus.setText(getContext().getString(R.string.common_completed));
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_24px_approved, 0);
    }

    public void setQuestion(ASCVDQuestion question, String value) {
        if (question == null) return;
        tvQuestionTitle.setText(question.getTitle());
        tvType.setText(question.getTypeResponse());
        // The format string receives the start rank first and the end rank second.
        tvRanking.setText(String.format(context.getString(R.string.ascvd_rank_desc), question.getStartRank(), question.getEndRank()));
        tvValue.setText(value);
        this.startRank = question.getStartRank();
        this.endRank = question.getEndRank();

        // The DOB branch returns before the unit is set and before the value is parsed, so a date
        // string never reaches Float.valueOf.
        if (question.getQuestionType() == ASCVDQuestion.QuestionType.DOB) {
            setViewValid(context);
            imgCal.setVisibility(VISIBLE);
            return;
        }

        tvUnit.setText(question.getUnit());
        // From here on, value must be numeric text; Float.valueOf throws NumberFormatException
        // otherwise.
        if (isInRange(Float.valueOf(value))) {
            setViewValid(context);
        } else {
            setViewInValid(context);
        }

    }
}
