/*
 * Shows a survey one question at a time in a full-screen view, with back and next controls, and
 * saves answers through a presenter. onCreate reads the survey id and practice flag from the
 * intent, hides the main view and asks the presenter to load the survey. onSurveyLoaded drops
 * answered consent questions, picks the starting index and zooms the view in. Navigation, progress
 * and save handlers all share currentQuestionIndex, which goes negative when no next question
 * remains. Every save ends in onSaveCompleted, which either advances or closes the screen, and
 * finish() attaches the survey to the result once a save has returned it.
 */
package com.drarirel.amp.features.survey;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.helper.SurveyHelper;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatViewCallback;
import com.drarirel.amp.uicomponent.heartbeat.heartbeatview.HeartBeatFullView;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;

public class FullHeartBeatActivity extends BaseActivity implements HeartBeatViewCallback, FullHeartBeatContract.View, Animator.AnimatorListener {
    /**
     * Extra key under which finish() puts the survey in the result intent, so the calling screen
     * can read it back.
     */
    public static final String SURVEY_DATA = "SURVEY_DATA";
    /**
     * Duration shared by the zoom-in and zoom-out animations of mainView.
     */
    private final long ANIMATION_DURATION_TIME = 400;
    /**
     * Intent extra keys read in onCreate; when absent, the survey id defaults to 0 and the
     * practice flag to false.
     */
    private static final String SURVEY_ID = "SURVEY_ID";
    private static final String IS_FROM_PRACTICE_STEP = "IS_FROM_PRACTICE_STEP";
    private FullHeartBeatContract.Presenter presenter;
    /**
     * Practice mode hides the save button, saves the current question on each next tap, and closes
     * the screen instead of saving everything when the questions run out.
     */
    private boolean isFromPracticeStep;
    @BindView(R.id.heartBeatView)
    HeartBeatFullView heartBeatView;
    private boolean isCompleted = false; // set once a save has returned the survey
    /**
     * Set by onConfirm so that the next successful save advances to another question instead of
     * closing; onSaveCompleted clears it when it uses it.
     */
    private boolean isGotoNextQuestion = false;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.llQuestion)
    LinearLayout llQuestion;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.imgNext)
    ImageView imgNext;
    @BindView(R.id.llNext)
    LinearLayout llNext;
    @BindView(R.id.tvCurrentQuestion)
    TextView tvCurrentQuestion;
    @BindView(R.id.tvTotalQuestion)
    TextView tvTotalQuestion;
    @BindView(R.id.rlSave)
    View rlSave;
    @BindView(R.id.mainView)
    View mainView;
    @BindView(R.id.rlNavigate)
    View rlNavigate;

    private Survey survey;
    /**
     * Position in survey.getQuestions(); it is negative after the last question and is shifted
     * down when consent questions before it are removed.
     */
    private int currentQuestionIndex = 0;

    /**
     * Passes the question to the heart-beat view and sets the surrounding controls by type.
     * Consent delivery hides navigation and save; a landing page hides back and the counter; any
     * other type shows navigation, and shows save outside practice mode. The index must be in
     * range.
     */
    private void showQuestion(int index) {
        Question question = survey.getQuestions().get(index);
        heartBeatView.showQuestion(question, this);
        llBack.setVisibility(View.VISIBLE);
        llQuestion.setVisibility(View.VISIBLE);
        if (question.getType() == Question.Type.OPEN_TEXT_CONSENT_DELIVERY) {
            rlNavigate.setVisibility(View.GONE);
            rlSave.setVisibility(View.GONE);
        } else if (question.getType() == Question.Type.LANDING_PAGE) {
            llBack.setVisibility(View.INVISIBLE);
            llQuestion.setVisibility(View.INVISIBLE);
        } else {
            rlNavigate.setVisibility(View.VISIBLE);
            if (isFromPracticeStep) {
                rlSave.setVisibility(View.GONE);
            } else {
                rlSave.setVisibility(View.VISIBLE);
            }
        }
    }

    private void loadSurvey(int id) {
        showProgressDialog();
        presenter.loadSurvey(id);
    }

    @Override
    public void onAnswerSelected(Question question) {

    }

    /**
     * Marks the current question skipped, then asks SurveyHelper for the next index. A negative
     * result is the end: practice mode closes, otherwise the whole list is saved. The index stays
     * negative, so updateNextButton returns early afterwards.
     */
    private void goToNextQuestion() {
        // The guard is needed because the index may already be negative at the end or after
        // consent questions were removed.
        if (currentQuestionIndex >= 0 && currentQuestionIndex < survey.getQuestions().size()) {
            survey.getQuestions().get(currentQuestionIndex).setSkipped(true);
        }

        int nextIndex = SurveyHelper.findNextQuestionIndex(survey, currentQuestionIndex);
        // The index is stored before branching, so later callbacks such as onAnswerChanged work
        // from the new position.
        currentQuestionIndex = nextIndex;
        if (nextIndex < 0) {
            if (isFromPracticeStep) {
                finish();
            } else {
                saveQuestions(survey.getQuestions());
            }
        } else {
            showQuestion(nextIndex);
            refreshNavigation();
        }
    }

    /**
     * Drops consent-delivery questions whose first answer already carries a response. An emptied
     * list closes the screen. The current index moves back with each question dropped at or before
     * it, so the next question after a dropped current one is the one that followed it.
     */
    private void removeCompletedConsentQuestions() {
        // Walking backwards keeps removals from shifting indexes that are still to be visited.
        // Example: with [A, C1, B], current 2 and C1 answered, removing index 1 makes current 1,
        // which still points at B.
        for (int i = survey.getQuestions().size() - 1; i >= 0; i--) {
            Question question = survey.getQuestions().get(i);
            if (question.getType() == Question.Type.OPEN_TEXT_CONSENT_DELIVERY && !question.getAnswers().isEmpty()) {
                // Only the first answer is checked for a response.
                if (question.getAnswers().get(0).getAnswerResponse() != null) {
                    survey.getQuestions().remove(i);
                    if (i <= currentQuestionIndex) {
                        currentQuestionIndex--;
                    }
                }
            }
        }
        if (survey.getQuestions().isEmpty()) {
            finish();
        }
    }

    @Override
    public void onCancel() {
        finish();
    }

    /**
     * Disabling mainView stops a second tap from restarting the dismissal. The zoom-out pivots on
     * the screen centre, and this activity is the listener, so onAnimationEnd closes the screen.
     */
    private void dismiss() {
        mainView.setEnabled(false);
        YoYo.with(Techniques.ZoomOut)
                .duration(ANIMATION_DURATION_TIME)
                .pivot(UiUtil.getScreenWidth() / 2.0F, UiUtil.getScreenHeight() / 2.0F)
                .withListener(this)
                .playOn(mainView);
    }

    private void zoomInMainView() {
        mainView.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.ZoomIn)
                .duration(ANIMATION_DURATION_TIME)
                .pivot(UiUtil.getScreenWidth() / 2.0F, UiUtil.getScreenHeight() / 2.0F)
                .playOn(mainView);
    }

    /**
     * Builds the list with the given question first and then adds every other question that is
     * hidden, either itself or by group, or that carries a non-empty visibility condition. The
     * presenter decides the no-response outcome from element 0, so the given question must stay
     * first.
     */
    private void saveQuestionWithDependents(Question question) {
        List<Question> questionList = new ArrayList<>();
        questionList.add(question);
        // also save hidden questions and questions that carry visibility conditions
        for (Question iterationQuestion : survey.getQuestions()) {
            // Skips the question already placed at the head of the list.
            if (questionList.contains(iterationQuestion)) {
                continue;
            }

            // Hidden questions are added whatever their conditions are.
            if (!iterationQuestion.isVisible() || !iterationQuestion.isGroupVisible()) {
                questionList.add(iterationQuestion);
            } else if ((iterationQuestion.isVisible() && null != iterationQuestion.getVisibleIf() && !iterationQuestion.getVisibleIf().isEmpty()) ||
                    (iterationQuestion.isGroupVisible() && null != iterationQuestion.getGroupVisibleIf() && !iterationQuestion.getGroupVisibleIf().isEmpty())) {
                questionList.add(iterationQuestion);
            }
        }
        saveQuestions(questionList);
    }

    /**
     * Shows the progress dialog before the presenter call; the presenter dismisses it itself only
     * when no responses were built.
     */
    private void saveQuestions(List<Question> questionList) {
        showProgressDialog();
        presenter.saveQuestions(questionList, survey);
    }

    /**
     * Refreshes the next button and the counter, then labels next as finish when no later question
     * exists and this one holds a value.
     */
    @Override
    public void onAnswerChanged(Question question) {
        updateNextButton();
        updateProgress();
        int nextIndex = SurveyHelper.findNextQuestionIndex(survey, currentQuestionIndex);

        if (nextIndex < 0 && question.hasAnswerValue()) {
            tvNext.setText(R.string.common_finish);
            imgNext.setVisibility(View.INVISIBLE);
        } else {
            tvNext.setText(R.string.common_next);
            imgNext.setVisibility(View.VISIBLE);
        }
    }

    private void updateBackButton() {
        // Back looks inactive at index 0 or below. The click handler still asks SurveyHelper for a
        // previous index, whatever the button looks like.
        if (currentQuestionIndex <= 0) {
            imgBack.setImageResource(R.drawable.survey_back_inactive);
            tvBack.setTextColor(getResources().getColor(R.color.level_name));
        } else {
            imgBack.setImageResource(R.drawable.survey_back_active);
            tvBack.setTextColor(getResources().getColor(R.color.ember_sign_up_green));
        }
    }

    private void refreshNavigation() {
        updateNextButton();
        updateBackButton();
        updateProgress();
    }

    private void updateNextButton() {
        // A negative index means the end was passed, so there is no question to style against.
        if (currentQuestionIndex < 0) {
            return;
        }
        Question question = survey.getQuestions().get(currentQuestionIndex);
        tvNext.setText(R.string.common_next);
        // Next is enabled when the question is optional or has a survey description; otherwise it
        // is enabled only once the question holds an answer value. Disabling llNext blocks its
        // clicks.
        if (!question.isRequired() || !StringUtil.isEmpty(question.getDescriptionOfSurvey())) {
            imgNext.setImageResource(R.drawable.survey_next_active);
            tvNext.setTextColor(getResources().getColor(R.color.ember_sign_up_green));
            llNext.setEnabled(true);
        } else {
            if (question.hasAnswerValue()) {
                imgNext.setImageResource(R.drawable.survey_next_active);
                tvNext.setTextColor(getResources().getColor(R.color.ember_sign_up_green));
                llNext.setEnabled(true);
            } else {
                imgNext.setImageResource(R.drawable.survey_next_inactive);
                tvNext.setTextColor(getResources().getColor(R.color.level_name));
                llNext.setEnabled(false);
            }
        }
    }

    private void updateProgress() {
        // Both the position and the total come from SurveyHelper rather than from list indexes, so
        // skipped or unanswerable items can be counted differently.
        tvCurrentQuestion.setText(String.valueOf(SurveyHelper.getQuestionNumber(survey, currentQuestionIndex)));
        tvTotalQuestion.setText(String.valueOf(SurveyHelper.countAnswerableQuestions(survey)));
    }

    /**
     * On a non-null result, this prunes consent questions that the save has answered, records
     * completion so finish() returns data, and copies the completed flag. It then advances in
     * practice mode or after a confirm, and otherwise closes. A null result closes the screen,
     * except in practice mode, where the user stays on the current question.
     */
    @Override
    public void onSaveCompleted(Survey savedSurvey) {
        if (null != savedSurvey) {
            // Pruning runs before advancing, so goToNextQuestion starts from the adjusted index.
            removeCompletedConsentQuestions();
            isCompleted = true;
            survey.setCompleted(savedSurvey.isCompleted());
            if (isFromPracticeStep || isGotoNextQuestion) {
                isGotoNextQuestion = false;
                goToNextQuestion();
            } else {
                // finish() replaces this result with one that carries the survey, because
                // isCompleted is already true.
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else {
            if (!isFromPracticeStep) {
                finish();
            }
        }
    }

    @Override
    public void onSurveyLoaded(Survey survey) {
        // A missing or empty question list closes the screen before any view is shown.
        if (null == survey.getQuestions() || survey.getQuestions().isEmpty()) {
            finish();
        } else {
            this.survey = survey;
            removeCompletedConsentQuestions();
            // When every question was removed, removeCompletedConsentQuestions has already called
            // finish(), so returning is enough here.
            if (this.survey.getQuestions().isEmpty()) {
                return;
            }
            currentQuestionIndex = SurveyHelper.findCurrentQuestionIndex(this.survey);
            showQuestion(currentQuestionIndex);
            refreshNavigation();
            // mainView stays hidden from onCreate until a survey is ready to show.
            zoomInMainView();
        }
    }

    /**
     * Saves the current question with its dependents; the move to the next question happens later,
     * in onSaveCompleted, because of the flag.
     */
    @Override
    public void onConfirm() {
        isGotoNextQuestion = true;
        saveQuestionWithDependents(survey.getQuestions().get(currentQuestionIndex));
    }

    /**
     * When a save has completed, the result becomes RESULT_OK with the survey under SURVEY_DATA,
     * overriding any result set earlier. The transition is overridden after super.finish() so that
     * the fade-out is applied.
     */
    @Override
    public void finish() {
        if (isCompleted) {
            Intent intent = new Intent();
            intent.putExtra(SURVEY_DATA, survey);
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
        overridePendingTransition(R.anim.not_move, R.anim.fade_out);
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * Closes the screen when the zoom-out started by dismiss ends.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        finish();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * Back plays the dismiss animation instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_heart_beat);
        ButterKnife.bind(this);
        // The activity serves the presenter as both context and view.
        presenter = new FullHeartBeatPresenter(this, this);
        int surveyId = getIntent().getIntExtra(SURVEY_ID, 0);
        isFromPracticeStep = getIntent().getBooleanExtra(IS_FROM_PRACTICE_STEP, false);
        if (isFromPracticeStep) {
            rlSave.setVisibility(View.GONE);
        }
        mainView.setVisibility(View.GONE);
        loadSurvey(surveyId);
    }

    /**
     * heartBeatView, imgBack and rlNavigate are bound here but have no case, so taps on them do
     * nothing.
     */
    @OnClick({R.id.heartBeatView, R.id.imgBack, R.id.llBack, R.id.llNext, R.id.rlSave, R.id.mainView, R.id.rlNavigate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                int previousIndex = SurveyHelper.findPreviousQuestionIndex(survey, currentQuestionIndex);
                // With no previous question, the index and the view are left as they are.
                if (previousIndex >= 0) {
                    currentQuestionIndex = previousIndex;
                    showQuestion(previousIndex);
                    refreshNavigation();
                }
                break;
            case R.id.llNext:
                // Practice mode saves right away; onSaveCompleted then advances, because
                // isFromPracticeStep is true.
                if (isFromPracticeStep) {
                    survey.getQuestions().get(currentQuestionIndex).setSkipped(true);
                    saveQuestionWithDependents(survey.getQuestions().get(currentQuestionIndex));
                } else {
                    goToNextQuestion();
                }
                break;
            case R.id.rlSave:
                // Conditions are applied to the survey before the whole list is saved.
                SurveyHelper.applyConditions(survey);
                saveQuestions(survey.getQuestions());
                break;

            case R.id.mainView:
                dismiss();
                break;
        }
    }
}
