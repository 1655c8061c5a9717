/*
 * A vertical layout that inflates a panel of six score labels, six title labels and a
 * FlourishingIndexScoreChartView. It fills them all from one list of six models. setData writes
 * each model's score, colour and title into the matching pair of labels and passes the same list
 * on to the chart.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarirel.amp.R;

import java.util.ArrayList;
import java.util.List;

public class FlourishingIndexScoreView extends LinearLayout {

    private List<TextView> tvScores;
    private List<TextView> tvTitles;
    private FlourishingIndexScoreChartView chart;

    public FlourishingIndexScoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlourishingIndexScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflated without a parent, so the layout root's own layout attributes are not applied;
        // it is added below with this layout's default parameters.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_index_score, null);
        tvScores = new ArrayList<>();
        // List order matters: position i must hold tv_score_(i+1) so it matches model index i, and
        // the titles list follows the same order.
        tvScores.add(rootView.findViewById(R.id.tv_score_1));
        tvScores.add(rootView.findViewById(R.id.tv_score_2));
        tvScores.add(rootView.findViewById(R.id.tv_score_3));
        tvScores.add(rootView.findViewById(R.id.tv_score_4));
        tvScores.add(rootView.findViewById(R.id.tv_score_5));
        tvScores.add(rootView.findViewById(R.id.tv_score_6));
        tvTitles = new ArrayList<>();
        tvTitles.add(rootView.findViewById(R.id.tv_title_1));
        tvTitles.add(rootView.findViewById(R.id.tv_title_2));
        tvTitles.add(rootView.findViewById(R.id.tv_title_3));
        tvTitles.add(rootView.findViewById(R.id.tv_title_4));
        tvTitles.add(rootView.findViewById(R.id.tv_title_5));
        tvTitles.add(rootView.findViewById(R.id.tv_title_6));
        chart = rootView.findViewById(R.id.chart);
        setOrientation(VERTICAL);
        addView(rootView);
    }

    public void setData(List<FlourishingIndexScoreModel> data) {
        // A list shorter than six leaves every label and the chart unchanged; scores go through
        // getScore, so a missing point reads as 0.
        if(data.size() >= 6) {
            for(int i=0; i<6; i++) {
                FlourishingIndexScoreModel item = data.get(i);
                tvScores.get(i).setText(String.valueOf(item.getScore()));
                tvScores.get(i).setTextColor(item.getColor());
                tvTitles.get(i).setText(item.getTitle());
            }
            chart.setData(data);
        }
    }
}
