package com.drarirel.amp.feature_v2.hpa.detail;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.schema.hpa.Score;
import com.drarirel.amp.utils.ResourceUtils;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TopOpportunitiesScoreFirstFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TopOpportunitiesScoreFirstFragment extends Fragment {

    /**
     * Bundle key shared by newInstance, which stores the Score, and onCreate, which reads it back.
     */
    private static final String SCORE_DATA = "SCORE_DATA";

    private Score score;


    @BindView(R.id.tvDesc)
    TextView tvDesc;

    @BindView(R.id.tvDescriptionDetail)
    TextView tvDescriptionDetail;

    @BindView(R.id.tvScore)
    TextView tvScore;


    /**
     * The system recreates fragments through this no-argument constructor, so the Score has to
     * come from the arguments Bundle and not from a field set by a caller.
     */
    public TopOpportunitiesScoreFirstFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment TopOpportunitiesScoreFirstFragment.
     */
    public static TopOpportunitiesScoreFirstFragment newInstance(Score data) {
        TopOpportunitiesScoreFirstFragment fragment = new TopOpportunitiesScoreFirstFragment();
        Bundle args = new Bundle();
        // A Score passed through the arguments is restored along with the fragment, so a recreated
        // instance still has it.
        args.putSerializable(SCORE_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, score stays null. populateViews dereferences it, so the fragment must
        // be created through newInstance.
        if (getArguments() != null) {
            score = (Score) getArguments().getSerializable(SCORE_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hpa_top_opportunities_first_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after onCreateView has bound the views, so the bound TextViews are already set
        // when populateViews uses them.
        populateViews();
    }

    private void populateViews() {
        tvDescriptionDetail.setText(score.getDescription());
        tvScore.setText(score.getDisplayScore());
        tvScore.setTextColor(ProgramManager.getInstance().getThemedBackgroundColor());

        // The span covers only the title. expandTemplate keeps spans when it substitutes, so only
        // that part of the description takes the theme color.
        SpannableString ssb = new SpannableString(score.getTitle());
        ForegroundColorSpan themeColorSpan = new ForegroundColorSpan(ProgramManager.getInstance().getThemedBackgroundColor());
        ssb.setSpan(themeColorSpan, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        CharSequence desc = TextUtils.expandTemplate(
                ResourceUtils.getString(R.string.hpa_completion_flow_top_opportunities_first_desc),
                ssb);

        tvDesc.setText(desc);
    }
}
