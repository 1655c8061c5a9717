/*
 * Lets the user pick a whole number between the question's minimum and maximum on a SeekBar and
 * writes it into the first answer as a string. The bar's progress runs from 0 to max minus min,
 * and min is added back to get the shown value. bindQuestion restores any stored answer, labels
 * both ends, and installs a listener that updates the text and the answer on each progress change.
 * It notifies the callback once a drag ends.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Answer;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.utils.AppLogger;

public class HeartBeatDexterSlidingView extends HeartBeatItemBaseView {
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.sliding)
    SeekBar sliding;
    @BindView(R.id.tvValue)
    TextView tvValue;
    @BindView(R.id.tvMaxValue)
    TextView tvMaxValue;
    @BindView(R.id.tvMinValue)
    TextView tvMinValue;

    public HeartBeatDexterSlidingView(Context context) {
        super(context);
    }

    private void showValue(int value) {
        tvValue.setText(String.valueOf(value));
        tvValue.setTextColor(getResources().getColor(R.color.ember_sign_up_green));
        applyThumbColor(getResources().getColor(R.color.ember_sign_up_green), getResources().getDrawable(R.drawable.heart_beat_sliding_thumb));
    }

    private void setDefaultSeekBar(String answerResponse) {
        // With no stored answer the thumb sits mid-bar at 5 of 10 and the value reads "- -". The
        // real range is applied on the first progress change.
        if (answerResponse == null) {

            tvValue.setText("- -");
            tvValue.setTextColor(getResources().getColor(R.color.heart_beat_sliding_text));
            sliding.setMax(10);
            sliding.setProgress(5);
            applyThumbColor(getResources().getColor(R.color.challenge_progress), getResources().getDrawable(R.drawable.heart_beat_sliding_default_gray_thumb));
            return;
        }
        try {
            int valueToShow = Integer.parseInt(answerResponse);
            // For min 1, max 10 and a stored "7", the bar gets max 9 and progress 6.
            sliding.setMax(question.getMaxValue() - question.getMinValue());
            sliding.setProgress(valueToShow - question.getMinValue());
            tvValue.setText(answerResponse);
            tvValue.setTextColor(getResources().getColor(R.color.ember_sign_up_green));
            applyThumbColor(getResources().getColor(R.color.ember_sign_up_green), getResources().getDrawable(R.drawable.heart_beat_sliding_thumb));
        } catch (NumberFormatException e) {
            AppLogger.logException(e);
        }


    }

    private void applyThumbColor(int color, Drawable thumbDrawable) {
        // The progress drawable must be a LayerDrawable with at least two layers. Layer 1 is
        // tinted with SRC_IN, so only its own shape takes the colour.
        LayerDrawable ld = (LayerDrawable) sliding.getProgressDrawable();
        Drawable d2 = ld.getDrawable(1);
        d2.setColorFilter(color, PorterDuff.Mode.SRC_IN);

        sliding.setThumb(thumbDrawable);
    }

    @Override
    public void bindQuestion(Question question) {
        // With no answers this returns before storing the question, so getQuestion keeps whatever
        // question was bound before.
        if (question.getAnswers() == null || question.getAnswers().isEmpty()) return;

        this.question = question;
        Answer answer = question.getAnswers().get(0);
        setDefaultSeekBar(answer.getAnswerResponse());

        tvMaxValue.setText(String.valueOf(question.getMaxValue()));
        tvMinValue.setText(String.valueOf(question.getMinValue()));

        sliding.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Setting max here replaces the placeholder range of 10. With min 1, progress 6
                // then gives 7, which is shown and saved as "7" on every change.
                sliding.setMax(question.getMaxValue() - question.getMinValue());
                int valueToShow = sliding.getProgress() + question.getMinValue();
                updateSliderValue(HeartBeatDexterSlidingView.this, valueToShow);
                answer.setAnswerResponse(String.valueOf(valueToShow));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The callback is told only when the drag ends, so it gets one pair of calls per
                // gesture rather than one per step.
                if (heartBeatViewCallback != null) {
                    heartBeatViewCallback.onAnswerChanged(question);
                    heartBeatViewCallback.onAnswerSelected(question);
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.heart_beat_dexter_sliding_view_layout;
    }

    static void updateSliderValue(HeartBeatDexterSlidingView item, int value) {
        item.showValue(value);
    }
}
