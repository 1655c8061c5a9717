/*
 * Shows one onboarding page where the user picks which parts of managing diabetes are going well,
 * from a fixed list of eight answers in a vertical RecyclerView. onCreateView inflates the layout,
 * binds the views and then calls setupViews, which builds the adapter. Every selection change
 * re-evaluates the Next button and copies the adapter's current selections into the onboarding
 * object supplied by the base class. Taps on Next and back both reach onNextButtonClick, which
 * calls the base class's goNextPage or goPreviousPage.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.onboarding.Selection;
import com.drarirel.amp.feature_v2.connectcare.onboarding.pages.adapter.ConnectCareOnBoardingAnswerAdapter;
import com.drarirel.amp.schema.connectcare.ConnectCareOnBoardingAnswer;

import java.util.ArrayList;
import java.util.List;

public class ConnectCareGoingWellThingsFragment extends BaseConnectCareOnBoardingFragment {

    @BindView(R.id.rvQuestions) RecyclerView rvQuestions;
    @BindView(R.id.btNext) Button btNext;

    private ConnectCareOnBoardingAnswerAdapter adapter;

    public ConnectCareGoingWellThingsFragment() {}
    public static ConnectCareGoingWellThingsFragment newInstance() {
        return new ConnectCareGoingWellThingsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_connect_care_going_well_things, container, false);

        // Binding must happen before setupViews, because setupViews dereferences btNext and
        // rvQuestions, which stay null until bound; the returned Unbinder is kept in the inherited
        // unbinder field.
        unbinder = ButterKnife.bind(this, view);

        setupViews();

        return view;
    }

    private void setupViews() {
        // Next starts hidden, and an invisible view receives no taps, so the page cannot go
        // forward until the listener sees at least one selection.
        btNext.setVisibility(View.INVISIBLE);
        adapter = new ConnectCareOnBoardingAnswerAdapter(getActivity(), buildAnswers(), 3);
        // Runs on each selection change and reads the counts from the adapter rather than from
        // item, so the stored list always mirrors the whole current selection. For example,
        // picking two answers gives a count of 2 and shows the button, and clearing both gives 0
        // and hides it again.
        adapter.setListener(item -> {
            btNext.setVisibility(adapter.getSelectedCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            getConnectCareOnBoarding().setDiabetesThingsGoingWell(adapter.getSelectedAnswers());
        });
        rvQuestions.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvQuestions.setAdapter(adapter);
    }

    private List<ConnectCareOnBoardingAnswer> buildAnswers() {
        List<ConnectCareOnBoardingAnswer> answers = new ArrayList<>();
        answers.add(new ConnectCareOnBoardingAnswer(Selection.TAKING_MY_MEDICATIONS.getText()));
        answers.add(new ConnectCareOnBoardingAnswer(Selection.TRACKING_MY_BLOOD_SUGAR.getText()));
        answers.add(new ConnectCareOnBoardingAnswer(Selection.EATING_WELL.getText()));
        answers.add(new ConnectCareOnBoardingAnswer(Selection.BEING_ACTIVE.getText()));
        answers.add(new ConnectCareOnBoardingAnswer(Selection.ATTENDING_DOCTOR_APPOINTMENTS.getText()));
        answers.add(new ConnectCareOnBoardingAnswer(Selection.I_FEEL_CALM_AND_RESILIENT.getText()));
        answers.add(new ConnectCareOnBoardingAnswer(Selection.I_UNDERSTAND_HOW_TO_USE_MY_DIABETES_EQUIPMENT.getText()));
        // Only this last answer is built with the extra true argument.
        answers.add(new ConnectCareOnBoardingAnswer(Selection.NONE_OF_THE_ABOVE.getText(), true));
        return answers;
    }

    @OnClick({R.id.btNext, R.id.ivBack})
    void onNextButtonClick(View v) {
        // Both bound views share this handler, so the view id decides the direction; back works
        // whatever is selected.
        switch (v.getId()) {
            case R.id.btNext:
                goNextPage();
                break;
            case R.id.ivBack:
                goPreviousPage();
                break;
        }
    }
}
