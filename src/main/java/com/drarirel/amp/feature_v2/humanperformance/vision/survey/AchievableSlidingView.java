package com.drarirel.amp.feature_v2.humanperformance.vision.survey;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

/**
 * The 0 to 10 "how achievable is it" slider of the vision survey, with the chosen number shown
 * beside it. Nothing is chosen until the user moves the slider.
 */
public class AchievableSlidingView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    private static final int MAX_VALUE = 10;

    public interface AchievableSlidingViewListener {
        void onValueChanged(int value);
    }

    @BindView(R.id.sliding)
    SeekBar sliding;
    @BindView(R.id.tvValue)
    TextView tvValue;

    private AchievableSlidingViewListener listener;

    public AchievableSlidingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View rootView = inflate(context, R.layout.vision_achievable_sliding_view_layout, this);
        ButterKnife.bind(this, rootView);
        sliding.setMax(MAX_VALUE);
        sliding.setOnSeekBarChangeListener(this);
        tvValue.setText("");
    }

    public void setListener(AchievableSlidingViewListener listener) {
        this.listener = listener;
    }

    /**
     * A negative value means no answer yet: the number is left empty.
     */
    public void setValue(int value) {
        if (value >= 0) {
            sliding.setProgress(value);
            tvValue.setText(String.valueOf(value));
        } else {
            tvValue.setText("");
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        tvValue.setText(String.valueOf(progress));
        if (fromUser && listener != null) {
            listener.onValueChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // A tap without a move still counts as an answer.
        if (listener != null) {
            listener.onValueChanged(seekBar.getProgress());
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
