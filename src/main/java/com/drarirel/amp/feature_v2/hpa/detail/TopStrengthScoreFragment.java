/*
 * Shows one Score as a top strength: its description, its display score in the theme color, and a
 * sentence from a string template with the score title colored in. newInstance puts the score in
 * the arguments, and onCreate reads it back. onCreateView binds the views and onViewCreated fills
 * them, so score is set before populateViews runs.
 */
package com.drarirel.amp.feature_v2.hpa.detail;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.schema.hpa.Score;
import com.drarirel.amp.utils.ResourceUtils;

public class TopStrengthScoreFragment extends Fragment {

    private static final String SCORE_DATA = "SCORE_DATA";
    private Score score;

    @BindView(R.id.tvDesc) TextView tvDesc;
    @BindView(R.id.tvDescription) TextView tvDescriptionDetail;
    @BindView(R.id.tvScore) TextView tvScore;

    public static TopStrengthScoreFragment newInstance(Score score) {
        TopStrengthScoreFragment fragment = new TopStrengthScoreFragment();
        Bundle args = new Bundle();
        args.putSerializable(SCORE_DATA, score);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, score stays null and populateViews then throws NullPointerException,
        // so build the fragment through newInstance with a non-null score.
        if (getArguments() != null) {
            score = (Score) getArguments().getSerializable(SCORE_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hpa_top_strength_score_layout, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        populateViews();
    }

    private void populateViews() {
        tvDescriptionDetail.setText(score.getDescription());
        tvScore.setText(score.getDisplayScore());
        tvScore.setTextColor(ProgramManager.getInstance().getThemedBackgroundColor());

        // The span runs from 0 to the title's length, so the whole title, and only the title,
        // takes the theme color.
        SpannableString spannablePart1 = new SpannableString(score.getTitle());
        spannablePart1.setSpan(new ForegroundColorSpan(ProgramManager.getInstance().getThemedBackgroundColor()),0, spannablePart1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // expandTemplate puts the colored title in place of ^1 in the resource string and keeps
        // its span, while the rest of the sentence keeps the text view's own color.
        tvDesc.setText(TextUtils.expandTemplate(ResourceUtils.getString(R.string.hpa_completion_flow_top_strengths_desc), spannablePart1));
    }
}
