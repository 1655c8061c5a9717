/*
 * Shows one step of a practice as a list and tracks whether the step is complete. The step,
 * practice id, path id and order arrive as fragment arguments, and the presenter turns the step
 * into PracticeStepListItem rows that the adapter displays. Adapter callbacks and activity results
 * edit the row at progressingPosition, then re-run validation and report the outcome and step
 * order to a hosting PracticeDetailActivity. validateStep counts unfinished inputs, questions,
 * surveys, addresses, scale syncs and measurements, and can show a sheet that lists them.
 */
package com.drarirel.amp.features.detail.practice;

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
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.features.detail.habit.HabitDetailActivity;
import com.drarirel.amp.features.detail.utils.ResourceViewerActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.helper.LocationHelper;
import com.drarirel.amp.listitem.PracticeStepListItem;
import com.drarirel.amp.listitem.ValidationListItem;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.PracticeStep;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.schema.ShippingAddress;
import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.uicomponent.PracticeValidationSheetDialog;
import com.drarirel.amp.utils.ConditionParser.ConditionRunner;
import com.drarirel.amp.utils.PlacesUtils;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;

import java.util.ArrayList;
import java.util.List;

public class PracticeStepFragment extends BaseFragment implements PracticeStepContract.View {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String PRACTICE_STEP = "PRACTICE_STEP";
    private static final String PRACTICE_ID = "PRACTICE_ID";
    private static final String PATH_ID = "PATH_ID";
    private static final String STEP_ORDER = "STEP_ORDER";
    /**
     * Request codes matched in onActivityResult to route each returning activity.
     */
    private static final int VIEW_HABIT_REQUEST_CODE = 1000;
    private static final int VIEW_FULL_SURVEY_REQUEST_CODE = 1001;
    private static final int SYNC_SCALE_REQUEST = 1002;
    private static final int SCALE_TAKE_MEASUREMENT = 1003;
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1004;

    @BindView(R.id.rvPracticeContent)
    RecyclerView rvPracticeContent;
    @BindView(R.id.mainView)
    LinearLayout mainView;

    private List<PracticeStepListItem> data;
    private PracticeStep practiceStep;
    private int stepOrder;
    private PracticeStepContract.Presenter presenter;
    private PracticeStepAdapter adapter;
    private Integer practiceId, pathId;
    /**
     * Row index of the last item the user acted on. Activity results and onStepCompleted write
     * their outcome into this row, so it must be set before any screen is launched.
     */
    private int progressingPosition = 0;
    /**
     * Survey chosen in openSurvey. It is kept until the full survey returns so it can be marked
     * completed.
     */
    private Survey surveyData;

    private boolean isCompleted;

