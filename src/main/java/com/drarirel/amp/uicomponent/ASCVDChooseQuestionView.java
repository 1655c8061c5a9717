/*
 * Shows one multiple-choice question with a list of selectable answers. The constructor inflates
 * the layout and binds its views; setQuestion then fills the title, shows the info icon only for
 * two question types, and builds the answer list. Tapping an answer goes through onAnswerSelected,
 * which calls the caller's callback and then rewrites the selected flags in the question's own
 * Answer objects so that exactly one is set. The info icon opens a popup holding the question's
 * info text.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.ASCVDQuestion;
import com.drarirel.amp.schema.Answer;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatLinearLayoutManager;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatMultipleChoiceAdapter;

import java.util.List;

public class ASCVDChooseQuestionView extends FrameLayout {

    /**
     * Replaced on every setupAnswers call; onAnswerSelected refreshes whichever adapter was built
     * last.
     */
    private HeartBeatMultipleChoiceAdapter adapter;


    @BindView(R.id.tvQuestionTitle)
    TextView tvQuestionTitle;

    @BindView(R.id.tvStatus)
    TextView tvStatus;

    @BindView(R.id.rvAnswer)
    RecyclerView rvAnswer;

    @BindView(R.id.imgInfo)
    ImageView imgInfo;

    /**
     * Assigned in init after binding, then reused for the layout manager and the adapter.
     */
    private Context context;

    public ASCVDChooseQuestionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }


    /**
     * Turning change animations off stops the rows from cross-fading when the whole list is
     * refreshed after each tap.
     */
    private void setupAnswers(ASCVDQuestion question, OnAnswerChangeCallback answerChangedCallback) {
        HeartBeatLinearLayoutManager linearLayoutManager = new HeartBeatLinearLayoutManager(context, false);
        rvAnswer.setLayoutManager(linearLayoutManager);
        // The cast works because the RecyclerView's default item animator is a SimpleItemAnimator
        // subclass.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rvAnswer.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        adapter = new HeartBeatMultipleChoiceAdapter(context, question.getAnswers(), false, R.layout.ascvd_choose_item_layout, (postion) -> {
            onAnswerSelected(question, answerChangedCallback, postion);
        });
        rvAnswer.setAdapter(adapter);
    }

    /**
     * The status label is only ever made visible here, never hidden, so with no selected answer it
     * keeps the visibility the layout gives it.
     */
    private void showStatusIfAnswered(List<Answer> answerList) {
        for (Answer answer : answerList) {
            if (answer.isSelected()) {
                tvStatus.setVisibility(VISIBLE);
                break;
            }
        }
    }

    private void init(Context context) {
        View view = View.inflate(getContext(), R.layout.ascvd_choose_question_view, null);
        addView(view);
        ButterKnife.bind(this);
        this.context = context;

    }

    private void onAnswerSelected(ASCVDQuestion question, OnAnswerChangeCallback answerChangedCallback, int position) {
        // Tapping the already-selected answer returns here, so a selection can't be cleared and
        // the callback fires only when the choice actually changes.
        if (question.getAnswers().get(position).isSelected()) return;
        // The callback runs before the flags are rewritten, so it still sees the old selection in
        // the answer list.
        if (answerChangedCallback != null) answerChangedCallback.onAnswerChanged(position, question.getQuestionType());
        for (int i = 0; i < question.getAnswers().size(); i++) {
            Answer answer = question.getAnswers().get(i);
            if (i == position) {
                answer.setSelected(!answer.isSelected());
            } else {
                answer.setSelected(false);
            }
        }
        // The whole list is refreshed because the previously selected row must redraw as
        // unselected too.
        adapter.notifyDataSetChanged();
        tvStatus.setVisibility(VISIBLE);
    }

    private void onInfoClicked(ASCVDQuestion question, View view) {
        showInfoPopup(question);
    }

    private void showInfoPopup(ASCVDQuestion question) {
        View popupView = View.inflate(getContext(), R.layout.ascvd_info_popup, null);
        TextView tvInfo = popupView.findViewById(R.id.tvInfo);
        tvInfo.setText(question.getInfo());

        // The popup is sized to its content and anchored just below the info icon.
        PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(imgInfo);
    }


    public void setQuestion(ASCVDQuestion question, OnAnswerChangeCallback answerChangedCallback) {
        if (question == null) return;

        // Only SMOKER and TREATMENT questions get the info icon; every other type hides it with
        // GONE.
        if (question.getQuestionType() == ASCVDQuestion.QuestionType.SMOKER || question.getQuestionType() == ASCVDQuestion.QuestionType.TREATMENT) {
            imgInfo.setVisibility(VISIBLE);
        } else {
            imgInfo.setVisibility(GONE);
        }

        tvQuestionTitle.setText(question.getTitle());
        // A null or empty answer list skips both the status check and the adapter setup.
        if (question.getAnswers() != null && !question.getAnswers().isEmpty()) {
            showStatusIfAnswered(question.getAnswers());
            setupAnswers(question, answerChangedCallback);
        }

        imgInfo.setOnClickListener(v -> this.onInfoClicked(question, v));


    }

    /**
     * position is an index into the question's answer list.
     */
    public interface OnAnswerChangeCallback {
        void onAnswerChanged(int position, ASCVDQuestion.QuestionType questionType);
    }

}
