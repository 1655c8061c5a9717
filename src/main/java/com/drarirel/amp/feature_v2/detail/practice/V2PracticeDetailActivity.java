package com.drarirel.amp.feature_v2.detail.practice;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.listitem.PracticeStepListItem;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.HPContentIncentivize;
import com.drarirel.amp.schema.IncentivizeConfig;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.schema.PracticeComplete;
import com.drarirel.amp.schema.PracticeStep;
import com.drarirel.amp.schema.SurveyQuestionResponse;
import com.drarirel.amp.schema.SurveysErrorResponse;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.Variable;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AMPSeekBar;
import com.drarirel.amp.uicomponent.CustomViewPager;
import com.drarirel.amp.uicomponent.popup.CompletionPopup;
import com.drarirel.amp.uicomponent.popup.DialogBuilder;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.uicomponent.popup.IncentivizePopup;
import com.drarirel.amp.uicomponent.popup.PathCompletedPopup;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Responsible for loading practice details
 */
public class V2PracticeDetailActivity extends BaseActivity implements V2PracticeDetailContract.View {

    public static final String PRACTICE_ID = "PRACTICE_ID";
    public static final String PATH_ID = "PATH_ID";
    public static final String PATH_DATA = "PATH_DATA";
    public static final String IS_STANDALONE = "IS_STANDALONE";
    public static final String IS_FROM_SURVEY = "IS_FROM_SURVEY";
    public static final String PRACTICE_SECTION_TRACKING = "PRACTICE_SECTION_TRACKING";
    public static final String NEED_CHECK_PATH_COMPLETED = "CheckPathCompleted";
    public static final int NEED_CHECK_PATH_COMPLETED_CODE = 99;
    public static final String EXTRA_PATH_INCENTIVE = "EXTRA_PATH_INCENTIVE";

    @BindString(R.string.finish)
    String finishStr;
    @BindString(R.string.next)
    String nextStr;
    @BindView(R.id.tvPreviousStep)
    TextView tvPreviousStep;
    @BindView(R.id.tvNextStep)
    TextView tvNextStep;
    @BindColor(R.color.GRAY)
    int inactiveColor;
    @BindColor(R.color.LIGHT_GRAY)
    int previousColor;
    @BindView(R.id.sbSteps)
    AMPSeekBar sbSteps;
    @BindView(R.id.tvStepProgress)
    TextView tvStepProgress;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(R.id.vpSteps)
    CustomViewPager vpSteps;
    @BindView(R.id.rrPreviousStep)
    RelativeLayout rrPreviousStep;
    @BindView(R.id.rrStepProgress)
    RelativeLayout rrStepProgress;
    @BindView(R.id.rrNextStep)
    RelativeLayout rrNextStep;

    private String sectionViewingStr;
    /**
     * Id passed to completePractice. It comes from the active practice or from a successful force
     * call, and stays 0 otherwise.
     */
    private int forceId;
    private int practiceId;
    private Integer pathId;
    private Path path;
    private StepFragmentPageAdapter adapter;
    private V2PracticeDetailContract.Presenter presenter;
    private Practice practice;
    /**
     * Starts true in onCreate. It is cleared when opening from a survey, when steps are already
     * completed, or after a successful force.
     */
    private boolean isNeedForcePractice;
    private PracticeStep practiceStep;
    private boolean isStandalone;
    private boolean isFromSurvey;
    private List<V2PracticeStepFragment> fragments;
    /**
     * Result intent for the caller. It stays null unless a path incentive arrives, and setResult
     * accepts null.
     */
    private Intent data;

    // This represents the index of the currently selected tab (Watch, Read, Listen).
    private V2PracticeTabIndex selectedTabIdx;

    /**
     * Starts the practice detail page for a result.
     */
    public static void startPracticeForResult(Activity activity, int requestCode, int practiceId, Integer pathId,
                                              boolean isStandalone) {
        // The caller gets this result through onActivityResult with requestCode.
        activity.startActivityForResult(createIntent(activity, practiceId, pathId, isStandalone, false, null), requestCode);
    }

