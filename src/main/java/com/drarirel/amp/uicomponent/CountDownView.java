/*
 * A countdown display whose layout, text colour and sizes come from AMPCountDown XML attributes.
 * startTimer runs a CountDownTimer that passes the whole seconds left to updateTimeDisplay every
 * second. That method shows a day count while at least a day remains and hours, minutes and
 * seconds otherwise. The listener is called when time runs out. cancelTimer stops the timer, and
 * startTimer calls it first, so only the newest timer keeps running.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class CountDownView extends FrameLayout {

    @BindView(R.id.tvHour)
    TextView tvHourValue;
    @BindView(R.id.tvHourLabel)
    TextView tvHourLabel;
    @BindView(R.id.tvHourDot)
    TextView tvHourDot;
    @BindView(R.id.tvMin)
    TextView tvMinValue;
    @BindView(R.id.tvMinLabel)
    TextView tvMinLabel;
    @BindView(R.id.tvMinDot)
    TextView tvMinDot;
    @BindView(R.id.tvSec)
    TextView tvSecValue;
    @BindView(R.id.tvSecLabel)
    TextView tvSecLabel;
    @BindView(R.id.tvDay)
    TextView tvDayValue;
    @BindView(R.id.tvDayLabel)
    TextView tvDayLabel;
    @BindView(R.id.llDay)
    LinearLayout llDay;
    @BindView(R.id.llTimer)
    LinearLayout llTimer;

    private int sizeValue;
    private int sizeLabel;
    private int sizeDot;
    private ColorStateList color;
    private int layoutId;
    private boolean isSmallMode;
    private CountDownTimer countDownTimer;

    public CountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index: 0 colour, 1 dot size, 2 label size, 3 value size, 4 small
        // mode, 5 layout. Sizes default to 12 px. Without attrs, the layout id stays 0 and the
        // colour stays null.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AMPCountDown);
            sizeValue = ta.getDimensionPixelSize(3, 12);
            sizeLabel = ta.getDimensionPixelSize(2, 12);
            sizeDot = ta.getDimensionPixelSize(1, 12);
            color = ta.getColorStateList(0);
            isSmallMode = ta.getBoolean(4, false);
            layoutId = ta.getResourceId(5, 0);
            ta.recycle();
        }
        initViews(context);
    }

    private void initViews(Context context) {
        // The layout comes from attribute 5 and must contain every id bound here, since each bound
        // view is styled straight after binding.
        View view = View.inflate(getContext(), layoutId, null);
        addView(view);
        ButterKnife.bind(this, view);

        tvHourValue.setTextColor(color);
        tvHourLabel.setTextColor(color);
        tvHourDot.setTextColor(color);

        // Sizes are already pixels from getDimensionPixelSize, so the PX unit keeps them from
        // being scaled again.
        tvHourValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeValue);
        tvHourLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeLabel);
        tvHourDot.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeDot);

        tvMinValue.setTextColor(color);
        tvMinLabel.setTextColor(color);
        tvMinDot.setTextColor(color);

        tvMinValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeValue);
        tvMinLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeLabel);
        tvMinDot.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeDot);

        tvSecValue.setTextColor(color);
        tvSecLabel.setTextColor(color);

        tvSecValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeValue);
        tvSecLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeLabel);

        tvDayValue.setTextColor(color);
        tvDayLabel.setTextColor(color);

        tvDayValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeValue);
        tvDayLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeLabel);
    }

    /**
     * Static entry point the timer uses to refresh a given view.
     */
    static void updateRemaining(CountDownView countDownView, long remaining) {
        countDownView.updateTimeDisplay(remaining);
    }

    private void updateTimeDisplay(long seconds) {
        // For 3725 s: day 0, hour 3725/3600 = 1, min 62 - 60 = 2 and sec 5, shown as 01 02 05. For
        // 90061 s, day is 1 and only '1 day' is shown.
        int day = Math.round(((float) seconds)) / (60 * 60 * 24);
        int hour = Math.round(((float) seconds)) / (60 * 60) - day * 24;
        int min = Math.round(((float) seconds)) / 60 - day * 24 * 60 - hour * 60;
        int sec = Math.round(((float) seconds)) % 60;
        // The day panel and the hour-minute-second row are never shown together. The label is
        // singular only for exactly one day.
        if (day > 0) {
            llDay.setVisibility(VISIBLE);
            llTimer.setVisibility(GONE);
            tvDayValue.setText(String.valueOf(day));
            String dayLabel = day == 1 ? "day" : "days";
            tvDayLabel.setText(dayLabel);
        } else {
            llDay.setVisibility(GONE);
            llTimer.setVisibility(VISIBLE);
            tvHourValue.setText(String.format("%02d", hour));
            tvMinValue.setText(String.format("%02d", min));
            tvSecValue.setText(String.format("%02d", sec));
        }

    }

    /**
     * Does nothing if no timer was started.
     */
    public void cancelTimer(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void startTimer(long countdownMls, OnCountDownListener listener){
        // Ticks every 1000 ms. Starting again cancels any earlier timer before replacing it.
        cancelTimer();
        countDownTimer = new CountDownTimer(countdownMls, 1000) {
            @Override
            public void onTick(long remaining) {
                // Milliseconds are truncated to seconds, so 59999 ms left shows as 00 00 59.
                CountDownView.updateRemaining(CountDownView.this, remaining / 1000);
            }

            @Override
            public void onFinish() {
                if (listener != null){
                    listener.onFinish();
                }
            }
        }.start();
    }

    public interface OnCountDownListener {
        void onFinish();
    }
}
