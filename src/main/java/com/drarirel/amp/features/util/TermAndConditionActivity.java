/*
 * Walks through two steps for a Path read from the intent. First an introduction question is shown
 * in HeartBeatFullView, then a terms question. On the intro, tapping Next swaps in the terms
 * question. On the terms step, it sends acceptance for the path and, on success, finishes with
 * RESULT_OK. isIntro is the shared state: each build method sets it, and updateNextButton reads
 * it. The screen zooms in when opened, and a back press zooms it out before finishing.
 */
package com.drarirel.amp.features.util;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.Answer;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatViewCallback;
import com.drarirel.amp.uicomponent.heartbeat.heartbeatview.HeartBeatFullView;
import com.drarirel.amp.utils.UiUtil;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TermAndConditionActivity extends BaseActivity {

    /**
     * Intent key for the Serializable Path that handlingIntentFromPreviousActivity reads.
     */
    private static final String PATH_DATA = "PATH_DATA";
    @BindView(R.id.heartBeatView)
    HeartBeatFullView heartBeatView;

    @BindView(R.id.mainView)
    RelativeLayout mainView;

    @BindView(R.id.imgNext)
    ImageView imgNext;

    @BindView(R.id.llNext)
    LinearLayout llNext;

    @BindView(R.id.tvNext)
    TextView tvNext;

    /**
     * Duration in milliseconds, used for both the zoom-in and the zoom-out.
     */
    private final long ANIMATION_DURATION_TIME = 400;

    private Path path;

    /**
     * Stays true until buildTermQuestion sets it to false.
     */
    boolean isIntro = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_and_condition);

        unbinder = ButterKnife.bind(this);

        llNext.setEnabled(false);

        // The path must be loaded before buildIntroQuestion runs, because that method reads the
        // path's type.
        handlingIntentFromPreviousActivity();
        showWithAnimation();
        // The argument is evaluated first, so buildIntroQuestion sets isIntro before
        // updateNextButton checks it.
        updateNextButton(buildIntroQuestion());
    }

    private void handlingIntentFromPreviousActivity() {
        path = (Path) getIntent().getSerializableExtra(PATH_DATA);
    }

    private void updateNextButton(Question question) {
        // The intro needs no answer, so the button is enabled at once. On the terms step the
        // button starts disabled until an answer is given.
        if(isIntro){
            imgNext.setImageResource(R.drawable.survey_next_active);
            tvNext.setTextColor(getResources().getColor(R.color.ember_sign_up_green));
            llNext.setEnabled(true);

            tvNext.setText(R.string.common_begin);
        }else{
            imgNext.setImageResource(R.drawable.survey_next_inactive);
            tvNext.setTextColor(getResources().getColor(R.color.level_name));
            llNext.setEnabled(false);

            tvNext.setText(R.string.common_next);
        }

        // After the question is shown, onAnswerChanged controls the button and overrides the state
        // set above whenever the answer changes. The other three callbacks do nothing.
        heartBeatView.showQuestion(question, new HeartBeatViewCallback() {
            @Override
            public void onAnswerChanged(Question question) {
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

            @Override
            public void onAnswerSelected(Question question) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }
        });
    }

    @OnClick(R.id.llNext)
    public void onViewClicked() {
            // On the terms step, the button can only be reached once onAnswerChanged has enabled
            // it for an answered question.
            if(isIntro){
                updateNextButton(buildTermQuestion());
            }else{
                AMPProgressDialog.showProgressDialog(this);
                // The request is subscribed on a new thread and observed on the main thread, so
                // onSuccess may touch the views. Only success is handled here. Everything else is
                // left to AMPObserver.
                APIManager.getInstance().getProgramService().acceptTermsAndConditions(path.getId())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AMPObserver<Void>(TermAndConditionActivity.this) {
                            @Override
                            public void onSuccess(Void voidObj) {
                                // The caller receives RESULT_OK. finish then runs this class's
                                // override, which adds the fade-out.
                                setResult(RESULT_OK);
                                TermAndConditionActivity.this.finish();
                            }
                        });
            }
    }

    private Question buildIntroQuestion() {
        isIntro = true;
        // Only REVIVE paths get a question. For any other type this returns null, and that null is
        // passed to showQuestion.
        if (path.getType() == Path.Type.REVIVE) {
            Answer answer = new Answer();
            // The question carries a single answer with no response set.
            answer.setAnswerResponse(null);
            ArrayList<Answer> answerList = new ArrayList<>();
            answerList.add(answer);

            return Question.builder()
                    .description(getString(R.string.revive_intro_question_description))
                    .type(Question.Type.INTRODUCTION)
                    .visible(true)
                    .enabled(true)
                    .subtitle(null)
                    .singleAnswer(true)
                    .title(getString(R.string.revive_intro_question_title))
                    .hint(null)
                    .answers(answerList).build();
        }

        return null;
    }

    private Question buildTermQuestion() {
        // isIntro is set to false before the type check, so it changes even when null is returned.
        isIntro = false;
        if (path.getType() == Path.Type.REVIVE) {
            Answer answer = new Answer();
            answer.setAnswerResponse(null);
            ArrayList<Answer> answerList = new ArrayList<>();
            answerList.add(answer);

            return Question.builder()
                    .description(path.getTermCondition())
                    .type(Question.Type.TERM_CONDITION)
                    .visible(true)
                    .enabled(true)
                    .subtitle(null)
                    .singleAnswer(true)
                    .title(getString(R.string.term_condition_question_title))
                    .hint(null)
                    .answers(answerList).build();
        }

        return null;
    }

    private void showWithAnimation() {
        mainView.setVisibility(View.VISIBLE);

        YoYo.with(Techniques.ZoomIn)
                .duration(ANIMATION_DURATION_TIME)
                .pivot(UiUtil.getScreenWidth() / 2f, UiUtil.getScreenHeight() / 2f)
                .playOn(mainView);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.not_move, R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. The activity finishes only when the zoom-out
        // animation ends.
        YoYo.with(Techniques.ZoomOut)
                .duration(ANIMATION_DURATION_TIME)
                .pivot(UiUtil.getScreenWidth() / 2f, UiUtil.getScreenHeight() / 2f)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        TermAndConditionActivity.this.finish();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                }).playOn(mainView);
    }
}
