/*
 * Shows a percentage slider labelled 0 to 100 for a question's first answer, with tick labels
 * below it and the current value above it. The seek bar listener keeps the Answer's response equal
 * to the progress, treats 0 as no answer, and reports the question only when a drag ends.
 * bindQuestion restores the progress from the saved response or else the answer's default, then
 * draws the labels.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Answer;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.utils.UiUtil;

public class HeartBeatSlidingView extends HeartBeatItemBaseView {

    @BindView(R.id.tick_mark_labels_rl)
    RelativeLayout tickMarkLabelsRl;

    @BindView(R.id.content)
    LinearLayout content;

    @BindView(R.id.sliding)
    SeekBar sliding;

    @BindView(R.id.tvValue)
    TextView tvValue;

    public HeartBeatSlidingView(Context context) {
        super(context);
    }

    /**
     * Spreads eleven labels over the thumb's travel width: the spacing is that width divided by
     * 10, and each 40dp label is shifted left by half its width to center it on its tick. Example:
     * a width of 1000 px gives 100 px spacing, so label i starts at the left offsets plus i × 100
     * minus half the label width.
     */
    private void addTickMarkLabels() {
        String[] labels = new String[]{"0", "'", "'", "'", "'", "50", "'", "'", "'", "'", "100"};
        int itemBoder = UiUtil.dpToPx(8);
        int maxWidthLeft = UiUtil.dpToPx(0);
        int maxWidthRight = maxWidthLeft + UiUtil.dpToPx(0);
        int actualWidth = UiUtil.getScreenWidth() - UiUtil.dpToPx(15) * 2 - maxWidthRight - itemBoder * 2;  //SeekBar's thumb range
        int tickMarkXDiff = actualWidth / (labels.length - 1);
        int labelWidth = UiUtil.dpToPx(40);

        for (int i = 0; i < labels.length; i++) {
            TextView tv = new TextView(context);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(labelWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);

            tv.setText(labels[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTextColor(getResources().getColor(R.color.heart_beat_sliding_text));
            lp.setMargins(maxWidthLeft + itemBoder + i * tickMarkXDiff - (labelWidth / 2), 0, 0, 0); // bo margin right

            tv.setLayoutParams(lp);
            tickMarkLabelsRl.addView(tv);
        }
    }

    private void showValue(int progress) {

        // Zero shows a placeholder in the plain color because it means no answer; any other value
        // shows as a green percentage.
        if (progress == 0) {
            tvValue.setText("- -");
            tvValue.setTextColor(getResources().getColor(R.color.heart_beat_sliding_text));
        } else {
            tvValue.setText(progress + "%");
            tvValue.setTextColor(getResources().getColor(R.color.ember_sign_up_green));
        }
    }

    @Override
    public void bindQuestion(Question question) {

        if (question.getAnswers() == null || question.getAnswers().isEmpty()) {
            return;
        }

        this.question = question;
        final Answer answer = question.getAnswers().get(0);
        sliding.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showValue(progress);

                // This also runs for programmatic changes, so the setProgress below stores the
                // restored or default value as the response whenever it differs from the current
                // progress.
                if (progress > 0) {
                    answer.setAnswerResponse(String.valueOf(progress));
                } else {
                    answer.setAnswerResponse(null);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                if (heartBeatViewCallback != null) {
                    heartBeatViewCallback.onAnswerChanged(question);
                    heartBeatViewCallback.onAnswerSelected(question);
                }
            }
        });

        int progress = 0;
        if (answer.getAnswerResponse() != null) {

            try {
                // A response that is not an integer leaves progress at 0, which is shown as no
                // answer.
                progress = Integer.parseInt(answer.getAnswerResponse());
            } catch (NumberFormatException ignored) {
            }
        } else {
            progress = (int) answer.getDefaultValue();
        }

        sliding.setProgress(progress);
        // Called directly because setProgress fires no change when the value already equals the
        // current progress, such as 0.
        showValue(progress);
        addTickMarkLabels();
    }

    @Override
    public int getLayout() {
        return R.layout.heart_beat_sliding_view_layout;
    }
}
