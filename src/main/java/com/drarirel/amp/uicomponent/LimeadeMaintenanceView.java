/*
 * Shows a countdown in days, hours, minutes and seconds inside a FrameLayout, by inflating a fixed
 * layout and binding its views with ButterKnife. XML attributes read in the two-argument
 * constructor set the text color, clock icon visibility, short unit labels and text sizes, and
 * init applies them once after binding. startCountDown runs a CountDownTimer that rewrites the
 * four number fields on each one-second tick and calls the listener when time runs out.
 * stopCountDown cancels the timer without calling the listener.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.AppLogger;

public class LimeadeMaintenanceView extends FrameLayout {
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvDayDot)
    TextView tvDayDot;
    @BindView(R.id.tvDayUnit)
    TextView tvDayUnit;
    @BindView(R.id.tvHour)
    TextView tvHour;
    @BindView(R.id.tvHourDot)
    TextView tvHourDot;
    @BindView(R.id.tvHourUnit)
    TextView tvHourUnit;
    @BindView(R.id.tvMin)
    TextView tvMin;
    @BindView(R.id.tvMinDot)
    TextView tvMinDot;
    @BindView(R.id.tvMinUnit)
    TextView tvMinUnit;
    @BindView(R.id.tvSec)
    TextView tvSec;
    @BindView(R.id.tvSecUnit)
    TextView tvSecUnit;
    @BindView(R.id.imgClock)
    ImageView imgClock;

    /**
     * Holds only the latest timer; startCountDown cancels it before replacing it.
     */
    private CountDownTimer countDownTimer;
    private int color;
    private boolean isHideClockIcon;
    private boolean isShortFormat;
    private int textSize;
    private int unitTextSize;

    /**
     * With no attributes, every option keeps its default: icon shown, long units, and the layout's
     * own colors and sizes.
     */
    public LimeadeMaintenanceView(@NonNull Context context) {
        super(context);
        init();
    }

    public LimeadeMaintenanceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before init, because init applies them at once.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LimeadeMaintenanceView);
            // Attributes are read by index, so indices 0 to 4 must match the attribute order in
            // the styleable. An unset color stays 0, which keeps the layout's own text colors.
            color = typedArray.getInt(0, 0);
            isHideClockIcon = typedArray.getBoolean(1, false);
            isShortFormat = typedArray.getBoolean(2, false);
            textSize = typedArray.getDimensionPixelSize(3, 0);
            unitTextSize = typedArray.getDimensionPixelSize(4, 0);
            typedArray.recycle();
        }
        init();
    }

    /***
     * Interface for callback of time countdown
     */
    public interface OnCountDownListener {
        /**
         * Called only when the timer runs to its end, never after stopCountDown.
         */
        void onFinish();
    }

    private void init() {
        // Inflating with a null root and then adding the view makes the layout a child of this
        // frame.
        View view = inflate(getContext(), R.layout.limeade_maintenance_view_layout, null);
        addView(view);
        // Binding must come before any use of the view fields below, which are null until then.
        ButterKnife.bind(this, view);
        // GONE is used instead of INVISIBLE, so a hidden icon also gives up its space.
        imgClock.setVisibility(isHideClockIcon ? GONE : View.VISIBLE);
        bindColor();
        bindText();
        bindTextSize();
    }

    private void bindColor() {
        // A color of 0 means the attribute was not set, so the layout's own colors are kept.
        if (color == 0) return;
        tvDay.setTextColor(color);
        tvDayDot.setTextColor(color);
        tvDayUnit.setTextColor(color);
        tvHour.setTextColor(color);
        tvHourDot.setTextColor(color);
        tvHourUnit.setTextColor(color);
        tvMin.setTextColor(color);
        tvMinDot.setTextColor(color);
        tvMinUnit.setTextColor(color);
        tvSec.setTextColor(color);
        tvSecUnit.setTextColor(color);
    }

    private void bindTextSize() {
        // Sizes are pixels from getDimensionPixelSize, so they are applied with COMPLEX_UNIT_PX,
        // and 0 keeps the layout's size. Seconds have no dot view, so only three dots are resized.
        if (textSize > 0) {
            tvDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tvHour.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tvMin.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tvSec.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            tvDayDot.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tvHourDot.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tvMinDot.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        if (unitTextSize > 0) {
            tvDayUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize);
            tvHourUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize);
            tvMinUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize);
            tvSecUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize);
        }
    }

    private void bindText() {
        // Only the seconds and minutes units get short strings; the day and hour units keep the
        // layout's text.
        if (isShortFormat) {
            tvSecUnit.setText(R.string.seconds_unit_short);
            tvMinUnit.setText(R.string.minutes_unit_short);
        }
    }

    /***
     * CountDown time
     * @param designedMillisecond count down period
     * @param listener a callback handle when this handle finished
     */
    public void startCountDown(long designedMillisecond, OnCountDownListener listener) {
        // Cancelling first stops two timers from writing to the same views when this is called
        // again.
        stopCountDown();
        countDownTimer = new CountDownTimer(designedMillisecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so 1999 ms shows as 1 second.
                timeCalculate(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                if (listener != null) listener.onFinish();
            }
        }.start();
    }

    /***
     * Stop count down.
     * It doesn't trigger listener onFinish when stopped manually.
     */
    public void stopCountDown() {
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * Splits seconds into units by subtracting the larger units already counted. Example: 90061 s
     * gives days 90061 / 86400 = 1, hours 25 - 24 = 1, minutes 1501 - 1440 - 60 = 1 and seconds
     * 90061 % 60 = 1.
     */
    private void timeCalculate(long remainSecond) {
        int days = Math.round(remainSecond) / (60 * 60 * 24);
        int hours = Math.round(remainSecond) / (60 * 60) - (days * 24);
        int mins = Math.round(remainSecond) / 60 - (days * 60 * 24) - hours * 60;
        int secs = Math.round(remainSecond) % 60;

        AppLogger.logDebug(days + " " + hours + " " + mins + " " + secs);

        tvDay.setText(String.valueOf(days));
        tvHour.setText(String.valueOf(hours));
        tvMin.setText(String.valueOf(mins));
        tvSec.setText(String.valueOf(secs));
    }
}
