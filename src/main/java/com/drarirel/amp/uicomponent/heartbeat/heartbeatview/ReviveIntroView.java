/*
 * Introduction input used by the full view. It inflates its own layout through the item base class
 * and shows the question's content as markdown, but only when the question has at least one
 * answer.
 */
package com.drarirel.amp.uicomponent.heartbeat.heartbeatview;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.uicomponent.MarkdownTextView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatItemBaseView;

public class ReviveIntroView extends HeartBeatItemBaseView {

    @BindView(R.id.tvContent)
    MarkdownTextView tvContent;
    @BindView(R.id.imgIntro)
    ImageView imgIntro;

    public ReviveIntroView(Context context) {
        super(context);
    }

    @Override
    public void bindQuestion(Question question) {
        // With null or empty answers, neither the question field nor the content text is set.
        if (question.getAnswers() == null || question.getAnswers().isEmpty()) {
            return;
        }
        this.question = question;
        tvContent.setMarkdownText(question.getContent());
    }

    @Override
    public int getLayout() {
        return R.layout.revive_introduction_question;
    }
}
