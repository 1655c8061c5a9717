/*
 * Circular progress widget whose centre text shows either a percentage or a raw count. Initial
 * numerator and denominator come from XML attributes, and setProgressAndTotal passes them to an
 * AnimatingProgressBar. As the bar animates it calls onProgressChanged, which updates the centre
 * text. The field total picks the text format: non-zero gives a percentage, zero gives the raw
 * value.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class AMPCircleProgressView extends RelativeLayout implements AnimatingProgressBar.OnProgressChangeValueListener {

    private int total;
    @BindView(R.id.circle_progress_bar)
    AnimatingProgressBar circleProgressBar;
    @BindView(R.id.tvNumeratorNumber)
    TextView tvNumeratorNumber;
    @BindView(R.id.view_progress_divider)
    View viewProgressDivider;
    @BindView(R.id.tvDenominatorNumber)
    TextView tvDenominatorNumber;
    @BindView(R.id.tvPercent)
    TextView tvPercent;

    public AMPCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // inflate with this as root attaches the layout directly and returns this, which then
        // serves as the binding source.
        ButterKnife.bind(this, inflate(context, R.layout.view_circle_progress, this));
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AMPCircleProgressView);
            // Index 1 holds the numerator and index 0 the denominator, and both default to 0.
            int numerator = typedArray.getInteger(1, 0);
            setNumeratorNumber(numerator);
            int denominator = typedArray.getInteger(0, 0);
            // The denominator text is set only for a positive value, so otherwise the layout's own
            // text stays.
            if (denominator > 0) {
                setDenominatorNumber(denominator);
            }
            typedArray.getBoolean(2, false);
            // This runs after setNumeratorNumber, so its write to total replaces the numerator
            // stored there.
            setProgressAndTotal(numerator, denominator);
            typedArray.recycle();
        }
        circleProgressBar.setChangeValueListener(this);
    }
    @Override
    public void onProgressChanged(int currentValue) {
        if (total != 0) {
            // e.g. currentValue 3 with total 4 shows "75.0" then " %"; String.format uses the
            // default locale, so the decimal separator can differ.
            tvNumeratorNumber.setText(String.format("%.1f", (currentValue * 100.0f) / total));
            tvPercent.setText(" %");
        } else {
            tvNumeratorNumber.setText(String.valueOf(currentValue));
        }

    }

    public void setProgressAndTotal(int progress, int total) {
        // The field keeps the caller's total even when it is 0, which selects count text in
        // onProgressChanged; only the local variable is replaced below.
        this.total = total;
        if (total == 0) {
            // A zero total uses progress as the bar's max, e.g. (5, 0) sets max 5 and progress 5,
            // a full ring.
            total = progress;
        }
        circleProgressBar.setMax(total);
        circleProgressBar.setAnimate(true);
        circleProgressBar.setProgress(progress);
    }

    public void setDenominatorNumber(int denominatorNumber) {
        this.tvDenominatorNumber.setText(String.valueOf(denominatorNumber));
    }

    public void setNumeratorNumber(int numeratorNumber) {
        this.tvNumeratorNumber.setText(String.valueOf(numeratorNumber));
        // Also stores the numerator in total, and any later setProgressAndTotal call overwrites
        // it.
        this.total = numeratorNumber;
    }
}
