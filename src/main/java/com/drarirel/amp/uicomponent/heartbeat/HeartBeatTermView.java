/*
 * Shows a term's markdown text with a checkbox and keeps the checkbox in step with the question's
 * first answer. Checking stores the response "1", unchecking stores null, and each change is
 * reported through onAnswerChanged. bindQuestion restores the box from the stored response, and
 * user toggles write back only after that.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.uicomponent.MarkdownTextView;

public class HeartBeatTermView extends HeartBeatItemBaseView {

    @BindView(R.id.tvContent)
    MarkdownTextView tvContent;
    @BindView(R.id.cbTerm)
    CheckBox cbTerm;

    public HeartBeatTermView(Context context) {
        super(context);
    }

    /**
     * Text colour marks acceptance: green when checked, black otherwise. The callback is optional,
     * so the answer is still written when none is set.
     */
    private void onTermCheckedChanged(Question question, CompoundButton b, boolean checked) {
        if (checked) {
            cbTerm.setTextColor(context.getResources().getColor(R.color.ember_sign_up_green));
            question.getAnswers().get(0).setAnswerResponse("1");
        } else {
            cbTerm.setTextColor(context.getResources().getColor(R.color.black));
            question.getAnswers().get(0).setAnswerResponse(null);
        }
        if (heartBeatViewCallback != null) {
            heartBeatViewCallback.onAnswerChanged(question);
        }
    }

    @Override
    public void bindQuestion(Question question) {
        // This check guards the get(0) calls below, and the question is not stored when there are
        // no answers.
        if (question.getAnswers() == null || question.getAnswers().isEmpty()) {
            return;
        }

        this.question = question;
        tvContent.setMarkdownText(question.getContent());
        // The listener is set before the setChecked call below. Restoring a state that differs
        // from the box's current one therefore runs onTermCheckedChanged too, which rewrites any
        // stored response as "1" and notifies the callback.
        cbTerm.setOnCheckedChangeListener((b, c) -> onTermCheckedChanged(question, b, c));

        // The term counts as accepted whenever an answer response is present
        boolean isChecked = question.getAnswers().get(0).getAnswerResponse() != null ;

        cbTerm.setChecked(isChecked);

    }

    @Override
    public int getLayout() {
        return R.layout.heart_beat_term_view_layout;
    }
}
