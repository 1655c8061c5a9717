/*
 * Shows a pick-list question as one row that displays the chosen answer or a "choose one" prompt.
 * Tapping the row opens HeartBeatSingleChoicePopup. Selection is kept as flags on the question's
 * Answer objects. renderAnswers turns those flags into the row text and into each answer's stored
 * response. Popup results are redrawn and then forwarded to this view's own callback.
 */
package com.drarirel.amp.uicomponent.heartbeat.picklistview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Answer;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatItemBaseView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatViewCallback;

public class HeartBeatPickListChoiceView extends HeartBeatItemBaseView
{
    @BindView(R.id.tvAnswer)
    TextView tvAnswer;
    @BindView(R.id.mainView)
    View mainView;

    public HeartBeatPickListChoiceView(Context context)
    {
        super(context);
    }

    @Override
    public int getLayout()
    {
        return R.layout.heart_beat_pick_list_view_layout;
    }

    @Override
    public void bindQuestion(Question question)
    {
        this.question = question;

        // An answer counts as selected exactly when it already has a stored response, so saved
        // choices reappear on bind.
        for (Answer answer : question.getAnswers())
        {
            answer.setSelected(answer.getAnswerResponse() != null);
        }

        renderAnswers(this.question);

        // Each bind replaces the click listener and captures the newly bound question.
        mainView.setOnClickListener(view -> onMainViewClick(question, view));
    }

    private void onMainViewClick(Question question, View view)
    {
        HeartBeatSingleChoicePopup.show(context, question, new HeartBeatViewCallback()
        {
            @Override
            public void onConfirm()
            {
            }

            @Override
            public void onAnswerChanged(Question question)
            {
                // The popup reports here when Done is pressed. The row is redrawn first, then the
                // change is forwarded both as changed and as selected.
                renderAnswers(question);

                if (heartBeatViewCallback != null)
                {
                    heartBeatViewCallback.onAnswerChanged(question);
                    heartBeatViewCallback.onAnswerSelected(question);
                }
            }

            @Override
            public void onAnswerSelected(Question question)
            {
                if (heartBeatViewCallback != null)
                {
                    heartBeatViewCallback.onAnswerSelected(question);
                }
            }

            @Override
            public void onCancel()
            {
            }
        });
    }

    /**
     * Starts from the grey prompt, and each selected answer overwrites the text, so with several
     * selected the last one shows. Example: answers with ids 7 and 9 where only 9 is selected end
     * with responses null and "9" and show answer 9's text.
     */
    private void renderAnswers(Question question)
    {
        tvAnswer.setTextColor(context.getResources().getColor(R.color.program_title));
        tvAnswer.setText(context.getString(R.string.heart_beat_choose_one));
        for (Answer answer : question.getAnswers())
        {
            if (answer.isSelected())
            {
                tvAnswer.setTextColor(context.getResources().getColor(R.color.black));
                tvAnswer.setText(answer.getAnswerText());
                answer.setAnswerResponse(String.valueOf(answer.getId()));
            }
            else
            {
                answer.setAnswerResponse(null);
            }
        }
    }
}
