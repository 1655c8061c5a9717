/*
 * Renders a question whose answers may be picked in any combination. bindQuestion rebuilds each
 * Answer's selected flag from whether it has a response, then wires the RecyclerView to an adapter
 * over that same answer list. Each tap toggles one answer through toggleAnswer. The Answer objects
 * hold all the state, so the response string and the selected flag always change together.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Answer;
import com.drarirel.amp.schema.Question;

public class HeartBeatMultipleChoiceView extends HeartBeatItemBaseView {

    @BindView(R.id.rvAnswer)
    RecyclerView rvAnswer;

    /**
     * Protected so subclasses can build their own adapter and refresh it.
     */
    protected HeartBeatMultipleChoiceAdapter adapter;

    public HeartBeatMultipleChoiceView(Context context) {
        super(context);
    }

    /**
     * A selected answer stores its id as its response, so id 7 gives "7"; deselecting clears the
     * response to null, which bindQuestion later reads as unselected. Both callbacks fire after
     * the list is refreshed.
     */
    private void toggleAnswer(Question question, int index) {

        Answer answer = question.getAnswers().get(index);
        answer.setSelected(!answer.isSelected());

        if (answer.isSelected()) {
            answer.setAnswerResponse(String.valueOf(answer.getId()));
        } else {
            answer.setAnswerResponse(null);
        }

        adapter.notifyDataSetChanged();

        if (heartBeatViewCallback != null) {
            heartBeatViewCallback.onAnswerChanged(question);
            heartBeatViewCallback.onAnswerSelected(question);
        }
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

        adapter = new HeartBeatMultipleChoiceAdapter(context, question.getAnswers(), true, (position -> toggleAnswer(question, position)));
        rvAnswer.setAdapter(adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.heart_beat_multiple_choice_view_layout;
    }
}
