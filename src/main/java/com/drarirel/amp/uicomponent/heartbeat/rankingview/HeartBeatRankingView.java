/*
 * Shows a ranking question as a title and a button whose label and background show whether the
 * question is completed. bindQuestion stores the question, updates the button, sorts the answers
 * by stored response and makes the button open HeartBeatRankingPopup with that same question. The
 * popup's changes are forwarded to this view's callback; after each reported change the button is
 * refreshed, so it turns to the completed label once Finish marks the question done.
 */
package com.drarirel.amp.uicomponent.heartbeat.rankingview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatItemBaseView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatViewCallback;
import com.drarirel.amp.utils.UiUtil;

import java.util.Collections;

public class HeartBeatRankingView extends HeartBeatItemBaseView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvOpenSurvey)
    TextView tvOpenSurvey;

    public HeartBeatRankingView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.heart_beat_ranking_view_layout;
    }

    @Override
    public void bindQuestion(Question question) {
        // Kept in the field inherited from the base view.
        this.question = question;

        updateOpenSurveyButton(question);

        tvTitle.setText(question.getTitle());

        // order answer
        if (question.hasAnswerValue()){
            // Sorting before the popup opens means the popup lists answers in their last saved
            // rank order.
            Collections.sort(question.getAnswers(), (o1, o2) -> Integer.parseInt(o1.getAnswerResponse()) - Integer.parseInt(o2.getAnswerResponse()));
        }

        // The listener holds the question passed in here, so a later bindQuestion call replaces
        // it.
        tvOpenSurvey.setOnClickListener(view -> onOpenSurveyClick(question, view));
    }

    private void onOpenSurveyClick(Question question, View view){
        HeartBeatRankingPopup.show(context, question, new HeartBeatViewCallback() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onAnswerChanged(Question question) {
                // The button is refreshed only when an outer callback exists; without one, the
                // popup's change is not reflected in the label.
                if (heartBeatViewCallback != null){
                    heartBeatViewCallback.onAnswerChanged(question);
                    refreshQuestion(HeartBeatRankingView.this, question);
                }
            }

            @Override
            public void onAnswerSelected(Question question) {
                if (heartBeatViewCallback != null){
                    heartBeatViewCallback.onAnswerSelected(question);
                }
            }
        });
    }

    /**
     * Refreshes the button of the given view; called from the anonymous callback with the
     * enclosing view.
     */
    static void refreshQuestion(HeartBeatRankingView heartBeatOpenSingleChoiceView, Question question){
        heartBeatOpenSingleChoiceView.updateOpenSurveyButton(question);
    }

    private void updateOpenSurveyButton(Question question){
        // Not completed shows the open label on a white background; completed shows the completed
        // label with no background.
        if (!question.isCompleted()){
            tvOpenSurvey.setText(context.getString(R.string.open_question_button));
            Drawable drawable = UiUtil.createBackgroundDrawable(Color.parseColor("#FFFFFF"), 0);
            tvOpenSurvey.setBackground(drawable);
        }else{
            tvOpenSurvey.setText(context.getString(R.string.common_completed));
            tvOpenSurvey.setBackground(null);
        }
    }

}
