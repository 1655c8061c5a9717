/*
 * Shows one practice as a pager of step fragments and walks the user through them, sending each
 * unfinished step's responses to the presenter before moving on. onCreate reads the launch extras,
 * logs the view and asks the presenter for the practice; the presenter answers through
 * showPractice, which builds the pages, header and bottom bar. A Next click validates the current
 * page and either pages forward or submits it, force-starting the practice first when no force id
 * is known yet. forceId and isNeedForcePractice are shared by getStartStepIndex, nextStepClick and
 * showForcePracticeResult, so they decide which of the two presenter calls a submission uses.
 * After the last step, coach users get the incentive lookup, and others get a completion popup;
 * for a REVIVE path one practice short of done, that popup leads to enrolling in the first
 * suggested path.
 */
package com.drarirel.amp.features.detail.practice;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.drarirel.amp.features.detail.path.PathDetailActivity;
import com.drarirel.amp.listitem.PracticeStepListItem;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.HPContentIncentivize;
import com.drarirel.amp.schema.IncentivizeConfig;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.schema.PracticeStep;
import com.drarirel.amp.schema.SurveyQuestionResponse;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.Variable;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.CustomViewPager;
import com.drarirel.amp.uicomponent.RevivePracticeProgressTab;
import com.drarirel.amp.uicomponent.popup.CompletionPopup;
import com.drarirel.amp.uicomponent.popup.DialogBuilder;
import com.drarirel.amp.uicomponent.popup.IncentivizePopup;
import com.drarirel.amp.uicomponent.popup.PathCompletedPopup;
import com.drarirel.amp.utils.UiUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View, so the presenter reports each async result back through the
 * show* methods below.
 */
public class PracticeDetailActivity extends BaseActivity implements PracticeDetailContract.View{

