/*
 * Runs a three-page vision survey in a ViewPager: an overview page, a goal-and-reason page and a
 * confidence slider page, with a step bar the user cannot drag. The activity keeps its own step
 * index, which the back and forward buttons move. A page listener then resets the button labels
 * and enabled state for the page shown. A presenter does all loading and saving and answers
 * through the view methods here. Fragments are held in fields so that data loaded early lands in
 * the same instances the pager shows. Committing returns the saved vision to the caller as an OK
 * result.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.survey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.values.ValueEditActivity;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.FlorishingIndexScore;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.schema.vision.Vision;
import com.drarirel.amp.schema.vision.VisionContent;
import com.drarirel.amp.uicomponent.popup.CommitVisionPopup;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.convenience.SimplePageChangeListener;

import java.util.List;

public class VisionSurveyActivity extends BaseActivity implements VisonSurveyContract.View,
        VisionLifeQuestionsFragment.VisionLifeQuestionsFragmentListener,
        AchievableSlidingView.AchievableSlidingViewListener {
    /**
     * An OK result for this request code makes onActivityResult reload the flourishing score.
     */
    public static final int REQUEST_CODE_SURVEY = 1;
    private static final String EXTRA_IS_EDITING = "EDITING";
    /**
     * Page indexes of the pager, also used as values of currentStep; TOTAL_STEP is both the page
     * count and the step bar's max.
     */
    private static final int STEP_OVERVIEW = 0;
    private static final int STEP_LIFE_QUESTIONS = 1;
    private static final int STEP_ACHIEVABLE = 2;
    private static final int TOTAL_STEP = 3;

    @BindView(R.id.bt_negative)
    Button btNegative;
    @BindView(R.id.bt_positive)
    Button btPositive;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.sbStep)
    SeekBar sbStep;

    VisonSurveyContract.Presenter presenter;

    /**
     * Read from the launch extra. It decides what is loaded, which page opens first, whether
     * commit creates or updates, and whether Back works on the questions page.
     */
    private boolean isEditing;
    /**
     * Index of the page the buttons treat as current. It is changed with ++ or -- before
     * setCurrentItem, so it names the page the buttons just selected.
     */
    private int currentStep = STEP_OVERVIEW;

    /**
     * The adapter or showVision creates these, whichever runs first, so both work on the same
     * instances.
     */
    private VisionOverviewFragment visionOverviewFragment;
    private VisionLifeQuestionsFragment visionLifeQuestionsFragment;
    private VisionAchievableFragment visionAchievableFragment;
    /**
     * When true, committing first shows CommitVisionPopup. A slider value of 5 or below sets it,
     * as does an edited vision whose stored confidence is 0; a value above 5 clears it.
     */
    private boolean isShowCommitPopup = false;

    public static void startForResult(Activity activity, boolean isEditing, int requestCode) {
        activity.startActivityForResult(createIntent(activity, isEditing), requestCode);
    }

    public static void startForResultFromFragment(Fragment fragment, boolean isEditing, int requestCode) {
        fragment.startActivityForResult(createIntent(fragment.getContext(), isEditing), requestCode);
    }

    /**
     * REORDER_TO_FRONT brings an existing instance of this activity to the front of its task
     * rather than stacking a second one; the editing flag travels as an extra.
     */
    private static Intent createIntent(Context context, boolean isEditing) {
        Intent intent = new Intent(context, VisionSurveyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(EXTRA_IS_EDITING, isEditing);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vision_survey);
        unbinder = ButterKnife.bind(this);
        presenter = new VisionSurveyPresenter(this);

        // With no extras isEditing stays false, so the activity behaves as a new-vision survey.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isEditing = bundle.getBoolean(EXTRA_IS_EDITING);
        }

        // Load Vision when editing vision
        if (isEditing) {
            presenter.loadVision();
        } else {
            // For a new vision, values feed the overview page, and an empty list sends the user to
            // value editing (see showValues).
            presenter.loadValues();
        }

        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SURVEY && resultCode == RESULT_OK) {
            // Reload Vision Overview after finish Survey
            presenter.loadFlorishingScore();
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            // Reload Values after update values
            presenter.loadValues();
        }
    }

    /**
     * Close, Back and Forward share one handler. Close finishes without setting a result, so the
     * caller gets RESULT_CANCELED.
     */
    @OnClick({R.id.bt_negative, R.id.bt_positive, R.id.iv_close})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.bt_negative:
                goToPreviousStep();
                break;
            case R.id.bt_positive:
                goToNextStep();
                break;
        }
    }

    /**
     * Back on the first page leaves the survey; on later pages it moves one page back. The
     * decrement comes before setCurrentItem, so from step 2 both the index and the pager go to
     * page 1.
     */
    private void goToPreviousStep() {
        switch (currentStep) {
            case STEP_OVERVIEW:
                finish();
                break;
            case STEP_LIFE_QUESTIONS:
            case STEP_ACHIEVABLE:
                viewPager.setCurrentItem(--currentStep);
                break;
        }
    }

    /**
     * Forward moves one page, except on the last page, where it commits, after the low-confidence
     * popup if that is armed.
     */
    private void goToNextStep() {
        switch (currentStep) {
            case STEP_OVERVIEW:
                viewPager.setCurrentItem(++currentStep);
                break;
            case STEP_LIFE_QUESTIONS:
                // Passes the latest goal and reason to the confidence page as a fresh
                // VisionContent, so the content committed from there matches what was typed. This
                // is skipped if that page has not been created yet.
                if (visionAchievableFragment != null) {
                    VisionContent visionContent = new VisionContent();
                    visionContent.setGoal(visionLifeQuestionsFragment.getGoal());
                    visionContent.setReason(visionLifeQuestionsFragment.getReason());
                    visionAchievableFragment.setVisionContent(visionContent);
                }
                viewPager.setCurrentItem(++currentStep);
                break;
            case STEP_ACHIEVABLE:
                if (isShowCommitPopup) {
                    // Continue commits anyway; Edit steps back to the questions page, where the
                    // answers can be changed.
                    CommitVisionPopup.show(this, new CommitVisionPopup.CommitVisionPopupListener() {
                        @Override
                        public void onContinue() {
                            commitVision();
                        }

                        @Override
                        public void onEdit() {
                            goToPreviousStep();
                        }
                    });
                } else {
                    commitVision();
                }
                break;
        }
    }

    /**
     * The VISION_EDIT trace starts here and returnVisionResult stops it, so it spans the save
     * request. Content and confidence are read from the confidence page in both branches.
     */
    private void commitVision() {
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.VISION_EDIT);
        // Editing sends a copy of the last vision held in shared home data, with only confidence
        // and content replaced. If home data or its last vision is null, no request is sent.
        if (isEditing) {
            if (SharedDataManager.getInstance().getHomeData().getValue() != null) {
                Vision vision = SharedDataManager.getInstance().getHomeData().getValue().getLastVision();
                if (vision != null) {
                    Vision updateVision = Vision.copy(vision);
                    updateVision.setConfidence(visionAchievableFragment.getConfidence());
                    updateVision.setVisionContent(visionAchievableFragment.getVisionContent());
                    presenter.updateVision(updateVision);
                }
            }
        } else {
            // For a new vision, the presenter builds the request from the content and confidence
            // alone.
            presenter.createVision(visionAchievableFragment.getVisionContent(), visionAchievableFragment.getConfidence());
        }
    }

    private void initViews() {
        // Labels for the first page; onPageSelected sets them again on each page change.
        btNegative.setText(R.string.common_cancel);
        btPositive.setText(R.string.vision_start_vision);

        VisionSurveyPagerAdapter pagerAdapter = new VisionSurveyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new SimplePageChangeListener() {
            // Updates the step bar and buttons for the page at the given position
            @Override
            public void onPageSelected(int position) {
                // The step bar counts from 1: page 0 shows 1 of 3 and page 2 shows 3 of 3.
                sbStep.setProgress(position + 1);
                switch (position) {
                    case STEP_OVERVIEW:
                        btNegative.setVisibility(View.VISIBLE);
                        btPositive.setVisibility(View.VISIBLE);
                        sbStep.setVisibility(View.VISIBLE);
                        btNegative.setText(ResourceUtils.getString(R.string.common_cancel));
                        btPositive.setText(ResourceUtils.getString(R.string.vision_start_vision));
                        btPositive.setEnabled(true);
                        btNegative.setEnabled(true);
                        break;
                    case STEP_LIFE_QUESTIONS:
                        btNegative.setVisibility(View.VISIBLE);
                        btPositive.setVisibility(View.VISIBLE);
                        sbStep.setVisibility(View.VISIBLE);
                        btNegative.setText(ResourceUtils.getString(R.string.common_back));
                        btPositive.setText(ResourceUtils.getString(R.string.common_continue));
                        // Continue is enabled only when both goal and reason are non-empty;
                        // onAnswersChanged keeps this current while the user types.
                        if (visionLifeQuestionsFragment != null) {
                            btPositive.setEnabled(StringUtil.isNotEmpty(visionLifeQuestionsFragment.getGoal())
                                    && StringUtil.isNotEmpty(visionLifeQuestionsFragment.getReason()));
                        } else {
                            btPositive.setEnabled(false);
                        }
                        // When editing, the survey opens on this page, so Back is disabled instead
                        // of returning to the overview.
                        btNegative.setEnabled(!isEditing);
                        break;
                    // Visibility is left as the previous page set it.
                    case STEP_ACHIEVABLE:
                        btNegative.setText(R.string.button_edit_vision);
                        btPositive.setText(R.string.habit_detail_commit_habit);
                        if (visionAchievableFragment != null) {
                            // Commit is enabled for any confidence of 0 or more.
                            btPositive.setEnabled(visionAchievableFragment.getConfidence() >= 0);
                        } else {
                            btPositive.setEnabled(false);
                        }
                        btNegative.setEnabled(true);
                        break;
                }
            }
        });

        // Consuming every touch makes the step bar display-only.
        sbStep.setOnTouchListener((v, event) -> true);
        // Layer 1 of the bar's progress drawable is cast to the clip layer that draws filled
        // progress. SRC_IN tints it with the program's default colour while keeping its shape.
        LayerDrawable layerDrawable = (LayerDrawable) sbStep.getProgressDrawable();
        ClipDrawable progressDrawable = (ClipDrawable) layerDrawable.getDrawable(1);
        progressDrawable.setColorFilter(new PorterDuffColorFilter(ProgramManager.getInstance().getDefaultColor(), PorterDuff.Mode.SRC_IN));
        // The max equals the page count (3), matching the position + 1 progress set for each page.
        sbStep.setMax(pagerAdapter.getCount());
        sbStep.setProgress(1);

        // Editing skips the overview: the step becomes 1 and the pager opens on the questions
        // page.
        if (isEditing) {
            viewPager.setCurrentItem(++currentStep);
        }
    }

    /**
     * Returns the cached fragments, creating each one on first request and attaching its listener
     * only at creation.
     */
    private class VisionSurveyPagerAdapter extends FragmentPagerAdapter {
        public VisionSurveyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return TOTAL_STEP;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case STEP_OVERVIEW:
                    if (visionOverviewFragment == null) {
                        visionOverviewFragment = VisionOverviewFragment.newInstance();
                    }
                    return visionOverviewFragment;
                case STEP_LIFE_QUESTIONS:
                    if (visionLifeQuestionsFragment == null) {
                        visionLifeQuestionsFragment = VisionLifeQuestionsFragment.newInstance();
                        visionLifeQuestionsFragment.setListener(VisionSurveyActivity.this);
                    }
                    return visionLifeQuestionsFragment;
                case STEP_ACHIEVABLE:
                    if (visionAchievableFragment == null) {
                        visionAchievableFragment = VisionAchievableFragment.newInstance();
                        visionAchievableFragment.setSliderListener(VisionSurveyActivity.this);
                    }
                    return visionAchievableFragment;
            }
            // Reached only for positions outside 0 to 2; with getCount returning 3, the pager does
            // not ask for those.
            return null;
        }
    }

    @Override
    public void showVision(Vision vision) {
        if (vision != null) {
            VisionContent visionContent = vision.getVisionContent();
            if (visionLifeQuestionsFragment == null) {
                visionLifeQuestionsFragment = VisionLifeQuestionsFragment.newInstance();
                visionLifeQuestionsFragment.setListener(this);
            }
            visionLifeQuestionsFragment.setGoal(visionContent.getGoal());
            visionLifeQuestionsFragment.setReason(visionContent.getReason());

            if (visionAchievableFragment == null) {
                visionAchievableFragment = VisionAchievableFragment.newInstance();
                visionAchievableFragment.setSliderListener(this);
            }
            visionAchievableFragment.setConfidence(vision.getConfidence());

            if (vision.getConfidence() == 0 && isEditing) {
                isShowCommitPopup = true;
            }
        }
    }

    @Override
    public void showValues(List values) {
        if (values == null || values.isEmpty()) {
            ValueEditActivity.launchForEditing(this, 300);
        } else {
            if (visionOverviewFragment != null) {
                visionOverviewFragment.showValues(values);
            }
        }
    }

    @Override
    public void onValueChanged(int value) {
        visionAchievableFragment.setConfidence(value);
        btPositive.setEnabled(value >= 0);

        if (value > 5) {
            isShowCommitPopup = false;
            visionAchievableFragment.showNotice(R.drawable.ic_24px_status_approve_fill,
                    R.string.vision_achievable_slider_hint_good);
        } else {
            isShowCommitPopup = true;
            visionAchievableFragment.showNotice(R.drawable.ic_qr_error, R.string.vision_achievable_slider_hint_bad);
        }
    }

    @Override
    public void onAnswersChanged(String goal, String reason) {
        btPositive.setEnabled(StringUtil.isNotEmpty(goal) && StringUtil.isNotEmpty(reason));
    }

    @Override
    public void showFlorishingScore(FlorishingIndexScore score) {
        if (visionOverviewFragment != null) {
            visionOverviewFragment.showIndexScore(score);
        }
    }

    @Override
    public void showSurveyLink(SurveyLink surveyLink) {
        if (visionOverviewFragment != null) {
            visionOverviewFragment.openSurvey(surveyLink);
        }
    }

    @Override
    public void returnVisionResult(Vision vision) {
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.VISION_EDIT);
        Intent intent = new Intent();
        intent.putExtra("VISION_DATA", vision);
        intent.putExtra("IS_EDIT_VISION", isEditing);
        setResult(RESULT_OK, intent);
        finish();
    }
}
