/*
 * Renders one compact question. showQuestion clears the content container, hides the title and
 * description when there is no question or type, and otherwise fills them. It then picks an input
 * view by type, sets its callback, binds the question and adds it. It handles fewer types than
 * HeartBeatFullView, shows no required markers, uses the compact ranking view and gives choice
 * lists a stroked background.
 */
package com.drarirel.amp.uicomponent.heartbeat.heartbeatview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatDexterSlidingView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatItemBaseView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatMultipleChoiceView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatNumericView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatSingleChoiceView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatSlidingView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatViewCallback;
import com.drarirel.amp.uicomponent.heartbeat.dateview.HeartBeatDateView;
import com.drarirel.amp.uicomponent.heartbeat.inputview.HeartBeatInputView;
import com.drarirel.amp.uicomponent.heartbeat.picklistview.HeartBeatPickListChoiceView;
import com.drarirel.amp.uicomponent.heartbeat.rankingview.HeartBeatRankingView;
import com.drarirel.amp.utils.UiUtil;

public class HeartBeatView extends HeartBeatBaseView {

    public HeartBeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        // This call binds the views and stores context; showQuestion relies on both.
        initView(context);

    }

    @Override
    public int getLayout() {
        return R.layout.heart_beat_view_layout;
    }
    public void showQuestion(Question question, HeartBeatViewCallback viewCallback) {
        // Clearing first keeps a single input in the container across calls.
        if (contentView.getChildCount() > 0) {
            contentView.removeAllViews();
        }
        // The background is reset each call, and only the choice cases set it again.
        contentView.setBackground(null);
        // A null question or missing type leaves the container empty, with the title and
        // description INVISIBLE but still taking space.
        if (question == null || question.getType() == null) {
            tvQuestionName.setVisibility(View.INVISIBLE);
            tvDesc.setVisibility(View.INVISIBLE);
            return;
        }
        // Visibility is restored because an earlier null or ranking question may have hidden them.
        tvQuestionName.setVisibility(View.VISIBLE);
        tvDesc.setVisibility(View.VISIBLE);
        tvQuestionName.setText(question.getText());
        tvDesc.setText(question.getDescription());
        HeartBeatItemBaseView inputView = null;
        // Types not listed here, such as INTRODUCTION, TERM_CONDITION or LANDING_PAGE, leave
        // inputView null, so only the title and description show.
        switch (question.getType()) {
            case OPEN_TEXT_SHORT_ANSWER:
            case OPEN_TEXT_LONG_ANSWER: {
                inputView = new HeartBeatInputView(context);
                break;
            }
            case OPEN_TEXT_NUMERIC_ANSWER: {
                inputView = new HeartBeatNumericView(context);
                break;
            }
            case MULTIPLE_SELECT_MORE_THAN_ONE_ANSWER: {
                // The stroked drawable built from a fixed parsed color goes on the container, not
                // on the input view.
                contentView.setBackground(UiUtil.createStrokedDrawable(Color.parseColor("#E5E5E5"), 0));
                inputView = new HeartBeatMultipleChoiceView(context);
                break;
            }
            case STACK_RANKING_HIGH_TOP:
            case STACK_RANKING_LOW_BOTTOM: {
                // Ranking hides the title and description with GONE, which frees their space for
                // the ranking view.
                tvQuestionName.setVisibility(View.GONE);
                tvDesc.setVisibility(View.GONE);
                inputView = new HeartBeatRankingView(context);
                break;
            }
            case PERCENTAGE_SCALE: {
                inputView = new HeartBeatSlidingView(context);
                break;
            }
            case SLIDER: {
                inputView = new HeartBeatDexterSlidingView(context);
                break;
            }
            case MULTIPLE_CHOICE_PICK_LIST: {
                inputView = new HeartBeatPickListChoiceView(context);
                break;
            }
            case SATISFACTION_LIKERT:
            case RATING_SATISFACTION:
            case ONE_FIVE_SCALE_MULTIPLE_CHOICE:
            case SATISFACTION_RATING_THING:
            case MULTIPLE_CHOICE: {
                contentView.setBackground(UiUtil.createStrokedDrawable(Color.parseColor("#E5E5E5"), 0));
                inputView = new HeartBeatSingleChoiceView(context);
                break;
            }
            case MULTIPLE_CHOICE_DATE_PICK: {
                inputView = new HeartBeatDateView(context);
                break;
            }
        }
        // The callback and question are set on the input before it is attached.
        if (inputView != null) {
            inputView.setHeartBeatViewCallback(viewCallback);
            inputView.bindQuestion(question);
            contentView.addView(inputView);
        }
    }
}
