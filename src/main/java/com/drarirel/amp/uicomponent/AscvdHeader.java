/*
 * Inflates ascvd_calculator_header into this FrameLayout when built from XML and binds its two
 * TextView fields with ButterKnife. The fields stay null until that bind runs in the constructor.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class AscvdHeader extends FrameLayout {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTotalQuestions)
    TextView tvTotalQuestions;

    public AscvdHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateHeader(context);
    }

    private void inflateHeader(Context context) {
        // Inflating with a null root drops the layout root's own layout_ attributes, and addView
        // then gives it FrameLayout default parameters.
        View rootView = View.inflate(context, R.layout.ascvd_calculator_header, null);
        addView(rootView);
        ButterKnife.bind(this, rootView);
    }
}