    /**
     * If the incentive has points, shows the incentive popup and finishes with the result once it is closed;
     * otherwise finishes with the result right away.
     *
     * @param incentive HPContentIncentivize to display if the incentive is valid.
     */
    private void showIncentivize(HPContentIncentivize incentive) {
        if (incentive != null && incentive.getPoints() > 0) {
            // practice is set by showPractice before any completion can reach here.
            final IncentivizeConfig config = new IncentivizeConfig(incentive.getPoints(), incentive.getTotalPoint(), IncentivizeConfig.Type.PRACTICE, "", practice.getName());
            // Finishing waits until the popup closes.
            IncentivizePopup.show(this, config, () -> finishWithResult());
        } else {
            finishWithResult();
        }
    }


    private boolean shouldShowPathSuggestion() {
        if (this.path != null) {
            // With a REVIVE path at 4 of 5 completed, 4 + 1 == 5, so the practice just finished is
            // the path's last one. The path also needs at least one suggestion.
            return (this.path.getType() == Path.Type.REVIVE) &&
                    (this.path.getProgress().getCompleted() + 1) == this.path.getProgress().getTotal() && this.path.getSuggestedPaths() != null && !this.path.getSuggestedPaths().isEmpty();
        }
        return false;
    }

    /**
     * Creates an intent to launch the V2PracticeDetailActivity.
     *
     * @param practiceId        Id of the practice
     * @param pathId            Id of the path
     * @param isStandalone      Whether the practice is opened on its own
     * @param isFromSurvey      Whether the page opens at the first step with surveys
     * @param sectionTrackingId SectionTracking to be fired on Detail Page
     * @return intent
     */
    public static Intent createIntent(Context context, int practiceId, Integer pathId, boolean isStandalone,
                                      boolean isFromSurvey, String sectionTrackingId) {
        Intent intent = new Intent(context, V2PracticeDetailActivity.class);
        intent.putExtra(PRACTICE_ID, practiceId);
        // A boxed Integer resolves to the Serializable overload, so a null pathId is stored as
        // null. readIntentExtras reads it back with getSerializableExtra.
        intent.putExtra(PATH_ID, pathId);
        intent.putExtra(IS_STANDALONE, isStandalone);
        intent.putExtra(IS_FROM_SURVEY, isFromSurvey);
        intent.putExtra(PRACTICE_SECTION_TRACKING, sectionTrackingId);
        return intent;
    }

    /**
     * Builds the variable holding the responses of the current step.
     */
    private Variable buildVariable() {
        // Needs fragments from setupViewPager. The pager index is also the list index.
        List<PracticeStepListItem> listItems = fragments.get(vpSteps.getCurrentItem()).copyData();
        Variable var = new Variable();
        var.setCompleted(true);
        // When the step has no list items, the variable is still marked completed but carries no
        // responses.
        if (listItems == null) {
            return var;
        }
        // Raw list: responses are collected as returned, whatever their type.
        List responseList = new ArrayList<>();
        List<SurveyQuestionResponse> surveys = new ArrayList<>();
        // stepId stays 0 if the adapter or its list is missing, and then answers keep their own
        // step id.
        int stepId = 0;
        // adapter.fragments is the same list as fragments, handed over in setupViewPager.
        if (adapter != null && adapter.fragments != null && vpSteps.getCurrentItem() < adapter.fragments.size()) {
            stepId = adapter.fragments.get(vpSteps.getCurrentItem()).getPracticeStep().getId();
        }
        for (PracticeStepListItem item : listItems) {
            if (item.getResource() != null) {
                responseList.add(item.getResource());
            }
            if (item.getSurveyQuestion() != null) {
                // Mark the survey question as completed when it is answered but not yet completed.
                if (item.getSurveyQuestion().isRequired() && item.getSurveyQuestion().hasAnswerValue() && !item.getSurveyQuestion().isCompleted()) {
                    item.getSurveyQuestion().setCompleted(true);
                }
                SurveyQuestionResponse answer = item.getSurveyQuestion().buildDefaultResponse();
                if (answer != null) {
                    if (stepId > 0) {
                        answer.setStepId(stepId);
                    }
                    surveys.add(answer);
                }
            }
            if (item.getInput() != null) {
                if (item.getInput().hasValue()) {
                    // Only the last input with a value is kept, because each one overwrites the
                    // previous.
                    var.setInput(item.getInput());
                }
            }
        }
        var.setContents(responseList);
        var.setSurveyQuestionResponses(surveys);
        return var;
    }

