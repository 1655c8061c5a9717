/*
 * Shows a live countdown line: a caller's prefix followed by the remaining days, hours, minutes or
 * seconds, refreshed by a CountDownTimer once a second. startCountDown saves the finish time on
 * the elapsed-realtime clock together with the prefix and the listener. With these,
 * onDetachedFromWindow can cancel the timer and onAttachedToWindow can restart it for only the
 * time that is left. A countdown whose finish time has already passed when the view is detached is
 * not restarted.
 */
package com.drarirel.amp.feature_v2.uicomponent;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

import java.util.Locale;

public class V2CountDownView extends FrameLayout {

    @BindView(R.id.tvCountDown)
    TextView tvCountDown;

    public V2CountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private CountDownTimer countDownTimer;

    // What a countdown cut off at detach needs to go on when the view is attached again.
    private long finishAt;
    private String countDownText;
    private OnCountDownListener countDownListener;
    private boolean stoppedAtDetach;

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.v2_count_down_layout, null);
        this.addView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Static helper that the timer callback uses to reach the private formatter.
     */
    static void updateCountDown(V2CountDownView countDownView, String displayStr, long secondUntilFinished) {
        countDownView.setCountDownText(displayStr, secondUntilFinished);
    }

    private void setCountDownText(String displayStr, long secondUntilFinished) {
        // Example for 90061 s: days = 90061/86400 = 1; hours = 25 − 24 = 1; minutes = 1501 − 1440
        // − 60 = 1; seconds = 90061 % 60 = 1.
        int days = (int) (secondUntilFinished / (3600 * 24));
        int hours = (int) (secondUntilFinished / (3600) - days * 24);
        int minutes = (int) (secondUntilFinished / (60) - days * 24 * 60 - hours * 60);
        int seconds = (int) (secondUntilFinished % 60);

        String dayUnit = days == 1 ? "day" : "days";
        String hourUnit = hours == 1 ? "hr" : "hrs";
        String minuteUnit = minutes == 1 ? "min" : "mins";
        String secondUnit = seconds == 1 ? "sec" : "secs";

        // Create formatted strings for each component using String.format
        String daysStr = days > 0 ? String.format(Locale.getDefault(), "%d %s, ", days, dayUnit) : "";
        String hoursStr = hours > 0 ? String.format(Locale.getDefault(), "%d %s, ", hours, hourUnit) : "";
        String minutesStr = minutes > 0 ? String.format(Locale.getDefault(), "%d %s, ", minutes, minuteUnit) : "";
        String secondsStr = seconds > 0 ? String.format(Locale.getDefault(), "%d %s", seconds, secondUnit) : "";

        // Combine the strings based on the values
        String countdownStr;
        // Above a day, the text shows days, hours and minutes; below that, it shows the two
        // largest units, and parts that are zero are dropped. For 90061 s the text is "1 day, 1
        // hr, 1 min,", and the seconds are left out.
        if (days > 0) {
            countdownStr = String.format(Locale.getDefault(), "%s%s%s", daysStr, hoursStr, minutesStr).trim();
        } else if (hours > 0) {
            countdownStr = String.format(Locale.getDefault(), "%s%s", hoursStr, minutesStr).trim();
        } else if (minutes > 0) {
            countdownStr = String.format(Locale.getDefault(), "%s%s", minutesStr, secondsStr).trim();
        } else {
            // At zero seconds every part is empty, so only the prefix is shown.
            countdownStr = String.format(Locale.getDefault(), "%s", secondsStr).trim();
        }

        // Parts other than seconds end in ", ", so trim leaves a trailing comma. For example, 3600
        // s gives "1 hr," and this step turns it into "1 hr".
        if (!countdownStr.isEmpty() && countdownStr.charAt(countdownStr.length() - 1) == ',') {
            countdownStr = countdownStr.substring(0, countdownStr.length() - 1);
        }

        tvCountDown.setText(displayStr.concat(countdownStr));
    }

    public void setTextColorAndAlignment(int textColor, int gravity) {
        tvCountDown.setTextColor(textColor);
        tvCountDown.setTextAlignment(gravity);
    }

    public void startCountDown(long millisecond, String displayStr, OnCountDownListener listener) {
        // Cancelling any running timer first keeps a single timer writing to the label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // elapsedRealtime keeps counting during deep sleep and is not moved by wall-clock changes,
        // so finishAt stays valid across a detach.
        finishAt = SystemClock.elapsedRealtime() + millisecond;
        countDownText = displayStr;
        countDownListener = listener;

        countDownTimer = new CountDownTimer(millisecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so 59 999 ms shows as 59 secs.
                updateCountDown(V2CountDownView.this, displayStr, millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (stoppedAtDetach) {
            stoppedAtDetach = false;
            // Restarts with whatever time is left and reuses the saved prefix and listener.
            startCountDown(finishAt - SystemClock.elapsedRealtime(), countDownText, countDownListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            // Only a countdown that still had time left is marked for restart; a detach that finds
            // no timer leaves the flag unchanged.
            stoppedAtDetach = finishAt > SystemClock.elapsedRealtime();
        }
    }

    public interface OnCountDownListener {
        void onFinish();
    }
}
