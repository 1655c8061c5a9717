/*
 * Hosts one inflated summary row inside a FrameLayout and shows a caller-supplied string in it.
 * Each of the three constructors chains down to the last one, which inflates the row once, so
 * setText works right after construction.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarirel.amp.R;

public class ConnectCareSummaryView extends FrameLayout {

    private TextView tvText;

    public ConnectCareSummaryView(@NonNull Context context) {
        this(context, null);
    }

    public ConnectCareSummaryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConnectCareSummaryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The row is inflated with no parent and then added, so it is this frame's only child. tvText
     * is looked up only after that, and setText depends on it being set.
     */
    private void initView() {
        View view = FrameLayout.inflate(getContext(), R.layout.row_connect_care_summary, null);
        addView(view);
        tvText = view.findViewById(R.id.tvText);
    }

    public void setText(String text) {
        tvText.setText(text);
    }
}
