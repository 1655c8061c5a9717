/*
 * Single-answer variant of the multiple-choice view. It reuses the answer list and adapter, but
 * builds the adapter with the single-choice checkbox drawable and a toggle that clears every other
 * answer. bindQuestion is overridden in full because the parent's toggle is private and bound into
 * the parent's own lambda.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.drarirel.amp.schema.Answer;
import com.drarirel.amp.schema.Question;

public class HeartBeatSingleChoiceView extends HeartBeatMultipleChoiceView {

    public HeartBeatSingleChoiceView(Context context) {
        super(context);
    }

    /**
     * Tapping an unselected answer selects it and deselects the rest: with answer 1 chosen,
     * tapping answer 2 leaves only 2 selected, with its id as its response. Tapping the chosen
     * answer again leaves none selected. The callbacks run before the list refreshes, the reverse
     * of the parent's order.
     */
    private void toggleAnswer(Question question, int index) {

        Answer answer;

        for (int i = 0; i < question.getAnswers().size(); i++) {
            answer = question.getAnswers().get(i);

            if (i == index) {
                answer.setSelected(!answer.isSelected());

                if (answer.isSelected()) {
                    answer.setAnswerResponse(String.valueOf(answer.getId()));
                } else {
                    answer.setAnswerResponse(null);
                }

            } else {
                answer.setSelected(false);
                answer.setAnswerResponse(null);
            }
        }

        if (heartBeatViewCallback != null) {
            heartBeatViewCallback.onAnswerChanged(question);
            heartBeatViewCallback.onAnswerSelected(question);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindQuestion(Question question) {
        this.question = question;

        for (Answer a : question.getAnswers()) {
            a.setSelected(a.getAnswerResponse() != null);
        }

        final HeartBeatLinearLayoutManager layoutManager = new HeartBeatLinearLayoutManager(context, question.isLongQuestion());
        rvAnswer.setLayoutManager(layoutManager);
        rvAnswer.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));  // tao divider
        ((SimpleItemAnimator) rvAnswer.getItemAnimator()).setSupportsChangeAnimations(false); //to do no flashing when update data

        adapter = new HeartBeatMultipleChoiceAdapter(context, question.getAnswers(), false, (position -> toggleAnswer(question, position)));
        rvAnswer.setAdapter(adapter);
    }
}