    /**
     * Updates the program to the first suggested path, or finishes with the result if there is none.
     */
    private void openSuggestedPath() {

        // Only the first suggested path is ever used.
        if (path.getSuggestedPaths() == null || path.getSuggestedPaths().isEmpty() || path.getSuggestedPaths() == null || path.getSuggestedPaths().isEmpty()) {
            finishWithResult();
        } else {
            int selectedPathId = path.getSuggestedPaths().get(0).getId();
            showProgressDialog();
            // The outcome arrives in showProgramUpdated.
            presenter.updateProgram(selectedPathId);
        }
    }

    /**
     * Determines the initial step to show.
     * - If we are coming from a survey and this practice has surveys, the first step with surveys is shown.
     * - Otherwise the first incomplete step is shown, or the first step for an optional practice.
     *
     * @return index Index of the fragment to be initially displayed.
     */
    private int getInitialStepIndex() {

        int index = -1;

        // Determine index of first step with content containing a survey.
        if (isFromSurvey) {
            // Opening from a survey never forces the practice first.
            isNeedForcePractice = false;

            for (int i = 0; i < practice.getPracticeSteps().size(); i++) {
                if (practice.getPracticeSteps().get(i).getSurveys() != null && !practice.getPracticeSteps().get(i).getSurveys().isEmpty()) {
                    index = i;
                    break;
                }
            }
        }

        // If no step with surveys exists, show the first incomplete step.
        if (index <= -1) {
            // The completed count doubles as the index of the first incomplete step: with 2 of 5
            // done, index 2 is the third step. With all 5 done, index 5 is past the end and
            // ViewPager clamps it to the last page.
            index = practice.getCompletedCount();

            // If steps were already completed, set the force id.
            if (index > 0) {
                // Assumes an active practice exists whenever steps are completed. Later
                // completions then go straight to completePractice with this id.
                this.forceId = practice.getActivePractice().getId();
                this.isNeedForcePractice = false;
            }

            // Handle an optional practice (show the first step).
            if (practice.isOptional()) {
                // An optional practice still keeps the forceId set above. Only the start page is
                // reset.
                index = 0;
            }
        }

        return index;
    }

    /**
     * Read values from the activity's intent.
     */
    private void readIntentExtras() {
        Intent extras = getIntent();
        // Defaults to 0 when the extra is missing.
        practiceId = extras.getIntExtra(PRACTICE_ID, 0);
        isStandalone = extras.getBooleanExtra(IS_STANDALONE, false);
        isFromSurvey = extras.getBooleanExtra(IS_FROM_SURVEY, false);
        pathId = (Integer) extras.getSerializableExtra(PATH_ID);
        // Present only if the caller put a serialized Path under PATH_DATA. createIntent does not,
        // so path then stays null and shouldShowPathSuggestion returns false.
        path = (Path) extras.getSerializableExtra(PATH_DATA);
        sectionViewingStr = extras.getStringExtra(PRACTICE_SECTION_TRACKING);
    }

