/*
 * Frame that shows either a revive button or a completed label depending on whether an ISO date
 * string is today. The layout is inflated and bound once in the constructor; updateForDate then
 * swaps the two children's visibility and sets the frame's enabled state to match.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;

import java.text.ParseException;

public class WeighInButton extends FrameLayout{

    @BindView(R.id.btnReviveLog)
    Button btnReviveLog;
    @BindView(R.id.tvCompleted)
    TextView tvCompleted;

    public WeighInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateButton();
    }

    private void inflateButton() {
        // Inflated without a parent and then added, so the layout becomes one child of this frame
        // and the bind looks inside that child.
        final View rootView = inflate(getContext(), R.layout.revive_log_button, null);
        addView(rootView);
        ButterKnife.bind(this, rootView);
    }

    private void showReviveButton () {
        btnReviveLog.setVisibility(View.VISIBLE);
        tvCompleted.setVisibility(View.GONE);
        this.setEnabled(true);
    }

    private void showCompletedLabel () {
        btnReviveLog.setVisibility(View.GONE);
        tvCompleted.setVisibility(View.VISIBLE);
        this.setEnabled(false);
    }

    public void updateForDate(String dateInIsoFormat) {
        boolean isToday = false;
        try {
            isToday = DateUtil.isToday(DateUtil.parseIsoCalendar(dateInIsoFormat));
        } catch (ParseException | NullPointerException e) {
            AppLogger.logException(e);
        }
        if (isToday) {
            showCompletedLabel();
        } else {
            showReviveButton();
        }
    }
}
