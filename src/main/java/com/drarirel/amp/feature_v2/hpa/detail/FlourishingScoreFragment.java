/*
 * Shows the flourishing index chart and a total score for a list of score models. newInstance
 * copies the list into the arguments. onCreateView reads it back, finds the chart and the score
 * text, and passes the same list to both.
 */
package com.drarirel.amp.feature_v2.hpa.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.humanperformance.vision.views.FlourishingIndexScoreChartView;
import com.drarirel.amp.feature_v2.humanperformance.vision.views.FlourishingIndexScoreModel;
import com.drarirel.amp.schema.hpa.FlourishingIndex;

import java.util.ArrayList;
import java.util.List;

public class FlourishingScoreFragment extends Fragment {

    private static final String SCORE_MODELS = "SCORE_MODELS";
    private TextView tvScore;
    private FlourishingIndexScoreChartView chart;
    private List<FlourishingIndexScoreModel> scoreModels;

    public static FlourishingScoreFragment newInstance(List<FlourishingIndexScoreModel> scoreModels) {
        FlourishingScoreFragment fragment = new FlourishingScoreFragment();
        // The copy is an ArrayList, which is Serializable, so later changes to the caller's list
        // do not reach the fragment; a null list throws NullPointerException at the copy.
        Bundle args = new Bundle();
        // Held in the arguments, so the models are back when the system recreates the fragment.
        args.putSerializable(SCORE_MODELS, new ArrayList<>(scoreModels));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hpa_flourishing_score_layout, container, false);
        // The list is read in onCreateView, so it is reloaded from the arguments each time the
        // view is recreated; getArguments() is dereferenced, so newInstance is required.
        scoreModels = (List<FlourishingIndexScoreModel>) getArguments().getSerializable(SCORE_MODELS);

        chart = (FlourishingIndexScoreChartView) rootView.findViewById(R.id.chart);
        tvScore = (TextView) rootView.findViewById(R.id.tvScore);

        chart.setData(scoreModels);
        tvScore.setText(FlourishingIndex.formatTotalScore(scoreModels));

        return rootView;
    }
}