    /**
     * practiceId and pathId are stored as Serializable so null survives the round trip, while
     * stepOrder is a plain int.
     */
    public static PracticeStepFragment newInstance(PracticeStep practiceStep, Integer practiceId, Integer pathId, int stepOrder) {
        PracticeStepFragment fragment = new PracticeStepFragment();
        Bundle args = new Bundle();
        args.putSerializable(PRACTICE_STEP, practiceStep);
        args.putSerializable(PRACTICE_ID, practiceId);
        args.putInt(STEP_ORDER, stepOrder);
        args.putSerializable(PATH_ID, pathId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the fields keep their defaults: practiceStep is null and stepOrder is
        // 0.
        if (getArguments() != null) {
            practiceStep = (PracticeStep) getArguments().getSerializable(PRACTICE_STEP);
            stepOrder = getArguments().getInt(STEP_ORDER, 0);
            practiceId = (Integer) getArguments().getSerializable(PRACTICE_ID);
            pathId = (Integer) getArguments().getSerializable(PATH_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_path_step, container, false);
        // The returned binder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);

        // The presenter is created here so it exists before onViewCreated asks it for the rows.
        presenter = new PracticeStepPresenter(getContext());
        presenter.attachView(this);

        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // data is assigned before setupRecyclerView because both the decoration and the adapter
        // read it.
        data = presenter.buildStepItems(practiceStep);

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        rvPracticeContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, android.view.View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Every row gets margin_app on its left, right and bottom. Measurement rows then
                // drop back to zero left and right inset.
                int offset = (int) getContext().getResources().getDimension(R.dimen.margin_app);
                outRect.right = offset;
                outRect.left = offset;
                outRect.bottom = offset;
                int position = parent.getChildAdapterPosition(view);
                // the first item also gets a top offset
                if (position == 0) {
                    outRect.top = offset;
                }

                if (data.get(position).getContentType() == PracticeStepListItem.ContentType.SCALE_TAKE_MEASUREMENT) {
                    outRect.right = 0;
                    outRect.left = 0;
                }
            }
        });

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        rvPracticeContent.setLayoutManager(mLinearLayoutManager);
        adapter = new PracticeStepAdapter(getContext(), data, new PracticeStepAdapter.PracticeStepOnItemClick() {
            @Override
            public void onHabitSelected(Habit habit, int position) {
                progressingPosition = position;
                // An active habit is opened by its active id, otherwise by its own id. The result
                // comes back under VIEW_HABIT_REQUEST_CODE.
                int habitId = habit.isActive() ? habit.getActiveId() : habit.getId();
                HabitDetailActivity.startFromFragment(PracticeStepFragment.this, habitId,
                        practiceId,
                        pathId,
                        habit.isActive(), VIEW_HABIT_REQUEST_CODE);
            }

            @Override
            public void onQuestionAnswered(Question question) {
            }

            @Override
            public void onQuestionDeclined(Question question) {
                // When a question is declined, the conditions of each short-form survey that
                // contains it are re-applied to that survey's questions. The list is then
                // refreshed and validity re-checked.
                List<Survey> surveys = practiceStep.getSurveys();
                if (surveys != null) {
                    for (Survey s : surveys) {
                        if (!s.isLongFormSurvey() && s.getQuestions().contains(question)) {
                            ConditionRunner.applyConditions(s.getQuestions());
                        }
                    }
                }
                // The full refresh is posted to the current thread's handler, so it runs after
                // this callback returns rather than inside it.
                new Handler().post(() -> {
                    refreshAdapter();
                });

                notifyActivityOfProgress();
            }

            @Override
            public void startScaleSync(int position) {
                progressingPosition = position;
            }

            @Override
            public void startScaleMeasurement(int position, String mac, boolean isRunAlone, SettingValue appType, float maxUserWeight) {
                progressingPosition = position;
                onScaleValueChanged(appType, maxUserWeight, isRunAlone);
            }

            @Override
            public void openSurvey(Survey survey, int position) {
                // Opening a survey takes two steps. The position and survey are remembered and the
                // presenter loads the survey. The view's openSurvey(SurveyLink) then starts the
                // web view under VIEW_FULL_SURVEY_REQUEST_CODE.
                progressingPosition = position;
                surveyData = survey;
                presenter.loadSurvey(surveyData.getSurveyId());
            }

            @Override
            public void scheduleCoaching(String url) {
                WebViewActivity.openCoreFeatureWebView(getContext(), getResources().getString(R.string.coaching_scheduler), url, false);
            }

            @Override
            public void saveShippingAddress(ShippingAddress shippingAddress, int position) {
                // The new address is stored only on a shipping_address step and only in a row that
                // already holds an address; other calls are ignored.
                if (practiceStep.getStepType() == PracticeStep.StepType.shipping_address) {
                    if (data.get(position).getShippingAddress() != null) {
                        data.get(position).setShippingAddress(shippingAddress);
                        notifyActivityOfProgress();
                    }
                }
            }

            @Override
            public void removeShippingAddress(int position) {
                // Picking a new address launches Places autocomplete. The chosen place is
                // reverse-geocoded in onActivityResult and written to this row.
                progressingPosition = position;
                Intent intent = PlacesUtils.getAutocompleteIntent(getActivity());
                startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
            }

            @Override
            public void onResourceSelected(int position) {
                progressingPosition = position;
                ResourceViewerActivity.start(getContext(), data.get(position).getResource());
            }

            @Override
            public void onInputChanged(int position, String text, boolean isAnswerChecked) {
                // The row keeps the typed text and checked state that validateStep reads: an input
                // passes only when its text is non-empty and it is checked.
                data.get(position).getInput().setText(text);
                data.get(position).getInput().setChecked(isAnswerChecked);
                notifyActivityOfProgress();
            }


            private void refreshAdapter() {
                adapter.notifyDataSetChanged();
            }
        });
        rvPracticeContent.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case VIEW_HABIT_REQUEST_CODE: {
                    if (data != null) {
                        // A habit returned under "HABIT_ACTIVE" is marked active in the row
                        // selected earlier.
                        Habit habit = (Habit) data.getSerializableExtra("HABIT_ACTIVE");
                        if (habit != null) {
                            onHabitActivated(habit);
                        }
                    }
                    break;
                }
                case VIEW_FULL_SURVEY_REQUEST_CODE: {
                    // Relies on surveyData and progressingPosition still holding the values set by
                    // openSurvey.
                    surveyData.setCompleted(true);
                    this.data.get(progressingPosition).setSurvey(surveyData);
                    adapter.notifyItemChanged(progressingPosition);
                    notifyActivityOfProgress();
                    break;
                }
                case PLACE_AUTOCOMPLETE_REQUEST_CODE: {
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    if (place != null) {
                        // The chosen place's coordinates are turned back into an address. If that
                        // yields null, the row is left unchanged.
                        ShippingAddress shippingAddress = LocationHelper.reverseGeocode(getContext(), place.getLatLng().latitude, place.getLatLng().longitude);
                        if (shippingAddress != null) {
                            this.data.get(progressingPosition).setShippingAddress(shippingAddress);
                            adapter.notifyItemChanged(progressingPosition);
                            notifyActivityOfProgress();
                        }
                    }
                    break;
                }
            }
        }
    }


    private void onScaleValueChanged(SettingValue appType, float value, boolean isSuccess) {
    }

    private void notifyActivityOfProgress() {
        // The fragment's context is its host. A host other than PracticeDetailActivity gets no
        // progress report.
        if (getContext() instanceof PracticeDetailActivity) {
            ((PracticeDetailActivity) getContext()).onStepValidityChanged(isStepValid(), stepOrder);
        }
    }

    @Override
    public void onStepCompleted(boolean isSuccess) {
        // Only success updates the row, by marking the resource at progressingPosition completed.
        // On failure nothing changes.
        if (isSuccess) {
            data.get(progressingPosition).getResource().setCompleted(true);
            adapter.notifyItemChanged(progressingPosition);

            notifyActivityOfProgress();
        }
    }

    /**
     * @return true if step was completed and vice versa
     */
    public boolean isStepValid() {
        // Validates silently; the sheet dialog is shown only by validateStep(true).
        return validateStep(false);
    }

    private void showValidationDialog(ArrayList<ValidationListItem> items) {
        PracticeValidationSheetDialog fragment = PracticeValidationSheetDialog.newInstance(items);
        fragment.show(getFragmentManager(), fragment.getTag());
    }

    /**
     * Marks only the first validation row of the given type as invalid and adds one to its error
     * count; if no row has that type, nothing changes. Example: two empty inputs in a step raise
     * the first INBOX row's error count by two.
     */
    private ArrayList markValidationItem(ArrayList<ValidationListItem> leftInBoxItems, ValidationListItem.Type type) {
        for (ValidationListItem item : leftInBoxItems) {
            if (item.getType() == type) {
                item.setValid(false);
                item.setErrorCount(item.getErrorCount() + 1);
                break;
            }
        }
        return leftInBoxItems;
    }

    /**
     * A row can fail several checks. Every failing check adds one to countError, but type keeps
     * only the last one, so only that entry is marked. Example: a row with an empty input and an
     * unanswered required question adds 2 errors but marks only the QUESTION entry. The step is
     * valid only when countError is 0, and a null list is never valid.
     */
    public boolean validateStep(boolean mustShowDialog) {
        if (data == null)
            return false;
        int countError = 0;
        ValidationListItem.Type type;
        ArrayList<ValidationListItem> leftInBoxItems = presenter.buildValidationItems(practiceStep);

        for (PracticeStepListItem item : data) {
            type = ValidationListItem.Type.UN_KNOW;
            if (item.getInput() != null) {
                if (item.getInput().getText() == null || item.getInput().getText().isEmpty() || !item.getInput().isChecked()) {
                    type = ValidationListItem.Type.INBOX;
                    countError++;
                }
            }
            if (item.getQuestion() != null) {
                if (item.getQuestion().isVisible()) {
                    // A question counts only when it and its group are visible, it is required and
                    // it has no answer.
                    if (!item.getQuestion().hasAnswerValue() && item.getQuestion().isRequired() && item.getQuestion().isGroupVisible()) {
                        type = ValidationListItem.Type.QUESTION;
                        countError++;
                    }
                }
            }
            if (item.getSurvey() != null) {
                if (item.getSurvey().isRequired()) {
                    if (!item.getSurvey().isCompleted()) {
                        type = ValidationListItem.Type.SURVEY;
                        countError++;
                    }
                }
            }
            if (item.getContentType() == PracticeStepListItem.ContentType.REVIVE_SHIPPING_ADDRESS) {
                // For this row type the shipping address object is assumed present; only its
                // completeness is checked.
                if (!item.getShippingAddress().isAddressComplete()) {
                    type = ValidationListItem.Type.SHIPPING_ADDRESS;
                    countError++;
                }
            }
            if (item.getContentType() == PracticeStepListItem.ContentType.SYNC_SCALE) {
                // A missing sync state counts the same as an unsynced scale.
                if (item.getSyncScale() == null || !item.getSyncScale().isSynced()) {
                    type = ValidationListItem.Type.SYNC_SCALE;
                    countError++;
                }
            }
            if (item.getContentType() == PracticeStepListItem.ContentType.SCALE_TAKE_MEASUREMENT) {
                if (item.getMeasurement() == null) {
                    type = ValidationListItem.Type.SCALE_TAKE_MEASUREMENT;
                    countError++;
                }
            }
            // Marking happens only for the dialog. The presenter rebuilds the validation rows on
            // every call.
            if (type != ValidationListItem.Type.UN_KNOW) {
                if (mustShowDialog) {
                    markValidationItem(leftInBoxItems, type);
                }
            }
        }

        if (mustShowDialog && countError > 0) {
            // render view for dialog and show
            showValidationDialog(leftInBoxItems);
        }

        return countError == 0;
    }

    public void onHabitActivated(Habit habit) {
        if (habit != null) {
            habit.setActive(true);
            // Setting activeId to the habit's own id means a later selection of this row opens the
            // habit by that id.
            habit.setActiveId(habit.getId());

            data.get(progressingPosition).setHabit(habit);
            adapter.notifyItemChanged(progressingPosition);

            notifyActivityOfProgress();
        }
    }

    public List getListItems() {
        // Returns the same list the adapter shows, not a copy.
        return data;
    }

    public PracticeStep getPracticeStep() {
        return practiceStep;
    }

    @Override
    public void openSurvey(SurveyLink surveyLink) {
        // The platform parameter is joined with "&", so the survey URL is expected to carry a
        // query string already. The web view result returns under VIEW_FULL_SURVEY_REQUEST_CODE.
        String url = surveyLink.getSurveyUrl().concat("&platform=android_webview");
        WebViewActivity.openPracticeStepSurveyFromFragment(this, url, VIEW_FULL_SURVEY_REQUEST_CODE);
    }
}
