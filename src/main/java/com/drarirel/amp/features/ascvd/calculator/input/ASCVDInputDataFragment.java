/*
 * Collects the inputs for one risk calculation and saves them. Once its view exists it shows a
 * progress dialog and asks the presenter for the record of the given date. showData then fills the
 * question views and routes each choice into the shared ascvdData. Calculate computes the risk,
 * saves with a dialog, and onDataSaved passes the merged record to the host. If the user leaves
 * before calculating, onStop saves the record as in progress without a dialog. The host must
 * implement OnFragmentInteractionListener, or attaching throws.
 */
package com.drarirel.amp.features.ascvd.calculator.input;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.features.ascvd.calculator.ASCVDBaseFragment;
import com.drarirel.amp.helper.ASCVDHelper;
import com.drarirel.amp.schema.ASCVDData;
import com.drarirel.amp.schema.ASCVDQuestion;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.ASCVDChooseQuestionView;
import com.drarirel.amp.uicomponent.ASCVDInputQuestionView;

import java.util.Calendar;

public class ASCVDInputDataFragment extends ASCVDBaseFragment
        implements ASCVDInputDataContract.View {
    private static final String DATE_DATA = "DATE_DATA";

    @BindView(R.id.mainView)
    View mainView;

    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.edTotalCholesterol)
    ASCVDInputQuestionView edTotalCholesterol;
    @BindView(R.id.edHDLCholesterol)
    ASCVDInputQuestionView edHDLCholesterol;
    @BindView(R.id.edSystolic)
    ASCVDInputQuestionView edSystolic;
    @BindView(R.id.edDOB)
    ASCVDInputQuestionView edDOB;

    @BindView(R.id.rdGender)
    ASCVDChooseQuestionView rdGender;
    @BindView(R.id.rdRace)
    ASCVDChooseQuestionView rdRace;
    @BindView(R.id.rdDiabetic)
    ASCVDChooseQuestionView rdDiabetic;
    @BindView(R.id.rdSmoker)
    ASCVDChooseQuestionView rdSmoker;
    @BindView(R.id.rdTreatment)
    ASCVDChooseQuestionView rdTreatment;

    @BindView(R.id.btnCalculate)
    Button btnCalculate;

    /**
     * Host activity, set in onAttach and cleared in onDetach; onDataSaved checks it before
     * forwarding.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Built in onCreateView, so a recreated view gets a fresh presenter tied to this fragment.
     */
    private ASCVDInputDataContract.Presenter presenter;

    /**
     * The record every answer writes into; it stays null until showData delivers one.
     */
    private ASCVDData ascvdData;
    private Calendar startTime;
    /**
     * True until Calculate is pressed, and decides whether onStop saves.
     */
    private boolean isNeedSaveData = true;
    /**
     * Taken from the arguments; it is null when the activity was started without the date extra.
     */
    private String date;

    private void saveData(boolean isSync) {
        // Leaving before the record has loaded, for example an early onStop, saves nothing.
        if (ascvdData == null) return;

        if (isSync) {
            showProgressDialog();
        }
        // The status is reset to IN_PROGRESS on every save, including the one made by Calculate.
        ascvdData.setStatus(ASCVDData.Status.IN_PROGRESS.toString());
        presenter.saveData(ascvdData, isSync);
    }

    /**
     * Gender index 0 is male and any other index female. For diabetic, smoker and treatment,
     * index 0 means yes and any other index means no.
     */
    private void onQuestionAnswered(int answerItemIndex, ASCVDQuestion.QuestionType type) {
        switch (type) {
            case GENDER:
                ascvdData.setGender(answerItemIndex == 0 ? "Male" : "Female");
                break;
            case RACE:
                // For example, index 1 gives AA and index 3 gives OTHER; index 0 is overridden on
                // the next line to WHITE.
                ASCVDData.RaceType race =
                        answerItemIndex == 1 ? ASCVDData.RaceType.AA : ASCVDData.RaceType.OTHER;
                race = answerItemIndex == 0 ? ASCVDData.RaceType.WHITE : race;
                ascvdData.setRace(race.getValue());
                break;
            case DIABETIC:
                ascvdData.setDiabetic(answerItemIndex == 0);
                break;
            case SMOKER:
                ascvdData.setSmoker(answerItemIndex == 0);
                break;
            case TREATMENT:
                ascvdData.setTreatment(answerItemIndex == 0);
                break;
        }
        // Rechecked after every answer, so the button follows the latest set of choices.
        updateCalculateButton();
    }

    private void updateCalculateButton() {
        // Enabled state and opacity change together: full opacity when usable, half opacity when
        // disabled.
        if (isInputComplete()) {
            btnCalculate.setAlpha(1f);
            btnCalculate.setEnabled(true);
        } else {
            btnCalculate.setAlpha(0.5f);
            btnCalculate.setEnabled(false);
        }
    }

    /**
     * Only gender, race, diabetic and smoker are checked; treatment and the typed fields do not
     * affect the result. For example, with everything answered except smoker it returns false and
     * the button is disabled.
     */
    private boolean isInputComplete() {
        return ascvdData != null &&
                ascvdData.getGender() != null &&
                ascvdData.getRace() != null &&
                ascvdData.getDiabetic() != null &&
                ascvdData.getSmoker() != null;
    }

    /* implements ASCVDInputDataContract.View */
    @Override
    public void showData(ASCVDData data) {
        // Closes the dialog opened in onViewCreated; the form becomes visible only once a record
        // has arrived.
        AMPProgressDialog.dismiss();
        mainView.setVisibility(View.VISIBLE);

        // Stored before the choice views are wired, because their callbacks write into this field.
        this.ascvdData = data;

        tvTime.setText(String.format(getString(R.string.ascvd_data_time), data.getDate()));

        // Each input view receives a question built for its type from this record, plus the
        // record's current value as text.
        edTotalCholesterol.setQuestion(ASCVDHelper.buildAscvdQuestion(ASCVDQuestion.QuestionType.TOTAL_CHOLESTEROL, data),
                String.valueOf(data.getTotalCholesterol()));
        edHDLCholesterol.setQuestion(ASCVDHelper.buildAscvdQuestion(ASCVDQuestion.QuestionType.HDL_CHOLESTEROL, data),
                String.valueOf(data.getHdlCholesterol()));
        edSystolic.setQuestion(ASCVDHelper.buildAscvdQuestion(ASCVDQuestion.QuestionType.SYSTOLIC, data),
                String.valueOf(data.getSystolic()));

        edDOB.setQuestion(ASCVDHelper.buildAscvdQuestion(ASCVDQuestion.QuestionType.DOB, data),
                data.getDob());

        // Each choice view reports the picked index and its question type, and onQuestionAnswered
        // maps them onto the record.
        rdGender.setQuestion(ASCVDHelper.buildAscvdQuestion(ASCVDQuestion.QuestionType.GENDER, data),
                (answerItemIndex, type) -> onQuestionAnswered(answerItemIndex, type));

        rdRace.setQuestion(ASCVDHelper.buildAscvdQuestion(ASCVDQuestion.QuestionType.RACE, data),
                (answerItemIndex, type) -> onQuestionAnswered(answerItemIndex, type));
        rdDiabetic.setQuestion(ASCVDHelper.buildAscvdQuestion(ASCVDQuestion.QuestionType.DIABETIC, data),
                (answerItemIndex, type) -> onQuestionAnswered(answerItemIndex, type));
        rdSmoker.setQuestion(ASCVDHelper.buildAscvdQuestion(ASCVDQuestion.QuestionType.SMOKER, data),
                (answerItemIndex, type) -> onQuestionAnswered(answerItemIndex, type));
        rdTreatment.setQuestion(ASCVDHelper.buildAscvdQuestion(ASCVDQuestion.QuestionType.TREATMENT, data),
                (answerItemIndex, type) -> onQuestionAnswered(answerItemIndex, type));
        // Sets the initial button state, so a record that already has all four answers enables
        // Calculate at once.
        updateCalculateButton();
    }

    @OnClick(R.id.btnCalculate)
    public void btnCalculateClick() {
        // Cleared first so the onStop that follows the replacement by the result step does not
        // start a second save without a dialog.
        isNeedSaveData = false;
        // The risk is computed locally from the current answers and stored before saving, so the
        // saved record carries it.
        ascvdData.setRiskResult(ASCVDHelper.calculateAscvdRisk(ascvdData));
        saveData(true);
    }

    /**
     * The date goes into the arguments rather than a field, so it survives the fragment being
     * recreated.
     */
    public static ASCVDInputDataFragment newInstance(String date) {
        ASCVDInputDataFragment fragment = new ASCVDInputDataFragment();
        Bundle args = new Bundle();
        args.putString(DATE_DATA, date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new IllegalStateException(
                    context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are absent only if the fragment was built without newInstance.
        if (getArguments() != null) {
            date = getArguments().getString(DATE_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ascvdinputdata, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Created after binding and before onViewCreated, which calls loadData on it.
        presenter = new ASCVDInputDataPresenter(getContext(), this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isNeedSaveData) {
            // Saves progress without a dialog when the user leaves before calculating.
            saveData(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        startTime = (Calendar) Calendar.getInstance().clone();
        showProgressDialog();
        // The loaded record comes back through showData.
        presenter.loadData(date);
    }

    @Override
    public void onDataSaved(ASCVDData data) {
        // Ignored once the fragment is no longer added or the listener is gone. The risk category
        // and the record id (which the result's save updates) are copied from the saved copy; the
        // local answers are kept.
        if (isAdded() && mListener != null) {
            ascvdData.setRiskCategory(data.getRiskCategory());
            ascvdData.setRecordId(data.getRecordId());
            // The host then shows the result step on the back stack.
            mListener.onShowResult(ascvdData);
        }
    }

    /**
     * Must be implemented by the host activity, as enforced in onAttach.
     */
    public interface OnFragmentInteractionListener {
        void onShowResult(ASCVDData data);
    }

}
