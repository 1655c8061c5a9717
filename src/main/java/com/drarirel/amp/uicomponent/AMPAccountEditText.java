/*
 * Labelled text-input view. The constructor reads a title from XML attributes, then inflates a
 * layout with a title TextView and an edit field, binds them and shows the title. Reading and
 * writing the value go through the inner edit field.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class AMPAccountEditText extends FrameLayout {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edValue)
    AppCompatEditText edValue;
    private String title;

    public AMPAccountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Index 0 of the styleable is read as the title, and the TypedArray is recycled
            // straight away because these arrays are pooled.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AMPAccountEditText);
            title = typedArray.getString(0);
            typedArray.recycle();
        }
        // initView runs after the title is read, so tvTitle shows the XML value; with null attrs
        // the title stays null.
        initView();
    }


    private void initView() {
        // The layout is inflated with no parent and then added, so its root becomes a child of
        // this FrameLayout.
        addView(View.inflate(getContext(), R.layout.amp_account_edittext_layout, null));
        // Binding must follow addView, since the annotated views are looked up inside this view's
        // hierarchy.
        ButterKnife.bind(this);
        tvTitle.setText(title);
    }

    public String getText() {
        return edValue.getText().toString();
    }

    public AppCompatEditText getEditText() {
        return edValue;
    }

    public void setText(String text) {
        edValue.setText(text);
    }
}
