/*
 * Shows a titled date row: the title is read once from the view's XML attributes at construction,
 * and the date text is set later through setDate.
 */
package com.drarirel.amp.feature_v2.uicomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class FilterDateView extends FrameLayout {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvDate)
    TextView tvDate;

    private String title;

    public FilterDateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Without attributes, title stays null and tvTitle receives a null title.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FilterDateView);
            // Index 0 is the first entry of the FilterDateView styleable; recycle must follow once
            // the value has been read.
            title = typedArray.getString(0);
            typedArray.recycle();
        }

        // Runs after the attribute read because initView copies title into tvTitle.
        initView(context);
    }

    public void setDate(String date) {
        tvDate.setText(date);
    }

    public void initView(Context context) {
        View view = View.inflate(context, R.layout.v2_wellmetrics_filter_date_title_layout, null);
        addView(view);
        ButterKnife.bind(this, view);
        tvTitle.setText(title);
    }
}
