/*
 * Shows one score on a ScoreView, with a description built from the score's title. onCreate reads
 * the score and color from the arguments. onCreateView inflates the layout and binds its views,
 * and onViewCreated fills both views, so it relies on onCreate having run first.
 */
package com.drarirel.amp.feature_v2.hpa.detail;

import android.os.Bundle;
import android.text.Html;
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
import com.drarirel.amp.feature_v2.uicomponent.hpa.ScoreView;
import com.drarirel.amp.schema.hpa.Score;
import com.drarirel.amp.utils.ResourceUtils;

/**
 * A simple {@link Fragment} subclass.
 */
public class TopOpportunitiesScoreSecondFragment extends Fragment {

    /**
     * These are the argument keys under which onCreate reads the Score and its color.
     */
    private static final String SCORE_DATA = "SCORE_DATA";
    private static final String SCORE_COLOR = "SCORE_COLOR";


    private Score score;
    private int color;

    @BindView(R.id.scoreView)
    ScoreView scoreView;

    @BindView(R.id.tvDesc)
    TextView tvDesc;


    public TopOpportunitiesScoreSecondFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            score = (Score) getArguments().getSerializable(SCORE_DATA);
            // getInt yields 0 when the key is absent, so a missing color reaches the ScoreView as
            // 0.
            color = getArguments().getInt(SCORE_COLOR);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hpa_top_opportunities_second_layout, container, false);

        // Binding must happen before the view is returned, because onViewCreated uses scoreView
        // and tvDesc right after.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scoreView.setScoreAndColor(score, color);

        // The resource string is a format pattern whose first specifier receives the title. The
        // result is parsed as HTML, so markup in the resource or in the title is rendered.
        tvDesc.setText(Html.fromHtml(String.format(ResourceUtils.getString(R.string.hpa_completion_flow_top_opportunities_second_desc),score.getTitle())));

    }
}
