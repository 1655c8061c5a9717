/*
 * Input field with an icon, floating hint, underline and error text, moving among three looks.
 * Focus gives the active look with the active icon and color. Losing focus gives the faded
 * inactive look when the field is empty and the normal look otherwise. Typing non-empty text
 * recolours the underline and hides the error. setError paints the underline red and shows a
 * message until a look change or typed text hides it.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.google.android.material.textfield.TextInputLayout;

public class AMPEditText extends FrameLayout {

    @BindView(R.id.edInput)
    AppCompatEditText edInput;
    @BindView(R.id.imgIcon)
    ImageView imgIcon;
    @BindView(R.id.inputLayout)
    TextInputLayout inputLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tvErrorMessage)
    TextView tvErrorMessage;

    /**
     * These colors and icons are set only when attrs is non-null, and otherwise stay 0, which as a
     * color is fully transparent.
     */
    int color;
    int activeColor;
    int inactiveColor;
    int icon;
    int activeIcon;
    private String textHint;

    public AMPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AMPEditText);
            // Index 3 is the normal icon, index 1 the active icon and index 4 the hint; no other
            // indices are read.
            icon = typedArray.getResourceId(3, 0);
            activeIcon = typedArray.getResourceId(1, 0);
            color = context.getResources().getColor(R.color.practice_detail_color);
            activeColor = context.getResources().getColor(R.color.green_button);
            inactiveColor = context.getResources().getColor(R.color.gray_button);
            textHint = typedArray.getString(4);
            typedArray.recycle();
        }
        initViews();
    }

    private void showActiveState() {
        imgIcon.setImageResource(activeIcon);
        edInput.setTextColor(activeColor);
        edInput.setHintTextColor(activeColor);
        line.setBackgroundColor(activeColor);
        // Full opacity undoes the 0.4 alpha left by the inactive look.
        setAlpha(1);
        tvErrorMessage.setVisibility(GONE);
    }

    private void showNormalState() {
        imgIcon.setImageResource(icon);
        edInput.setTextColor(color);
        edInput.setHintTextColor(color);
        line.setBackgroundColor(color);
        setAlpha(1);
        tvErrorMessage.setVisibility(GONE);
    }

    private void showInactiveState() {
        imgIcon.setImageResource(icon);
        edInput.setTextColor(inactiveColor);
        edInput.setHintTextColor(inactiveColor);
        line.setBackgroundColor(inactiveColor);
        // Fades the whole view, including icon, text and underline, to 40% opacity.
        setAlpha(0.4f);
        tvErrorMessage.setVisibility(GONE);
    }

    private void initViews() {
        // The inflated layout must be added before ButterKnife.bind(this) so the ids can be found
        // in this view.
        addView(View.inflate(getContext(), R.layout.main_edittext_layout, null));
        ButterKnife.bind(this);
        inputLayout.setHint(textHint);
        setupFocusListener();
        // setupFocusListener applies the inactive look straight away, so the field starts faded
        // before any focus change.
        setupTextWatcher();
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            showActiveState();
        } else {
            String text = edInput.getText().toString();
            if (text.isEmpty()) {
                imgIcon.setImageResource(icon);
                showInactiveState();
            } else {
                showNormalState();
            }
        }
    }

    protected void setupFocusListener() {

        this.edInput.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(view, hasFocus));
        showInactiveState();
    }


    public AppCompatEditText getEditText() {
        return edInput;
    }

    public String getText() {
        return edInput.getText().toString();
    }


    protected void setupTextWatcher() {
        edInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence value, int i, int i1, int i2) {
                // Only non-empty text reacts here, so clearing the field leaves the underline
                // color and error visibility as they were.
                if (!value.toString().isEmpty()) {
                    line.setBackgroundColor(activeColor);
                    tvErrorMessage.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public void setError(String message) {
        // The red underline and message stay until one of the three look methods or non-empty
        // typed text hides the error.
        line.setBackgroundResource(R.color.brand_primary_founders_red);
        tvErrorMessage.setText(message);
        tvErrorMessage.setVisibility(VISIBLE);
        // Full opacity makes an error readable even when the field was in its faded inactive look.
        this.setAlpha(1);
    }

    public void setText(String text) {
        // setText fires onTextChanged, which paints the underline with activeColor;
        // showNormalState below then repaints it with the normal color.
        edInput.setText(text);
        // Non-empty text switches to the normal look even without focus, while null or empty text
        // leaves the current look in place.
        if (text != null && !text.isEmpty()) {
            showNormalState();
        }
    }
}
