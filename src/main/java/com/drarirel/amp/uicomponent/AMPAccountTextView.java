/*
 * Read-only counterpart of the labelled input. The title is read from attributes in the same way,
 * but the value is shown in a TextView that getText and setText act on.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class AMPAccountTextView extends FrameLayout {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvValue)
    TextView tvValue;

    private String title;

    public AMPAccountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // The title is read from index 0 of the AMPAccountEditText styleable, so both labelled
            // views take their title from the same attribute set.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AMPAccountEditText);
            title = typedArray.getString(0);
            typedArray.recycle();
        }
        initView();
    }


    private void initView() {
        // The layout is inflated with no parent and then added, and it must be added before
        // ButterKnife.bind(this) can find tvTitle and tvValue.
        addView(View.inflate(getContext(), R.layout.amp_account_textview_layout, null));
        ButterKnife.bind(this);
        tvTitle.setText(title);
    }

    public String getText() {
        return tvValue.getText().toString();
    }

    public void setText(String text) {
        tvValue.setText(text);
    }
}
