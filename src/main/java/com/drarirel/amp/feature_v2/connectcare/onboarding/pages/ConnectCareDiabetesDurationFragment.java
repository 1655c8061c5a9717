/*
 * Asks how long ago diabetes was diagnosed and writes the chosen answer's value into the shared
 * onboarding record. setupViews fills a RecyclerView with five fixed answers through
 * ConnectCareOnBoardingAnswerAdapter. Each selection callback both toggles the Next button and
 * writes the value. The Next and back buttons then move through the flow using the base class
 * helpers.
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
import com.drarirel.amp.feature_v2.connectcare.onboarding.pages.adapter.ConnectCareOnBoardingAnswerAdapter;
import com.drarirel.amp.schema.connectcare.ConnectCareOnBoardingAnswer;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class ConnectCareDiabetesDurationFragment extends BaseConnectCareOnBoardingFragment {

    @BindView(R.id.rvQuestions)
    RecyclerView rvQuestions;

    @BindView(R.id.btNext)
    Button btNext;

    private ConnectCareOnBoardingAnswerAdapter adapter;

    public static ConnectCareDiabetesDurationFragment newInstance() {
        return new ConnectCareDiabetesDurationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_connect_care_diabetes_duration, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    private void setupViews() {
        // Next stays hidden until the adapter reports at least one selected answer, so the user
        // cannot advance without choosing one.
        btNext.setVisibility(View.INVISIBLE);
        adapter = new ConnectCareOnBoardingAnswerAdapter(getActivity(), buildAnswers(), 1);
        // On each adapter callback, the button's visibility is recomputed from getSelectedCount
        // and the answer's value is written again, so the record keeps the value from the latest
        // callback.
        adapter.setListener(answer -> {
            btNext.setVisibility(adapter.getSelectedCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            getConnectCareOnBoarding().setHowLongSinceDiabetesDiagnosis(answer.getValue());
        });
        rvQuestions.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvQuestions.setAdapter(adapter);
    }

    /**
     * Answers appear in the order they are added here. The first and last answers are built with
     * only a display string. The middle three also carry a fixed English value, which is what
     * setHowLongSinceDiabetesDiagnosis receives for them.
     */
    private List<ConnectCareOnBoardingAnswer> buildAnswers() {
        List<ConnectCareOnBoardingAnswer> answers = new ArrayList<>();
        answers.add(new ConnectCareOnBoardingAnswer(ResourceUtils.getString(R.string.connect_care_answer_few_than_6_months)));
        answers.add(new ConnectCareOnBoardingAnswer(ResourceUtils.getString(R.string.connect_care_answer_6_12_months), "6-12 months"));
        answers.add(new ConnectCareOnBoardingAnswer(ResourceUtils.getString(R.string.connect_care_answer_1_2_years), "1-2 years"));
        answers.add(new ConnectCareOnBoardingAnswer(ResourceUtils.getString(R.string.connect_care_answer_3_5_years), "3-5 years"));
        answers.add(new ConnectCareOnBoardingAnswer(ResourceUtils.getString(R.string.connect_care_answer_5_year)));
        return answers;
    }


    @OnClick({R.id.btNext, R.id.ivBack})
    void onNextButtonClick(View view) {
        // One handler serves both buttons and tells them apart by view id. Back here returns a
        // single page, unlike the exercise consent page.
        switch (view.getId()) {
            case R.id.btNext:
                goNextPage();
                break;

            case R.id.ivBack:
                goPreviousPage();
                break;
        }
    }
}
