/*
 * Renders one full-screen question. showQuestion clears the content container, fills the shared
 * title and description, sets the required markers, then picks an input view by question type,
 * sets its callback, binds the question and adds it. Unlike HeartBeatView, it also handles the
 * introduction, terms, consent delivery and landing page types, and it uses the full ranking view.
 * It adds margins only to some inputs.
 */
package com.drarirel.amp.uicomponent.heartbeat.heartbeatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.uicomponent.heartbeat.ConsentDeliveryView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatDexterSlidingView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatItemBaseView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatLandingPageView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatMultipleChoiceView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatNumericView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatSingleChoiceView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatSlidingView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatTermView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatViewCallback;
import com.drarirel.amp.uicomponent.heartbeat.dateview.HeartBeatDateView;
import com.drarirel.amp.uicomponent.heartbeat.inputview.HeartBeatInputView;
import com.drarirel.amp.uicomponent.heartbeat.picklistview.HeartBeatPickListChoiceView;
import com.drarirel.amp.uicomponent.heartbeat.rankingview.HeartBeatFullRankingView;
import com.drarirel.amp.utils.UiUtil;

public class HeartBeatFullView extends HeartBeatBaseView {

    /**
     * Side required marker; it is hidden with INVISIBLE, so it keeps its space in the header.
     */
    @BindView(R.id.tvRequired)
    TextView tvRequired;
    /**
     * Top required marker, shown only for required introduction questions and reset to GONE on
     * every call.
     */
    @BindView(R.id.tvRequiredTop)
    TextView tvRequiredTop;
    /**
     * Header block, hidden only for consent delivery and shown again on every other call.
     */
    @BindView(R.id.rlHeader)
    View rlHeader;

    public HeartBeatFullView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The base constructor does not call initView, so it runs here; the bound fields and
        // context are unset until it returns.
        initView(context);
    }

    /**
     * The question is flagged as long before the input view is created, so the same object passed
     * to bindQuestion below already carries the flag.
     */
    public void showQuestion(Question question, HeartBeatViewCallback viewCallback) {
        question.setLongQuestion(true);
        // Clearing old children keeps only one input view in the container when this view is
        // reused for the next question.
        if (contentView.getChildCount() > 0) {
            contentView.removeAllViews();
        }
        contentView.setBackground(null);
        tvQuestionName.setText(question.getText());
        tvDesc.setText(question.getDescription());
        // The top marker is reset each call, so a previous introduction question does not leave it
        // showing.
        tvRequiredTop.setVisibility(GONE);
        // Example: a required INTRODUCTION shows the top marker and hides the side one. Any other
        // required type shows the side one. A question that is not required hides the side one,
        // and the top one stays gone.
        if (question.isRequired()) {
            if (question.getType() == Question.Type.INTRODUCTION) {
                tvRequiredTop.setVisibility(VISIBLE);
                tvRequired.setVisibility(View.INVISIBLE);
            } else {
                tvRequired.setVisibility(VISIBLE);
            }
        } else {
            tvRequired.setVisibility(View.INVISIBLE);
        }
        // A single wrap-content params object with 15dp margins on every side; only the text,
        // numeric and pick-list inputs receive it, and the others keep their defaults.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = UiUtil.dpToPx(15);
        layoutParam.setMargins(margin, margin, margin, margin);
        HeartBeatItemBaseView inputView = null;
        // The header is shown by default, so hiding it for an earlier consent question does not
        // carry over.
        rlHeader.setVisibility(VISIBLE);
        // Any type without a case here leaves inputView null, so the container stays empty while
        // the title and markers still show.
        switch (question.getType()) {
            case INTRODUCTION: {
                inputView = new ReviveIntroView(context);
                break;
            }
            case TERM_CONDITION: {
                inputView = new HeartBeatTermView(context);
                break;
            }
            case OPEN_TEXT_CONSENT_DELIVERY: {
                inputView = new ConsentDeliveryView(context);
                rlHeader.setVisibility(View.GONE);
                break;
            }
            case OPEN_TEXT_SHORT_ANSWER:
            case OPEN_TEXT_LONG_ANSWER: {
                inputView = new HeartBeatInputView(context);
                inputView.setLayoutParams(layoutParam);
                break;
            }

            case OPEN_TEXT_NUMERIC_ANSWER: {
                inputView = new HeartBeatNumericView(context);
                inputView.setLayoutParams(layoutParam);
                break;
            }
            case MULTIPLE_SELECT_MORE_THAN_ONE_ANSWER: {
                inputView = new HeartBeatMultipleChoiceView(context);
                break;
            }
            case STACK_RANKING_HIGH_TOP:
            case STACK_RANKING_LOW_BOTTOM: {
                inputView = new HeartBeatFullRankingView(context);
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
                inputView.setLayoutParams(layoutParam);
                break;
            }
            case SATISFACTION_LIKERT:
            case RATING_SATISFACTION:
            case ONE_FIVE_SCALE_MULTIPLE_CHOICE:
            case SATISFACTION_RATING_THING:
            case MULTIPLE_CHOICE: {
                inputView = new HeartBeatSingleChoiceView(context);
                break;
            }
            case MULTIPLE_CHOICE_DATE_PICK: {
                inputView = new HeartBeatDateView(context);
                break;
            }
            case LANDING_PAGE: {
                inputView = new HeartBeatLandingPageView(context);
                break;
            }
        }
        // The callback and question are set on the input before it is attached to the container.
        if (inputView != null) {
            inputView.setHeartBeatViewCallback(viewCallback);
            inputView.bindQuestion(question);
            contentView.addView(inputView);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.heart_beat_full_view_layout;
    }
}