    /**
     * Show the spinner and load version 2 of the practice with the given id.
     */
    private void loadPractice() {
        AMPProgressDialog.show(this);
        // Stopped in showPractice once the practice has arrived.
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.PRACTICE_DETAIL_V2);
        // Needs practiceId and isStandalone, so readIntentExtras must run first.
        presenter.loadPractice(practiceId, isStandalone);
    }

    /**
     * Sets RESULT_OK with the result intent and finishes.
     */
    private void finishWithResult() {
        // data may be null here.
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Is invoked when the completion popup is dismissed.
     */
    private void onCompletionDismissed() {
        // Dismiss the active completion popup, if existing.
        CompletionPopup.dismiss();
        if (shouldShowPathSuggestion()) {
            showPathCompletedPopup();
        } else {
            finishWithResult();
        }
    }

    /**
     * Navigate the user to path details
     */
    private void openPathDetail(Path path, View v) {
        // This page finishes without setting a result.
        V2PathDetailActivity.start(this, path.getId());
        finish();
    }

    /**
     * onDismiss handler for the PathCompletedPopup.
     */
    private void onPathCompletedDismissed(DialogInterface di) {
        openSuggestedPath();
    }

    /**
     * Creates a fragment for each step, sets them in the adapter of the view pager and
     * updates the next and previous buttons when a page is selected.
     */
    private void setupViewPager() {
        fragments = new ArrayList<>();
        // Computed before the fragments exist. It also sets forceId and isNeedForcePractice as
        // side effects, which nextStepClick relies on.
        int selIdx = getInitialStepIndex();
        int index = 0;
        for (PracticeStep step : practice.getPracticeSteps()) {
            // index is the step's position, which matches its pager page.
            fragments.add(V2PracticeStepFragment.newInstance(step, practiceId, practice.getTitle(),
                    isStandalone, practice.getTopicOrder(), pathId, index, new V2PracticeStepFragmentInterface() {
                        @Override
                        public void onTrackEvent(EventTrackerConstant.EventConstant event) {
                            if (practice != null && vpSteps != null && event != null) {
                                // The event reports a 1-based step number.
                                EventTrackerManager.trackPracticeStep(practice, vpSteps.getCurrentItem() + 1, event);
                            }
                        }

                        @Override
                        public void onTabChanged(V2PracticeTabIndex tabIdx) {
                            // Remembered so that onPageSelected can apply the same tab to the next
                            // step.
                            selectedTabIdx = tabIdx;
                        }
                    }));
            index++;
        }

        adapter = new StepFragmentPageAdapter(getSupportFragmentManager(), fragments);
        vpSteps.setAdapter(adapter);
        // Keeps every step page alive, so the shared fragments keep their views and input while
        // paging. ViewPager raises values below 1 to 1.
        vpSteps.setOffscreenPageLimit(fragments.size());

        vpSteps.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int position) {
                //if first step remove previous button
                if (position == 0) {
                    rrPreviousStep.setVisibility(View.INVISIBLE);
                    rrPreviousStep.setEnabled(false);
                } else {
                    rrPreviousStep.setVisibility(View.VISIBLE);
                    rrPreviousStep.setEnabled(true);
                }

                //last step swap text for next to finishStr
                if (position == fragments.size() - 1) {
                    tvNextStep.setText(finishStr);
                } else {
                    tvNextStep.setText(nextStr);
                }

                //update step controls e.g, Progresses
                boolean stepComplete = practice.isOptional() || fragments.get(position).isStepValid();
                updateNextButtonColor(stepComplete);
                updateStepProgress();
                fragments.get(position).setSelectedTab(selectedTabIdx);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Runs after the listener is added, so onPageSelected fires when selIdx differs from page
        // 0. For page 0 it does not fire, so showPractice calls refreshStepControls afterwards.
        vpSteps.setCurrentItem(selIdx);

    }

    /**
     * Start activity to show practice detail page
     *
     * @param context
     * @param practiceId   Id of the practice
     * @param pathId       Id of the path
     * @param isStandalone Whether the practice is opened on its own
     */
    public static void startPractice(Context context, int practiceId, Integer pathId, boolean isStandalone) {
        context.startActivity(createIntent(context, practiceId, pathId, isStandalone, false, null));
    }

    /**
     * Starts the practice detail page and fires section viewing when it opens.
     *
     * @param context           Context
     * @param practiceId        Id of the practice
     * @param pathId            Id of the path
     * @param isStandalone      Whether the practice is opened on its own
     * @param sectionTrackingID SectionTracking to be fired on Detail Page
     * @see V2PracticeDetailActivity#startPractice
     */
    public static void startPracticeTracked(Context context, int practiceId, Integer pathId, boolean isStandalone,
                                            String sectionTrackingID) {
        context.startActivity(createIntent(context, practiceId, pathId, isStandalone, false, sectionTrackingID));
    }

    /**
     * Start activity to show practice detail page which may open at the first step with surveys
     *
     * @param context
     * @param practiceId   Id of the practice
     * @param pathId       Id of the path
     * @param isStandalone Whether the practice is opened on its own
     * @param isFromSurvey Whether the page opens at the first step with surveys
     */
    public static void startPracticeFromSurvey(Context context, int practiceId, Integer pathId, boolean isStandalone, boolean isFromSurvey) {
        context.startActivity(createIntent(context, practiceId, pathId, isStandalone, isFromSurvey, null));
    }

    /**
     * Starts the practice detail page, which may open at the first step with surveys,
     * and fires section viewing when it opens.
     *
     * @param context           Context
     * @param practiceId        Id of the practice
     * @param pathId            Id of the path
     * @param isStandalone      Whether the practice is opened on its own
     * @param isFromSurvey      Whether the page opens at the first step with surveys
     * @param sectionTrackingID SectionTracking to be fired on Detail Page
     * @see V2PracticeDetailActivity#startPracticeFromSurvey
     */
    public static void startPracticeFromSurveyTracked(Context context, int practiceId, Integer pathId,
                                                      boolean isStandalone, boolean isFromSurvey,
                                                      String sectionTrackingID) {
        context.startActivity(createIntent(context, practiceId, pathId, isStandalone, isFromSurvey, sectionTrackingID));
    }

    /**
     * based on provided boolean the next color will change.
     */
    public void updateNextButtonColor(boolean isStepComplete) {
        if (isStepComplete) {
            tvNextStep.setTextColor(ProgramManager.getInstance()
                    .resolveColor(ProgramManager.getInstance().getTextColor()));
        } else {
            tvNextStep.setTextColor(inactiveColor);
        }
    }

    /**
     * Updates the next button color if the given step is the current one.
     */
    public void updateNextButtonForStep(boolean stepComplete, int stepIndex) {
        int currentIndex = vpSteps.getCurrentItem();
        // Offscreen steps stay alive and can report; only the visible step may recolor the button.
        if (stepIndex != currentIndex) {
            return;
        }

        updateNextButtonColor(stepComplete || practice.isOptional());
    }

    /**
     * updates SeekBar progress using the current step of the view pager
     */
    public void updateStepProgress() {
        sbSteps.setDrawables(R.drawable.practice_step_seekbar_progress, R.drawable.practice_step_seekbar_thumb);
        sbSteps.setProgressColor(ProgramManager.getInstance().getThemedBackgroundColor());

        // On step 3 of 5 the bar shows progress 3 of max 5 and the label "3/5".
        sbSteps.setMax(practice.getPracticeSteps().size());
        sbSteps.setProgress(vpSteps.getCurrentItem() + 1);
        sbSteps.setVisibility(View.VISIBLE);

        tvStepProgress.setText((vpSteps.getCurrentItem() + 1) + "/" + practice.getPracticeSteps().size());
        rrStepProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPractice(Practice practice) {
        SurveysErrorResponse error = practice.getSurveysErrorResponse();

        // Setup still continues; closing the popup finishes the activity.
        if (error != null && error.isError()) {
            ErrorPopup.show(this, StringUtil.isNotEmpty(error.getMessage())
                            ? error.getMessage() : ResourceUtils.getString(R.string.survey_error_msg)
                    , () -> finish(), false);
        }
        this.practice = practice;
        setupViewPager();
        refreshStepControls();
        rlBottom.setVisibility(View.VISIBLE);

        // Take the path id from the practice if it is not standalone.
        if (!this.isStandalone && practice.getPrimaryTopic() != null) {
            // This runs after setupViewPager, so the step fragments already hold the pathId read
            // from the intent.
            pathId = practice.getPrimaryTopic().getId();
        }
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.PRACTICE_DETAIL_V2);

        if (StringUtil.isNotEmpty(sectionViewingStr)) {
            EventTrackerManager.trackPracticeClicked(practice, sectionViewingStr);
            // Cleared so the section viewing is tracked at most once per activity instance.
            sectionViewingStr = "";
        }
    }

    @Override
    public void onStopHook() {

    }

    /**
     * Moves to the next step. After the last step, either shows the incentive and sets the result intent,
     * or shows the completion popup and continues after one second.
     */
    @Override
    public void showPracticeComplete(PracticeComplete result) {

        // Advances the local completed count, so the next click on this step just pages forward.
        practice.advanceProgress();


        int currentStep = vpSteps.getCurrentItem();

        // Navigate to the next step.
        if (currentStep < fragments.size()) {
            // On the last step the target equals the page count, and ViewPager clamps it, so the
            // page stays put.
            vpSteps.setCurrentItem(currentStep + 1);
        }

        // Only completing the last step leads to the incentive or the completion popup.
        if (currentStep == fragments.size() - 1) {
            User user = SharedDataManager.getInstance().getUser().getValue();

            if (user != null && user.isIncentiveEnabled()) {
                if (result != null) {
                    // Set first: without points showIncentivize finishes with data at once.
                    if (result.getIncentivePathResult() != null) {
                        data = new Intent();
                        data.putExtra(EXTRA_PATH_INCENTIVE, result.getIncentivePathResult());
                    }

                    if (result.getIncentivePracticeResult() != null) {
                        showIncentivize(result.getIncentivePracticeResult());
                    }
                }

                // Notify that the path data has changed.
                NotificationCenter.getInstance().post(NotificationCenter.DataType.PATH);
            } else {
                CompletionPopup.show(this, getString(R.string.practice_completion_desc));

                final V2PracticeDetailActivity activity = this;

                // Wait 1 second before calling onCompletionDismissed().
                new Handler().postDelayed(() -> activity.onCompletionDismissed(), 1000);
            }
        }
    }

    /**
     * If forcing was achieved, update forceId and complete the practice with an api call.
     */
    @Override
    public void showForcePracticeResult(boolean isForced, int practiceId) {
        if (isForced) {
            // Later completions in this session go straight to completePractice with the returned
            // id.
            forceId = practiceId;
            isNeedForcePractice = false;
            AMPProgressDialog.show(this);
            presenter.completePractice(forceId, buildVariable());
        }
    }

    /**
     * On click handler for the next step button.
     */
    @OnClick(R.id.rrNextStep)
    public void nextStepClick() {

        UiUtil.hideKeyboard(this);

        // Safety check for adapter instantiation.
        if (adapter == null) return;

        int currentIdx = vpSteps.getCurrentItem();

        // Safety check for fragment existence.
        V2PracticeStepFragment curFragment = (V2PracticeStepFragment) adapter.getItem(currentIdx);

        if (curFragment == null) {
            practiceStep = null;
            return;
        } else {
            // Validate the step; an optional practice skips validation.
            if (!practice.isOptional() && !curFragment.validateStep(true)) {
                return;
            }

            // Update the local practiceStep using the latest state.
            practiceStep = curFragment.getPracticeStep();
        }


        // For Optional Practice Step..go to finish immediately
        if (practice.isOptional()) {
            if (fragments.size() - 1 == currentIdx) {
                // finish without setResult, so a caller waiting for a result receives
                // RESULT_CANCELED.
                finish();
                return;
            }
        }

        // If the current step is at or past the first incomplete step and the practice is not optional.
        if (currentIdx >= practice.getCompletedCount() && !practice.isOptional()) {
            AMPProgressDialog.show(this);

            if (isNeedForcePractice) {
                // The reply arrives in showForcePracticeResult, which then completes with the
                // forced id.
                presenter.forcePractice(practiceId, isStandalone);
            } else {
                presenter.completePractice(forceId, buildVariable());
            }
        } else if (currentIdx < fragments.size()) {
            // Navigate to the next step without calling completePractice.
            vpSteps.setCurrentItem(currentIdx + 1);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_practice_detail);
        ButterKnife.bind(this);

        // The presenter is built and attached before loadPractice uses it.
        presenter = new V2PracticeDetailPresenter(this);
        presenter.attachView(this);

        // Must be set before readIntentExtras and loadPractice, because getInitialStepIndex may
        // clear it later.
        isNeedForcePractice = true;

        readIntentExtras();
        loadPractice();
    }


    @Override
    public void showActivityIndicatorOnUiThread() {
        super.showActivityIndicatorOnUiThread();
    }

    /**
     * On click handler for the previous step button.
     */
    @OnClick(R.id.rrPreviousStep)
    public void previousStepClick() {

        UiUtil.hideKeyboard(this);

        int currentIdx = vpSteps.getCurrentItem();

        if (currentIdx > 0) {
            vpSteps.setCurrentItem(currentIdx - 1);
        }
    }

    /**
     * updates next- and previous- step buttons state, text and colors based on whether it is the last step of the practice.
     */
    public void refreshStepControls() {

        boolean isLastStep = vpSteps.getCurrentItem() == fragments.size() - 1;
        // Needs at least one step; with an empty list, get throws.
        boolean isStepComplete = practice.isOptional() || fragments.get(vpSteps.getCurrentItem()).isStepValid();

        // Previous is enabled once steps have been completed.
        rrPreviousStep.setEnabled(practice.getCompletedCount() > 0);

        if (isLastStep) {
            tvNextStep.setText(finishStr);
        } else {
            tvNextStep.setText(nextStr);
        }

        updateStepProgress();
        updateNextButtonColor(isStepComplete);
    }

    @Override
    public void hideActivityIndicatorOnUiThread() {
        super.hideActivityIndicatorOnUiThread();
    }

    /**
     * If the program was updated, shows the suggested path popup; otherwise finishes with the result.
     *
     * @param success whether the program was updated
     */
    @Override
    public void showProgramUpdated(boolean success) {
        if (success) {
            AlertDialog dialog = DialogBuilder.createDialog(this, R.layout.revive_completed_popup, true);

            if (dialog != null) {
                TextView tvTitle = dialog.findViewById(R.id.tvTitle);
                TextView tvPathName = dialog.findViewById(R.id.tvSuggestionPathName);
                Button btnOpenPath = dialog.findViewById(R.id.btnOpenPath);
                // Reached only through openSuggestedPath, so path exists and has at least one
                // suggestion.
                Path suggestedPath = path.getSuggestedPaths().get(0);
                // The "{0}" placeholder is replaced literally rather than through String.format.
                tvTitle.setText(getString(R.string.path_suggestion_enroll_title_popup).replace("{0}", path.getName()));
                tvPathName.setText(suggestedPath.getName());
                String openPathStr = getString(R.string.path_suggestion_enroll_button_popup).replace("{0}", suggestedPath.getName());
                btnOpenPath.setText(openPathStr);
                // Opening the suggestion finishes this page without a result.
                btnOpenPath.setOnClickListener(view -> openPathDetail(suggestedPath, view));
                dialog.show();
            } else {
                finishWithResult();
            }

        } else {
            finishWithResult();
        }
    }

    /**
     * Show revive completion popup
     */
    public void showPathCompletedPopup() {
        final V2PracticeDetailActivity activity = this;
        // Dismissing the popup moves on to the suggested path.
        PathCompletedPopup.showPathCompleted(this, path, di -> activity.onPathCompletedDismissed(di));
    }


    public enum V2PracticeTabIndex {
        /**
         * The values 0 to 2 follow the tab order Watch, Read, Listen.
         */
        WATCH(0), READ(1), LISTEN(2);

        private int value;

        V2PracticeTabIndex(int value) {
            this.value = value;
        }

        int getValue() {
            return value;
        }
    }

    /**
     * Pager adapter holding one fragment per practice step.
     */
    private class StepFragmentPageAdapter extends FragmentStatePagerAdapter {

        // Data set.
        private List<V2PracticeStepFragment> fragments;

        // Constructor.
        StepFragmentPageAdapter(FragmentManager manager, List fragments) {
            super(manager);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the ready-made instance from the shared list instead of creating a new one.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are 1-based: page 0 is "1".
            return String.valueOf(position + 1);
        }
    }
}
