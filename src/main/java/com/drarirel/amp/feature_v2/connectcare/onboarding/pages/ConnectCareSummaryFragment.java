/*
 * Lists the answers collected on earlier onboarding pages, showing either the things going well or
 * the things that are hard, depending on the type argument. The list and title are rebuilt from
 * the shared onboarding model on every resume, so changes made on other pages show up when the
 * user returns. Tapping an answer opens the instruction screen for the Selection parsed from its
 * text, unless it is "none of the above".
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.onboarding.ConnectCareInstructionActivity;
import com.drarirel.amp.feature_v2.connectcare.onboarding.Selection;
import com.drarirel.amp.feature_v2.connectcare.onboarding.pages.adapter.ConnectCareOnBoardingAnswerAdapter;
import com.drarirel.amp.schema.connectcare.ConnectCareOnBoardingAnswer;

import java.util.ArrayList;
import java.util.List;

public class ConnectCareSummaryFragment extends BaseConnectCareOnBoardingFragment implements ConnectCareOnBoardingAnswerAdapter.Listener {

    /**
     * These are the values stored under the "type" argument. Any other value gets the
     * opportunities title and an empty list.
     */
    public static final int TYPE_YOUR_STRENGTHS = 1;
    public static final int TYPE_YOUR_OPPORTUNITIES = 2;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private int type;

    private ConnectCareOnBoardingAnswerAdapter adapter;

    /**
     * The type goes into the arguments bundle rather than a field, so it is still there after the
     * fragment is recreated.
     */
    public static ConnectCareSummaryFragment newInstance(int type) {
        ConnectCareSummaryFragment fragment = new ConnectCareSummaryFragment();

        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires arguments set by newInstance. If the key is missing the value is 0, which
        // matches neither constant.
        type = getArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_connect_care_summary, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Only the layout manager is set here; the adapter is attached in onResume, once the model
        // data is read.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        return view;
    }

    private void setupViews() {
        // Only TYPE_YOUR_STRENGTHS gets the strengths title; every other value shows the
        // opportunities title.
        tvTitle.setText(type == TYPE_YOUR_STRENGTHS ? R.string.connect_care_your_strengths : R.string.connect_care_your_opportunities);

        // The first resume creates and attaches the adapter. Later resumes replace its answers
        // and attach it again when the list view was recreated.
        if (adapter == null) {
            adapter = new ConnectCareOnBoardingAnswerAdapter(getActivity(), buildAnswers(), 0);
            adapter.setListener(this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setAnswers(buildAnswers());
            // A new view after onCreateView has a list with no adapter, so the kept adapter is
            // attached again.
            if (recyclerView.getAdapter() != adapter) {
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        setupViews();
    }

    private List<ConnectCareOnBoardingAnswer> buildAnswers() {
        List<ConnectCareOnBoardingAnswer> answers = new ArrayList<>();

        // There is no default case, so an unknown type returns an empty list.
        switch (type) {
            case TYPE_YOUR_STRENGTHS:
                // The model is read at resume time, so answers picked on earlier pages since the
                // last resume are included.
                for (String s : getConnectCareOnBoarding().getDiabetesThingsGoingWell()) {
                    answers.add(new ConnectCareOnBoardingAnswer(s));
                }
                break;
            case TYPE_YOUR_OPPORTUNITIES:
                for (String s : getConnectCareOnBoarding().getDiabetesThingsThatAreHard()) {
                    answers.add(new ConnectCareOnBoardingAnswer(s));
                }
                break;
        }

        return answers;
    }

    @OnClick({R.id.btNext, R.id.ivBack})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btNext:
                goNextPage();
                break;
            case R.id.ivBack:
                // Back from the strengths page calls addPage with -2 rather than goPreviousPage.
                // The opportunities page, and any other type, steps back with goPreviousPage.
                if (type == TYPE_YOUR_STRENGTHS) {
                    addPage(-2);
                } else {
                    goPreviousPage();
                }
                break;
        }
    }

    @Override
    public void onItemSelected(ConnectCareOnBoardingAnswer answer) {
        // The shown text is mapped back to a Selection. "None of the above" opens nothing, and
        // every other result starts the instruction activity.
        Selection selection = Selection.parse(answer.getText());
        if (selection != Selection.NONE_OF_THE_ABOVE) {
            ConnectCareInstructionActivity.start(getContext(), selection);
        }
    }

}
