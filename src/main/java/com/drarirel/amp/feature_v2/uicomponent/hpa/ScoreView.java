package com.drarirel.amp.feature_v2.uicomponent.hpa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.graphics.ColorUtils;

import com.drarirel.amp.databinding.HpaScoreLayoutBinding;
import com.drarirel.amp.schema.hpa.Score;

/**
 * One assessment score: its title and value, and bars for the user's score and the peer average
 * on the 0 to 10 scale.
 */
public class ScoreView extends FrameLayout {
    private static final float MAX_SCORE = 10;

    private final HpaScoreLayoutBinding binding;

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = HpaScoreLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setScoreAndColor(Score score, int color) {
        binding.tvTitle.setText(score.getTitle());
        binding.tvScore.setText(score.getDisplayScore());
        binding.tvScore.setTextColor(color);
        binding.sbYourScore.setColor(color);
        // The peer bar uses the same color at 70% opacity.
        binding.sbPeerAverage.setColor(ColorUtils.setAlphaComponent(color, (int) (0.7f * 255)));
        binding.sbYourScore.setProgress(Math.min(score.getUserScore(), MAX_SCORE) / MAX_SCORE);
        binding.sbPeerAverage.setProgress(Math.min(score.getAverageScore(), MAX_SCORE) / MAX_SCORE);
    }
}
