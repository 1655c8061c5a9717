/*
 * Shows one practice step as a RecyclerView list of items built by the presenter, and tracks
 * whether every required item in it is done. Clicks from the adapter either edit the shared item
 * list directly, or record progressingPosition and start another screen for a result.
 * onActivityResult then writes that result into the item at the recorded position, redraws the row
 * and re-checks the step. After each change, updateNextButton reports the step's validity and
 * order to the hosting V2PracticeDetailActivity. Arguments arrive through newInstance and are read
 * in onCreate; the presenter is made in onCreateView, and the items and adapter are built in
 * onViewCreated, in that order.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.feature_v2.utils.WebViewActivityV2;
import com.drarirel.amp.features.detail.habit.HabitDetailActivity;
import com.drarirel.amp.features.detail.utils.ResourceViewerActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.helper.LocationHelper;
import com.drarirel.amp.listitem.PracticeStepListItem;
import com.drarirel.amp.listitem.ValidationListItem;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.PracticeStep;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.schema.ShippingAddress;
import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.uicomponent.PracticeValidationSheetDialog;
import com.drarirel.amp.utils.ConditionParser.ConditionRunner;
import com.drarirel.amp.utils.PlacesUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;

import java.util.ArrayList;
import java.util.List;

public class V2PracticeStepFragment extends BaseFragment implements V2PracticeStepContract.View {
    private static final int SCALE_TAKE_MEASUREMENT = 1003;
    /**
     * Request code for the full survey web view; a RESULT_OK reply marks the stored survey
     * completed.
     */
    private static final int VIEW_FULL_SURVEY_REQUEST_CODE = 1001;
    /**
     * Request code for the habit detail screen; its RESULT_OK reply may carry the activated habit
     * under EXTRA_ACTIVE_HABIT.
     */
    private static final int VIEW_HABIT_REQUEST_CODE = 1000;
    // To identify place autocomplete result
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1004;
    /**
     * Bundle keys: the keys from PRACTICE_STEP through STEP_ORDER carry newInstance arguments,
     * while SURVEY_DATA and PROGRESSING_POSITION keep the pending survey and row across
     * recreation.
     */
    private static final String PRACTICE_STEP = "PRACTICE_STEP";
    private static final String PRACTICE_ID = "PRACTICE_ID";
    private static final String PRACTICE_TITLE = "PRACTICE_TITLE";
    private static final String PRACTICE_STANDALONE = "PRACTICE_STANDALONE";
    private static final String PRACTICE_ORDER = "PRACTICE_ORDER";
    private static final String PATH_ID = "PATH_ID";
    private static final String STEP_ORDER = "STEP_ORDER";
    private static final String SURVEY_DATA = "SURVEY_DATA";
    private static final String PROGRESSING_POSITION = "PROGRESSING_POSITION";
    /**
     * Extra key under which the habit detail screen returns the activated habit.
     */
    public static final String EXTRA_ACTIVE_HABIT = "ACTIVE_HABIT";
    private static final int SYNC_SCALE_REQUEST = 1002;
    /**
     * Step shown by this fragment, deserialized from the arguments in onCreate.
     */
    private PracticeStep practiceStep;
    @BindView(R.id.rvPracticeContent)
    RecyclerView rvPracticeContent;
    @BindView(R.id.mainView)
    LinearLayout mainView;
    private V2PracticeStepAdapter adapter;

    /**
     * Index into data of the item whose launched screen is still pending; click callbacks set it
     * before a launch and onActivityResult reads it when the result arrives.
     */
    private int progressingPosition = 0;
    /**
     * Index of the clicked habit inside that item's habit list, set together with
     * progressingPosition in onHabitClick.
     */
    private int progressingChildPosition = 0;
    private boolean isCompleted;
    /**
     * Tab last chosen in the adapter, or first set through setSelectedTab; once it is set, it
     * takes priority in setSelectedTab.
     */
    private V2PracticeDetailActivity.V2PracticeTabIndex v2TabIndex;
    /**
     * Items built by the presenter in onViewCreated; the adapter holds this same list, so edits to
     * its items show after a notify call.
     */
    private List<PracticeStepListItem> data;


    private V2PracticeStepContract.Presenter presenter;
    private V2PracticeStepFragmentInterface fragmentInterface;

    /**
     * Survey opened last, kept so the full-survey result can mark it completed; it is saved in the
     * instance state.
     */
    private Survey surveyData;
    private int stepOrder;
    private Integer practiceId;

    private String practiceTitle;

    private boolean practiceStandAlone;

    private Integer practiceOrder;
    private Integer pathId;

    @Override
    public void setStepsEnabled(boolean enabled) {
        // A false value changes nothing; true marks the survey of the pending item completed,
        // redraws that row and re-checks the step.
        if(enabled) {
            PracticeStepListItem currentListItem = data.get(progressingPosition);
            currentListItem.getSurvey().setCompleted(true);

            adapter.notifyItemChanged(progressingPosition);
            updateNextButton();
        }
    }

    /**
     * Replaces the entry at progressingChildPosition in the pending item's habit list, so both
     * positions must still point at the habit that was clicked.
     */
    public void onHabitActivated(Habit habit) {
        if(habit != null) {
            //mark habit as active
            habit.setActive(true);
            habit.setActiveId(habit.getId());

            //replace the habit in the current list item
            PracticeStepListItem currentListItem = data.get(progressingPosition);
            currentListItem.getHabits().set(progressingChildPosition, habit);

            adapter.notifyItemChanged(progressingPosition);
            updateNextButton();
        }
    }

    /**
     * Silent check used for the next button; nothing is marked and no sheet is shown.
     */
    public boolean isStepValid() {
        return validateStep(false);
    }

    /**
     * Counts every failing check rather than every failing item, so an item that fails two checks
     * adds two; returns false while data is still null, before onViewCreated has built it. With
     * markInvalid, a failing step shows the marked checks in the validation sheet.
     */
    public boolean validateStep(boolean markInvalid) {

        if (data == null)
            return false;

        int invalidCount = 0;
        // Summary list in which failing types are marked and which the validation sheet displays.
        ArrayList<ValidationListItem> validationResults = presenter.buildStepItems(practiceStep);


        for (PracticeStepListItem item : data) {
            // Stays UN_KNOW while the item passes, and each failing check overwrites it, so only
            // an item's last failing check is marked. Example: an item with an unanswered required
            // question and an incomplete required survey adds two to invalidCount but marks only
            // the SURVEY entry.
            ValidationListItem.Type errorType = ValidationListItem.Type.UN_KNOW;

            // Check question item
            if (item.getQuestion() != null)
                if (item.getQuestion().isRequired() && !item.getQuestion().hasAnswerValue()
                        && item.getQuestion().isVisible() && item.getQuestion().isVisible()) {
                    // Reached only for a question that is required, unanswered and visible; hidden
                    // questions never block the step.
                    errorType = ValidationListItem.Type.QUESTION;
                    invalidCount++;
                }

            // Check survey item
            if (item.getSurvey() != null)
                if (item.getSurvey().isRequired() && !item.getSurvey().isCompleted()) {
                    errorType = ValidationListItem.Type.SURVEY;
                    invalidCount++;
                }

            //check shipping address
            if (item.getContentType() == PracticeStepListItem.ContentType.REVIVE_SHIPPING_ADDRESS) {
                // Shipping address items need a non-null address here, since it is read without a
                // check.
                if (!item.getShippingAddress().isAddressComplete()) {
                    errorType = ValidationListItem.Type.SHIPPING_ADDRESS;
                    invalidCount++;
                }
            }

            //sync scale
            if (item.getContentType() == PracticeStepListItem.ContentType.SYNC_SCALE) {
                // A missing sync state fails the same way as an unsynced one.
                if (item.getSyncScale() == null || !item.getSyncScale().isSynced()) {
                    errorType = ValidationListItem.Type.SYNC_SCALE;
                    invalidCount++;
                }

            }

            //check scale measure
            if (item.getContentType() == PracticeStepListItem.ContentType.SCALE_TAKE_MEASUREMENT) {
                if (item.getMeasurement() == null) {
                    errorType = ValidationListItem.Type.SCALE_TAKE_MEASUREMENT;
                    invalidCount++;
                }
            }

            if (errorType != ValidationListItem.Type.UN_KNOW) {
                if (markInvalid) {
                    markValidationError(validationResults, errorType);
                }
            }
        }
        // The sheet appears only when it was asked for and at least one check failed.
        if (markInvalid && invalidCount > 0) {
            PracticeValidationSheetDialog.newInstance(validationResults).show(getFragmentManager(), null);
        }
        // Valid only when no check failed, so a step with no items counts as valid.
        return invalidCount == 0;
    }

    @Override
    public void showSurvey(SurveyLink surveyData) {
        // The suffix starts with '&', so it extends a query string the survey URL already has; the
        // reply comes back under VIEW_FULL_SURVEY_REQUEST_CODE.
        String mSurveyUrl = surveyData.getSurveyUrl().concat("&platform=android_webview");
        WebViewActivity.openPracticeStepSurveyFromFragment(this, mSurveyUrl, VIEW_FULL_SURVEY_REQUEST_CODE);
    }

    /**
     * Flags the first summary entry of the given type as invalid and adds one to its error count;
     * if no entry has that type, the list comes back unchanged.
     */
    private static ArrayList markValidationError(ArrayList<ValidationListItem> validationResults, ValidationListItem.Type type) {
        for (ValidationListItem item : validationResults) {
            if (item.getType() == type) {
                item.setValid(false);
                item.setErrorCount(item.getErrorCount() + 1);
                break;
            }
        }
        return validationResults;
    }

    private void setupRecyclerView() {
        // Each row gets size_16 side margins and a size_40 bottom gap, except for the first two
        // rows, resource rows and scale rows, which are set below.
        rvPracticeContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int bottomSpace = (int) getContext().getResources().getDimension(R.dimen.size_40);
                int leftRightSpace = (int) getContext().getResources().getDimension(R.dimen.size_16);
                outRect.bottom = bottomSpace;

                outRect.right = leftRightSpace;
                outRect.left = leftRightSpace;

                int position = parent.getChildAdapterPosition(view);
                // The first row spans the full width and has a smaller size_24 gap below it.
                if (position == 0) {
                    outRect.right = 0;
                    outRect.left = 0;

                    outRect.bottom = (int) getContext().getResources().getDimension(R.dimen.size_24);
                } else if (position == 1) {

                    // The second row keeps its side margins but has only a size_16 gap below it.
                    outRect.bottom = (int) getContext().getResources().getDimension(R.dimen.size_16);
                } else if (parent.findViewHolderForLayoutPosition(position) instanceof V2PracticeStepAdapter.StepResourcesViewHolder) {

                    // pull resource items up against the previous item
                    outRect.top = -1 * leftRightSpace;
                }
                // Runs after the position cases, so a scale measurement row loses its side margins
                // wherever it sits, even at position 1.
                if (data.get(position).getContentType() == PracticeStepListItem.ContentType.SCALE_TAKE_MEASUREMENT) {
                    outRect.right = 0;
                    outRect.left = 0;
                }

            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvPracticeContent.setLayoutManager(linearLayoutManager);

        // The adapter gets the same data list; the callbacks below edit items in place and call
        // updateNextButton, so the host's next button follows each change.
        adapter = new V2PracticeStepAdapter(getContext(), data, new V2PracticeStepAdapter.PracticeStepOnItemClick() {
            private void refreshAdapter() {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onShippingAddressChanged(ShippingAddress address, int position) {
                // Only shipping address steps accept the change, and only on items that already
                // hold an address.
                if (practiceStep.getStepType() == PracticeStep.StepType.shipping_address) {
                    PracticeStepListItem item = data.get(position);
                    if (item.getShippingAddress() != null) {
                        item.setShippingAddress(address);
                        updateNextButton();
                    }
                }
            }

            @Override
            public void onScheduleCoachingClick(String url) {
                WebViewActivity.openCoreFeatureWebView(V2PracticeStepFragment.this.getContext(), getResources().getString(R.string.coaching_scheduler), url, false);
            }

            @Override
            public void onHabitClick(Habit habit, int position, int parentPosition) {
                // Both positions are kept so that onHabitActivated can replace this exact habit
                // when the detail screen returns.
                progressingPosition = parentPosition;
                progressingChildPosition = position;
                // Active habits open by their active id, and all others by their own id.
                int habitActiveId = habit.isActive() ? habit.getActiveId() : habit.getId();
                HabitDetailActivity.startFromFragment(V2PracticeStepFragment.this,
                        habitActiveId,
                        practiceId,
                        pathId,
                        habit.isActive(),
                        VIEW_HABIT_REQUEST_CODE);
            }

            @Override
            public void onPracticeClose() {
                getActivity().finish();
            }

            @Override
            public void onResourceClick(Resource resource) {
                // Web links open in the in-app web view with click tracking when flagged to, and
                // in the titled web view otherwise. The two scheduler types open their scheduler
                // URL, the video types open the viewer with tracking, and any other type opens the
                // plain viewer.
                switch (resource.getType()) {
                    case WEB:
                        if (resource.isOpenInApp()) {
                            WebViewActivityV2.launch(getContext(), "", resource.getUrl(), true);
                            EventTrackerManager.trackWebLinkClicked(resource, EventTrackerConstant.EventCategory.PRACTICE.getValue(), practiceTitle);
                        } else {
                            WebViewActivity.openWebView(getContext(), resource.getTitle(), resource.getUrl());
                        }
                        break;
                    case DOCUMENT:
                        WebViewActivity.openWebView(getContext(), resource.getTitle(), resource.getUrl());
                        break;
                    case TYPE_WELLMETRICS_SCHEDULER:
                        WebViewActivity.openWebView(getContext(), ResourceUtils.getString(R.string.wellmetrics_scheduler), resource.getSchedulerUrl());
                        break;
                    case TYPE_COACHING_SCHEDULER:
                        WebViewActivity.openWebView(getContext(), ResourceUtils.getString(R.string.coaching_scheduler), resource.getSchedulerUrl());
                        break;
                    case VIMEO:
                    case YOUTUBE:
                    case LES_MILLS:
                        ResourceViewerActivity.startWithTracking(getContext(), resource, EventTrackerConstant.EventCategory.PRACTICE.getValue(), practiceTitle);
                        break;
                    default:
                        ResourceViewerActivity.start(getContext(), resource);
                        break;
                }
            }

            @Override
            public void onSurveyClick(Survey survey, int position) {
                progressingPosition = position;
                // Kept with the position, so the full-survey result can mark this survey completed
                // in the same row.
                surveyData = survey;
                presenter.goToStep(survey.getSurveyId());

            }

            @Override
            public void onHeartBeatAnswered(Question question) {

            }

            @Override
            public void onHeartBeatSkipped(Question question) {
                //check and apply survey questions display conditions for activate
                List<Survey> surveyData = practiceStep.getSurveys();
                // Only surveys not yet completed that contain the skipped question have their
                // display conditions run again.
                if (surveyData != null) {
                    for (Survey survey : surveyData) {
                        if (!survey.isCompleted() && survey.getQuestions().contains(question)) {
                            //question is included in other Survey questions
                            //so update survey question's display conditions
                            ConditionRunner.applyConditions(survey.getQuestions());
                        }
                    }
                }

                // The full refresh is posted to the handler's queue, so it runs after this
                // callback returns rather than during it.
                new Handler().post(this::refreshAdapter);
                updateNextButton();
            }

            @Override
            public void onSyncScaleClick(int position) {
                // Records the row that started the scale sync.
                progressingPosition = position;
            }

            @Override
            public void onInputChanged(int position, String input, boolean isValid) {
                // Stores both the text and the validity from the input row before re-checking the
                // step.
                data.get(position).getInput().setValue(input);
                data.get(position).getInput().setValid(isValid);
                updateNextButton();
            }

            @Override
            public void onTrackEvent(EventTrackerConstant.EventConstant event) {
                if (fragmentInterface != null) {
                    fragmentInterface.onTrackEvent(event);
                }
            }

            @Override
            public void onShippingAddressCancelled(int position) {
                // Records the row, so that the place chosen in autocomplete fills that row's
                // address.
                progressingPosition = position;
                Intent intent = PlacesUtils.createIntent(getActivity());
                startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
            }

            @Override
            public void onTabChanged(V2PracticeDetailActivity.V2PracticeTabIndex tabIndex) {
                if (fragmentInterface != null) {
                    // The tab is recorded only when an interface is attached; setSelectedTab then
                    // prefers it.
                    V2PracticeStepFragment.this.v2TabIndex =tabIndex;
                    fragmentInterface.onTabChanged(tabIndex);
                }
            }
        });

        rvPracticeContent.setAdapter(adapter);


    }

    // newInstance constructor for creating fragment with arguments
    public static V2PracticeStepFragment newInstance(PracticeStep practiceStep,
                                                     Integer practiceId,
                                                     String practiceTitle,
                                                     boolean practiceStandAlone,
                                                     int practiceOrder, Integer pathId,
                                                     int stepOrder, V2PracticeStepFragmentInterface fragmentInterface) {
        V2PracticeStepFragment fragmentFirst = new V2PracticeStepFragment();
        // The interface is set on the instance rather than stored in the arguments, and its
        // callers check it for null.
        fragmentFirst.setFragmentInterface(fragmentInterface);
        Bundle args = new Bundle();
        // Values are stored under the keys read back in onCreate; practiceId and pathId go in as
        // Serializable, so a null Integer passes through.
        args.putSerializable(PRACTICE_STEP, practiceStep);
        args.putSerializable(PRACTICE_ID, practiceId);
        args.putString(PRACTICE_TITLE, practiceTitle);
        args.putBoolean(PRACTICE_STANDALONE, practiceStandAlone);
        args.putInt(PRACTICE_ORDER, practiceOrder);
        args.putInt(STEP_ORDER, stepOrder);
        args.putSerializable(PATH_ID, pathId);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    private void updateNextButton() {
        // Reports only when hosted by V2PracticeDetailActivity; the host gets the silent validity
        // and this step's order.
        if (getContext() instanceof V2PracticeDetailActivity) {
            ((V2PracticeDetailActivity) getContext()).updateNextButtonForStep(isStepValid(), stepOrder);
        }
    }

    public List copyData() {
        // Shallow copy: the new list holds the same item objects.
        return new ArrayList(data);
    }

    public PracticeStep getPracticeStep() {
        return practiceStep;
    }

    public void setFragmentInterface(V2PracticeStepFragmentInterface fragmentInterface) {
        this.fragmentInterface = fragmentInterface;
    }

    public void setSelectedTab(V2PracticeDetailActivity.V2PracticeTabIndex index) {
        // Ignored until onViewCreated has built the adapter.
        if (adapter == null)
            return;
        // A tab that is already recorded wins over the requested index; otherwise the index is
        // adopted and reported to the interface.
        if (v2TabIndex != null) {
            adapter.updateSelectedTab(v2TabIndex);
        } else {
            v2TabIndex = index;
            if (fragmentInterface != null) {
                fragmentInterface.onTabChanged(index);
            }
            adapter.updateSelectedTab(index);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case VIEW_HABIT_REQUEST_CODE:
                    if (data != null) {
                        Habit activeHabit = (Habit) data.getSerializableExtra(EXTRA_ACTIVE_HABIT);
                        if (activeHabit != null) {
                            onHabitActivated(activeHabit);
                        }

                    }
                    // The habit case returns here whether or not a habit came back.
                    return;
                case VIEW_FULL_SURVEY_REQUEST_CODE:
                    //here is the result code of survey, it has been completed
                    //set survey type item as completed
                    surveyData.setCompleted(true);
                    this.data.get(progressingPosition).setSurvey(surveyData);
                    adapter.notifyItemChanged(progressingPosition);
                    updateNextButton();
                    break;
                case PLACE_AUTOCOMPLETE_REQUEST_CODE:
                    // Reads the chosen place, then turns its coordinates into an address; if no
                    // address comes back, the row is left as it is.
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    if (place != null) {
                        //get user address
                        ShippingAddress shippingAddress = LocationHelper.reverseGeocode(
                                getContext(),
                                place.getLatLng().latitude,
                                place.getLatLng().longitude);

                        if (shippingAddress != null) {
                            this.data.get(progressingPosition).setShippingAddress(shippingAddress);
                            adapter.notifyItemChanged(progressingPosition);
                            updateNextButton();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Arguments written by newInstance; practiceOrder and stepOrder fall back to 0 when
            // absent.
            practiceStep = (PracticeStep) getArguments().getSerializable(PRACTICE_STEP);
            stepOrder = getArguments().getInt(STEP_ORDER, 0);
            practiceId = (Integer) getArguments().getSerializable(PRACTICE_ID);
            practiceTitle = getArguments().getString(PRACTICE_TITLE);
            practiceStandAlone = getArguments().getBoolean(PRACTICE_STANDALONE);
            practiceOrder = getArguments().getInt(PRACTICE_ORDER);
            pathId = (Integer) getArguments().getSerializable(PATH_ID);
        }
        // Restores the pending survey and row, so a survey result that arrives after recreation
        // still finds its target.
        if (savedInstanceState != null) {
            surveyData = (Survey) savedInstanceState.getSerializable(SURVEY_DATA);
            progressingPosition = savedInstanceState.getInt(PROGRESSING_POSITION, 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(SURVEY_DATA, surveyData);
        outState.putInt(PROGRESSING_POSITION, progressingPosition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds the views and creates the presenter, which onViewCreated needs to build the items.
        View mRootView = inflater.inflate(R.layout.fragment_path_step, container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        presenter = new V2PracticeStepPresenter(getContext());
        presenter.attachView(this);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //build items
        this.data = presenter.buildSteps(practiceTitle, practiceStandAlone, practiceOrder, practiceStep);
        // Items must exist before this call, because the adapter and the item decoration both read
        // data.
        setupRecyclerView();
    }

}
