/*
 * Shows a consent question with a title, description and an underlined link that reveals the
 * question's markdown text in place. bindQuestion fills the header from the Question and wires the
 * link. The next arrow and the agree label both store "1" in the first answer and then call
 * onConfirm on the callback, while cancel calls onCancel without touching any answer. The callback
 * may be unset, so each call to it is guarded.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.uicomponent.MarkdownTextView;

public class ConsentDeliveryView extends HeartBeatItemBaseView {
    @BindView(R.id.tvRequiredTop)
    TextView tvRequiredTop;
    @BindView(R.id.tvQuestionName)
    TextView tvQuestionName;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvLink)
    TextView tvLink;
    @BindView(R.id.tvRequired)
    TextView tvRequired;
    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;
    @BindView(R.id.tvContent)
    MarkdownTextView tvContent;

    public ConsentDeliveryView(Context context) {
        super(context);
    }

    /**
     * Acts only while tvContent is GONE, so the first tap on the link loads question.getText() and
     * later taps leave the visible text as it is.
     */
    private void showContent(Question question, View view) {
        if(tvContent.getVisibility() == GONE){
            tvContent.setVisibility(VISIBLE);
            tvContent.setMarkdown(question.getText());
        }

    }

    @Override
    public void bindQuestion(Question question) {
        // Binding needs at least one answer, because agreeing writes to the first one. Otherwise
        // the view keeps whatever text it already had.
        this.question = question;
        if (question.getAnswers() == null || question.getAnswers().isEmpty()) return;

        tvQuestionName.setText(question.getTitle());
        tvDesc.setText(question.getDescription());

        tvLink.setText(question.getLinkTitle());
        // OR-ing in the underline flag keeps the paint flags the TextView already had.
        tvLink.setPaintFlags(tvLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvLink.setOnClickListener(v -> showContent(question, v));
    }

    @Override
    public int getLayout() {
        return R.layout.heart_beat_consent_delivery_view;
    }

    @OnClick({R.id.imgNext, R.id.tvAgree, R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgNext:
            case R.id.tvAgree:
                // The answer list is checked again because a click can arrive when no question
                // with answers was ever bound.
                if (question != null && question.getAnswers() != null && !question.getAnswers().isEmpty()) {
                    question.getAnswers().get(0).setAnswerResponse("1");
                }
                if (heartBeatViewCallback != null) {
                    heartBeatViewCallback.onConfirm();
                }
                break;
            case R.id.tvCancel:
                if (heartBeatViewCallback != null) {
                    heartBeatViewCallback.onCancel();
                }
                break;
        }
    }
}