    private PracticeDetailContract.Presenter presenter;
    @BindView(R.id.imgBackground)
    ImageView imgBackground;
    @BindView(R.id.tvPracticeName)
    TextView tvPracticeName;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.reviveTab)
    RevivePracticeProgressTab reviveTab;
    @BindView(R.id.vpSteps)
    CustomViewPager vpSteps;
    @BindView(R.id.tvPreviousStep)
    TextView tvPreviousStep;
    @BindView(R.id.rrPreviousStep)
    RelativeLayout rrPreviousStep;
    @BindView(R.id.tvNextStep)
    TextView tvNextStep;
    @BindView(R.id.rrNextStep)
    RelativeLayout rrNextStep;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.imgDisLike)
    ImageView imgDisLike;
    @BindView(R.id.imgLike)
    ImageView imgLike;

    @BindView(R.id.imgPrevious)
    ImageView imgPrevious;
    @BindView(R.id.imgNext)
    ImageView imgNext;
    @BindColor(R.color.green_button)
    int nextColor;
    @BindColor(R.color.practice_detail_back_color)
    int previousColor;
    @BindColor(R.color.practice_detail_inactive)
    int inactiveColor;

    @BindString(R.string.previous_button)
    String previousStr;
    @BindString(R.string.next_step_button)
    String nextStr;
    @BindString(R.string.common_finish)
    String finishStr;

    /**
     * Passed to the presenter's load and force calls; when false, showPractice takes pathId from
     * the practice's primary topic.
     */
    private boolean isStandalone;


    /**
     * Whether the practice has to be force-started before the step responses are submitted
     */
    private boolean isNeedForcePractice = true;
    /**
     * When true, the start page is the first step that has surveys, and the force-start is
     * skipped.
     */
    private boolean isFromSurvey = false;
    /**
     * Null until showPractice runs, which is why onStepValidityChanged checks it.
     */
    private Practice practice;
    public static final String IS_STANDALONE = "IS_STANDALONE";
    public static final String IS_FROM_SURVEY = "IS_FROM_SURVEY";
    public static final String PRACTICE_ID = "PRACTICE_ID";
    public static final String PATH_ID = "PATH_ID";
    /**
     * Set only by launchWithPath; without it path stays null and hasNextSuggestedPath is always
     * false.
     */
    public static final String PATH_DATA = "PATH_DATA";

    /**
     * The adapter wraps the same list object as fragments, so adapter.fragments and fragments hold
     * the same pages.
     */
    private StepFragmentPageAdapter adapter;
    private List<PracticeStepFragment> fragments;
    private int practiceId;
    /**
     * Read with getSerializableExtra, so it can be null when the caller passed none.
     */
    private Integer pathId;
    private Path path;
    private PracticeStep practiceStep;
    /**
     * Up to 8 steps the numbered tabs are fixed and fill the width; 9 or more switch to scrollable
     * tabs.
     */
    private static final int MAX_STEPS_SCROLLABLE=8;
    public  static final String NEED_CHECK_PATH_COMPLETED="CheckPathCompleted";
    public static final int NEED_CHECK_PATH_COMPLETED_CODE=99;
    /**
     * The boxed pathId goes in as a Serializable extra, so a null id survives the round trip; no
     * PATH_DATA is added, so the suggested-path flow stays off.
     */
    public static Intent createIntent(Context context, int practiceId, Integer pathId, boolean isStandalone, boolean isFromSurvey)
    {
        Intent intent=new Intent(context,PracticeDetailActivity.class);
        intent.putExtra(PracticeDetailActivity.PRACTICE_ID,practiceId);
        intent.putExtra(PracticeDetailActivity.PATH_ID,pathId);
        intent.putExtra(PracticeDetailActivity.IS_STANDALONE,isStandalone);
        intent.putExtra(PracticeDetailActivity.IS_FROM_SURVEY,isFromSurvey);
        return intent;
    }

    /**
     * The only launcher that passes the whole Path, which the suggested-path popups need; path
     * must be non-null because its id is read here.
     */
    public static void launchWithPath(Context context, int practiceId, Path path){
        Intent intent=new Intent(context,PracticeDetailActivity.class);
        intent.putExtra(PracticeDetailActivity.PRACTICE_ID,practiceId);
        intent.putExtra(PracticeDetailActivity.PATH_ID,path.getId());
        intent.putExtra(PracticeDetailActivity.IS_STANDALONE,false);
        intent.putExtra(PracticeDetailActivity.IS_FROM_SURVEY,false);
        intent.putExtra(PracticeDetailActivity.PATH_DATA,path);
        context.startActivity(intent);
    }
    public static void launchWithOptions(Context context, int practiceId, Integer id, boolean isStandalone, boolean isFromSurvey)
    {
       context.startActivity(createIntent(context,practiceId,id,isStandalone,isFromSurvey));
    }
    /**
     * Same as launchWithOptions with isFromSurvey fixed to false.
     */
    public static void launch(Context context, int practiceId, Integer id, boolean isStandalone)
    {
        context.startActivity(createIntent(context,practiceId,id,isStandalone,false));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_detail);
        ButterKnife.bind(this);

        // Set up MVP component
        this.presenter = new PracticeDetailPresenter(this);
        this.presenter.attachView(this);
        // Starts every creation assuming a force-start is needed; getStartStepIndex clears this
        // once the practice shows progress.
        isNeedForcePractice=true;
        // Must run before logPracticeView and loadPractice, which both use the practiceId it
        // reads.
        readIntentExtras();
        presenter.logPracticeView(practiceId);

        loadPractice();
    }

    /**
     * Shows the progress dialog before the request; the result comes back in showPractice.
     */
    private void loadPractice() {
        AMPProgressDialog.show(this);
        presenter.loadPractice(practiceId, isStandalone);
    }
    /**
     * True only for a REVIVE path that has suggestions and whose completed count is one below its
     * total, e.g. 4 of 5 done gives 4+1==5; the progress is the snapshot passed in the launch
     * extras.
     */
    private boolean hasNextSuggestedPath(){
        return path!=null && path.getType()== Path.Type.REVIVE && path.getProgress().getCompletedCount()+1==path.getProgress().getTotalCount() && path.getSuggestedPaths()!=null && path.getSuggestedPaths().isEmpty()==false;
    }
    /**
     * Runs 1000 ms after the completion popup is shown and picks between the path-completed popup
     * and returning RESULT_OK.
     */
    private void onCompletionPopupDismissed(){
        CompletionPopup.dismiss();
        if(hasNextSuggestedPath()){
            showPathCompletedPopup();
        }
        else{
            finishWithResult();
        }
    }

    private void finishWithResult(){
        setResult(Activity.RESULT_OK);
        finish();
    }
    /**
     * Opens the suggestion's detail screen and closes this one without setting a result.
     */
    private void openSuggestedPath(Path nextPath, View v){
        PathDetailActivity.launch(this,nextPath.getId());
        finish();
    }
    /**
     * Any dismissal of the path-completed popup leads to enrolling, so there is no branch for
     * declining.
     */
    private void onPathPopupDismissed(DialogInterface dialogInterface){
            enrollInSuggestedPath();
    }
    /**
     * Enrolls in the first suggestion only; the presenter replies through showProgramResult, which
     * reads the same first entry again.
     */
    private void enrollInSuggestedPath(){
        if(path.getSuggestedPaths()==null || path.getSuggestedPaths().isEmpty()){
            finishWithResult();
            return;
        }
        Path nextPath=path.getSuggestedPaths().get(0);
        int pathId=nextPath.getId();
        showProgressDialog();
        presenter.updateProgram(pathId);

    }
    public void showPathCompletedPopup(){
        //Show path completed popup, for pop up dismiss check onPathPopupDismissed
        PathCompletedPopup.showPathCompleted(this,path, this::onPathPopupDismissed);
    }
    private void readIntentExtras(){
        Intent intent= getIntent();
        // A missing practice id falls back to 0.
        practiceId=intent.getIntExtra(PRACTICE_ID,0);
        isStandalone=intent.getBooleanExtra(IS_STANDALONE,false);
        isFromSurvey=intent.getBooleanExtra(IS_FROM_SURVEY,false);
        pathId=(Integer)intent.getSerializableExtra(PATH_ID);
        path=(Path)intent.getSerializableExtra(PATH_DATA);

    }
    /**
     * Builds one fragment per step, each told its own index, then wires the pager, progress
     * display and bottom-bar updates.
     */
    private void setupSteps() {
        fragments = new ArrayList<>();

        // Also sets forceId and isNeedForcePractice as side effects, so it must run after practice
        // is set.
        int startIndex = getStartStepIndex();

        int index = 0;

        // Instantiate a ViewPager and a PagerAdapter.
        for (PracticeStep practiceStep : practice.getPracticeSteps()) {
            PracticeStepFragment fragment = PracticeStepFragment.newInstance(practiceStep, practiceId, pathId, index);
            fragments.add(fragment);
            index ++;
        }
        adapter = new StepFragmentPageAdapter(getSupportFragmentManager(), fragments);
        vpSteps.setAdapter(adapter);
        // A limit equal to the page count keeps every step fragment alive, so the validity and
        // list items of any page stay readable.
        vpSteps.setOffscreenPageLimit(fragments.size());
        reviveTab.setTotalStep(practice.getPracticeSteps().size());
        // Registered before setCurrentItem below, so jumping to a start page past 0 already
        // refreshes the buttons through onPageSelected.
        vpSteps.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

                // The first page has nowhere to go back to, so Previous is hidden and disabled.
                if (position==0){
                    rrPreviousStep.setVisibility(View.INVISIBLE);
                    rrPreviousStep.setEnabled(false);
                }
                else {
                    rrPreviousStep.setVisibility(View.VISIBLE);
                    rrPreviousStep.setEnabled(true);
                }
                // The last page shows the finish label instead of next, e.g. page index 4 of 5.
                if (position==fragments.size()-1){
                    tvNextStep.setText(finishStr);
                }
                else {
                    tvNextStep.setText(nextStr);
                }
                reviveTab.setCurrentStep(position);
                // A completed practice keeps Next in the active color on every page, whatever each
                // step's validity.
                boolean isCurrentPositionEnabled = practice.isCompleted() || fragments.get(position).isStepValid();
                updateNextButtonState(isCurrentPositionEnabled);
            }

        });

        // At a start index of 0 no selection event fires, which is why showPractice calls
        // updateBottomBar afterwards.
        vpSteps.setCurrentItem(startIndex);


        // REVIVE practices show the custom step progress; all others get numbered tabs that mirror
        // the pager.
        if (practice.getPrimaryTopic() != null && practice.getPrimaryTopic().getType()== Path.Type.REVIVE){
            reviveTab.setVisibility(View.VISIBLE);
            reviveTab.setCurrentStep(startIndex);
        } else {

            if(practice.getPracticeSteps().size()<=MAX_STEPS_SCROLLABLE){
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
                tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            }
            else{
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setupWithViewPager(vpSteps);
            // Tabs are made non-clickable, so steps can only be changed with the Previous and Next
            // buttons.
            UiUtil.setTabsClickable(tabLayout,false);
        }


    }

    private void refreshHeader() {
        //practice header image
            PicassoManager.loadCroppedWithPlaceholder(practice.getImageUrl(), imgBackground, R.drawable.placeholder_practice_d, UiUtil.getScreenWidth(), (int)getResources().getDimension(R.dimen.detail_header_height));

        tvPracticeName.setText(practice.getName());
    }

    @Override
    public void showPractice(Practice practice) {

        this.practice = practice;

        setupSteps();
        refreshHeader();
        // Needed because setCurrentItem does not fire onPageSelected when the start page is 0.
        updateBottomBar();
        llBottom.setVisibility(View.VISIBLE);


        // Only non-standalone practices take their pathId from the primary topic, and only when
        // one exists.
        if (isStandalone == false && practice.getPrimaryTopic() != null)
            pathId = practice.getPrimaryTopic().getId();
    }

    @Override
    public void showRatingResult(boolean isSuccess, int rating) {
        // A failed rating leaves both icons as they were.
        if (!isSuccess){
            return;
        }

        // The chosen icon turns fully opaque and disabled so it can't be sent twice, while the
        // other is dimmed to half and re-enabled; values other than 1 and -1 change nothing.
        switch (rating) {
            case 1:
                imgLike.setAlpha(1f);
                imgLike.setEnabled(false);
                imgDisLike.setEnabled(true);
                imgDisLike.setAlpha(0.5f);
                break;
            case -1:
                imgDisLike.setAlpha(1f);
                imgDisLike.setEnabled(false);
                imgLike.setEnabled(true);
                imgLike.setAlpha(0.5f);
                break;
        }
    }

    @Override
    public void onStopHook() {

    }

    @Override
    public void showForcePracticeResult(boolean isSuccess, int forceId) {
        if(isSuccess){
            this.forceId=forceId;
            // Later submissions in this screen go straight to completePractice with the stored id.
            isNeedForcePractice=false;
            AMPProgressDialog.show(this);
            // Submits the page that triggered the force-start, so a single Next click can cost two
            // presenter round trips.
            presenter.completePractice(this.forceId,collectStepResponses());

        }
    }

    @Override
    public void showPracticeCompleteResult(boolean isSuccess) {
        // The submitted step is counted done, so a next click on it just pages forward. Position is
        // read before advancing, and the end-of-practice flow runs only when the submitted step was
        // the last one. Coach users go through the incentive lookup. Everyone
        // else sees a completion popup whose dismissal runs 1000 ms later.
        if (isSuccess) {
            practice.advanceProgress();
            int position=vpSteps.getCurrentItem();
            // ViewPager clamps an index past the end to the last page, so with 3 pages a submit on
            // index 2 stays on index 2 and the check below starts the end flow.
            if(position<fragments.size()){
                vpSteps.setCurrentItem(position+1);
            }
            if (position==fragments.size()-1)
            {
                User user= SharedDataManager.getInstance().getUser().getValue();
                if(user.isCoachUser()){
                    // Coach users finish through showIncentivize, not the completion popup.
                    presenter.loadIncentivize(practiceId);
                }
                else {
                    CompletionPopup.show(this, getString(R.string.practice_completion_desc));
                    new Handler().postDelayed(this::onCompletionPopupDismissed,1000);
                }
            }
        }

    }

    /**
     * Shows the points popup only when points are above zero and finishes when it closes; null or
     * zero points finish at once.
     */
    @Override
    public void showIncentivize(HPContentIncentivize hpContentIncentivize) {
        if(hpContentIncentivize!=null && hpContentIncentivize.getPoints()>0){
            IncentivizePopup.show(this,new IncentivizeConfig(hpContentIncentivize.getPoints(),hpContentIncentivize.getTotalPoint(),
                    IncentivizeConfig.Type.PRACTICE,"",practice.getName()), this::finishWithResult);
        }
        else{
            finishWithResult();
        }
    }

    /**
     * A submission is sent only when the current page's position is at or past the completed count
     * and the practice is not finished; otherwise the click only pages forward.
     */
    @OnClick(R.id.rrNextStep)
    public void nextStepClick() {

        UiUtil.hideKeyboard(this);

        // Null until showPractice has built the pages, so early clicks are ignored.
        if (adapter == null)
            return;

        int position = vpSteps.getCurrentItem();

        PracticeStepFragment fragment = (PracticeStepFragment) adapter.getItem(position);

        if (fragment == null) {
            practiceStep = null;
            return;
        }


        // A completed practice skips step validation, so its pages can be browsed freely.
        if (fragment.validateStep(true) || practice.isCompleted()) {

            practiceStep = fragment.getPracticeStep();

            // Finishing a completed practice on its last page closes the screen without setting a
            // result.
            if (practice.isCompleted() && (fragments.size() - 1) == position) {
                finish();
                return;
            }

            // With 2 steps done, a Next on index 2 submits it, while a Next on index 1 only moves
            // forward.
            if ((position >= practice.getCompletedCount()) && !practice.isCompleted()) {
                AMPProgressDialog.show(this);
                // The first submission in a practice with no progress force-starts it;
                // showForcePracticeResult then submits the step.
                if(isNeedForcePractice){
                    presenter.forcePractice(practiceId,this.isStandalone);
                }
                else{
                    presenter.completePractice(forceId,collectStepResponses());
                }
            } else {
                if(position<fragments.size()){
                    vpSteps.setCurrentItem(position+1);
                }
            }
        }
    }
    /**
     * Gathers the current page's resources, survey responses and filled variables into one
     * Variable for completePractice; a page with no list items yields an empty one.
     */
    private Variable collectStepResponses() {
        List<PracticeStepListItem> stepItems = fragments.get(vpSteps.getCurrentItem()).getListItems();
        Variable variable = new Variable();

        if (stepItems == null)
            return variable;

        List contents = new ArrayList<>();
        List<SurveyQuestionResponse> surveyQuestionAnswers = new ArrayList<>();

        int rating = 0;
        // Bounds-checked against the adapter's list, which holds the same fragments; without a
        // match the rating stays 0 and is not copied onto responses.
        if(adapter!=null && adapter.fragments!=null && vpSteps.getCurrentItem()<adapter.fragments.size()) {
            rating = adapter.fragments.get(vpSteps.getCurrentItem()).getPracticeStep().getRating();
        }
        for (PracticeStepListItem stepItem : stepItems) {
            if (stepItem.getResource() != null)
                contents.add(stepItem.getResource());
            if (stepItem.getSurveyQuestion() != null) {
                // Required visible questions that have no answer are marked highlighted, but their
                // default responses are still collected.
                if (stepItem.getSurveyQuestion().isVisible() && stepItem.getSurveyQuestion().isRequired() && !stepItem.getSurveyQuestion().hasAnswerValue())
                    stepItem.getSurveyQuestion().setHighlighted(true);
                SurveyQuestionResponse response = stepItem.getSurveyQuestion().buildDefaultResponse();
                if (response != null){
                    // Only a positive step rating is copied onto each response; 0 or below leaves
                    // the response's rating as built.
                    if(rating>0){
                        response.setRating(rating);
                    }
                    surveyQuestionAnswers.add(response);
                }

            }
            // Variables without a value are left out, so empty inputs are not sent.
            if (stepItem.getVariable() != null && stepItem.getVariable().hasValue()) {
                variable.addVariable(stepItem.getVariable());
            }
        }
        variable.setContents(contents);
        variable.setSurveyQuestionResponses(surveyQuestionAnswers);
        return variable;
    }
    @OnClick({R.id.imgDisLike, R.id.imgLike})
    public void onClick(View view) {
        // Like sends 1 and dislike sends -1; showRatingResult updates the icons once the presenter
        // replies.
        switch (view.getId()) {
            case R.id.imgLike:
                presenter.ratePractice(practiceId, 1);
                break;
            case R.id.imgDisLike:
                presenter.ratePractice(practiceId, -1);
                break;
        }
    }
    /**
     * Used after loading; page changes update the same controls through onPageSelected.
     */
    public void updateBottomBar()
    {
        boolean isFinal = vpSteps.getCurrentItem() == fragments.size() - 1;
        boolean isEnable = practice.isCompleted() || fragments.get(vpSteps.getCurrentItem()).isStepValid();
        // Previous is enabled only once at least one step is done; onPageSelected later sets it by
        // position instead.
        rrPreviousStep.setEnabled(practice.getCompletedCount() > 0);
        if (isFinal) {
            tvNextStep.setText(finishStr);
        } else {
            tvNextStep.setText(nextStr);
        }
        updateNextButtonState(isEnable);
    }

    @OnClick(R.id.rrPreviousStep)
    public void previousStepClick() {
        UiUtil.hideKeyboard(this);
        int position = vpSteps.getCurrentItem();
        if(position > 0) {
            vpSteps.setCurrentItem(position - 1);
        }
    }
    /**
     * Changes only the colors, never the enabled state, so Next stays clickable and nextStepClick
     * validates again.
     */
    public void updateNextButtonState(boolean isButtonEnabled) {
        if (isButtonEnabled) {

            rrNextStep.setBackgroundColor(nextColor);
            llBottom.setBackgroundColor(nextColor);

        }
        else {
            rrNextStep.setBackgroundColor(inactiveColor);
            llBottom.setBackgroundColor(inactiveColor);
        }
    }

    /**
     * Updates from pages other than the current one are ignored, and nothing changes until
     * practice has loaded.
     */
    public void onStepValidityChanged(boolean isValid, int position) {
        if (position == vpSteps.getCurrentItem()) {
            if (practice != null)
                updateNextButtonState(isValid || practice.isCompleted());
        }
    }

    /**
     * Picks the first page to show: from a survey, the first step with surveys; otherwise the
     * completed count, or 0 for a completed practice.
     */
    private int getStartStepIndex() {
        int startStepIndex = -1;
        // Coming from a survey, open the first step that already holds survey data
        if (isFromSurvey) {

            isNeedForcePractice=false;
            // With surveys on steps 2 and 4, the loop stops at i = 2 and that page opens; with
            // none, it falls through to the progress-based start.
            for (int i=0;  i < practice.getPracticeSteps().size(); i++) {
                PracticeStep step = practice.getPracticeSteps().get(i);
                if (step.getSurveys() != null && step.getSurveys().isEmpty() == false) {
                    startStepIndex = i;
                    break;
                }
            }
        }


        if (startStepIndex > -1)
            return startStepIndex;

       int forcePractice= practice.getCompletedCount();
        // Any recorded progress means an active practice already exists, so its id is reused and
        // no force-start is needed.
        if(forcePractice>0){
           forceId= practice.getActivePractice().getId();
            isNeedForcePractice=false;
        }
        // A completed practice reopens at its first page so it can be reviewed from the start.
        if (practice.isCompleted()){
            return 0;
        }
        // With 2 of 5 steps done this returns 2, the first unfinished step.
        return  forcePractice;
    }
    /**
     * Id passed to completePractice; set from the active practice or from a successful
     * force-start.
     */
    private int forceId;

    @Override
    public void showActivityIndicatorOnUiThread() {
        super.showActivityIndicatorOnUiThread();
    }

    @Override
    public void hideActivityIndicatorOnUiThread() {
        super.hideActivityIndicatorOnUiThread();
    }

    /**
     * On success shows an enroll dialog naming the finished and the suggested path; if the dialog
     * can't be built, or the request failed, the screen returns RESULT_OK instead.
     */
    @Override
    public void showProgramResult(boolean isSuccess) {
        if(isSuccess){

            AlertDialog alertDialog=DialogBuilder.createDialog(this, R.layout.revive_completed_popup,true);
            if(alertDialog!=null)
            {
                TextView tvTitle=alertDialog.findViewById(R.id.tvTitle);
                TextView tvPathName=alertDialog.findViewById(R.id.tvSuggestionPathName);
                Button btnOpenSuggestedPath=alertDialog.findViewById(R.id.btnOpenPath);
                Path nextPath=path.getSuggestedPaths().get(0);
                // The {0} placeholder in each string is replaced by plain text substitution with a
                // path name.
                tvTitle.setText(getString(R.string.path_suggestion_enroll_title_popup).replace("{0}",path.getName()));
                tvPathName.setText(nextPath.getName());
                btnOpenSuggestedPath.setText(getString(R.string.path_suggestion_enroll_button_popup).replace("{0}",nextPath.getName()));
                btnOpenSuggestedPath.setOnClickListener((v)->{this.openSuggestedPath(nextPath,v);});
                alertDialog.show();
            }
            else{
                finishWithResult();
            }

        }
        else {
            finishWithResult();
        }
    }

    /**
     * Returns the prebuilt fragment instances instead of creating new ones, which nextStepClick
     * relies on when it casts getItem's result.
     */
    private class StepFragmentPageAdapter extends FragmentStatePagerAdapter {
        private List<PracticeStepFragment> fragments;
        StepFragmentPageAdapter(FragmentManager fragmentManager, List<PracticeStepFragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles are 1-based, so page 0 shows "1".
            return String.valueOf(position + 1);
        }
    }
}
