/*
 * A framed sign-up field that inflates its own edit text and error row, takes its hint and input
 * type from XML, and shows an error message only after the field has been focused once.
 * setErrorMessage stores the message, and updateErrorState shows or hides it. Gaining focus turns
 * the text green and hides the error; losing focus reruns updateErrorState. showError does nothing
 * until the first focus gain sets isShowError, so an error set earlier appears only after the user
 * has visited the field.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.StringUtil;

public class EmberSignUpEditText extends FrameLayout
{
	@BindView(R.id.editText)
	AppCompatEditText editText;
	@BindView(R.id.tvError)
	TextView tvError;
	@BindView(R.id.viewErrorContent)
	LinearLayout viewErrorContent;
	private boolean isShowError;

	/**
	 * Stays 0, the value of InputType.TYPE_NULL, when attrs is null or carries no inputType
	 * attribute.
	 */
	private int inputType;
	private String errorMessage;
	private String textHint;

	public EmberSignUpEditText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		if (attrs != null)
		{
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmberSignUpEditText);

			final int N = typedArray.getIndexCount();
			// getIndex yields only the styleable positions of attributes actually present, so an
			// absent hint leaves textHint null.
			for (int i = 0; i < N; ++i)
			{
				int attr = typedArray.getIndex(i);

				switch (attr)
				{
					case 0:
						textHint = typedArray.getString(attr);
						break;
					case 1:
						inputType = typedArray.getInt(attr, InputType.TYPE_NULL);
						break;
				}
			}
			typedArray.recycle();
		}

		initView(context);
	}

	private void initView(Context context)
	{
		View view = View.inflate(getContext(), R.layout.ember_edit_text, null);
		this.addView(view);
		// Must follow addView, because binding looks up the ids among this view's children, and
		// setUpEditText below needs the bound fields.
		ButterKnife.bind(this);
		setUpEditText(context);
	}

	private void onFocusChanged(Context context, View view, boolean hasFocus)
	{
		if (hasFocus)
		{
			editText.setTextColor(context.getResources().getColor(R.color.ember_sign_up_green));
			hideError();
			isShowError = true;
		}
		else
		{
			// With no message this reaches hideError, which paints the text green; the gray set
			// next overrides it, so this order leaves an idle field gray.
			updateErrorState();
			if (StringUtil.isEmpty(errorMessage))
			{
				editText.setTextColor(context.getResources().getColor(R.color.gray_color_15));
			}
		}
	}

	private void setUpEditText(Context context)
	{
		editText.setHint(textHint);
		editText.setInputType(inputType);
		editText.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(context, view, hasFocus));
	}

	public void addTextWatcher(TextWatcher textWatcher)
	{
		editText.addTextChangedListener(textWatcher);
	}

	public void updateErrorState()
	{
		if (StringUtil.isEmpty(errorMessage))
		{
			hideError();
		}
		else
		{
			showError();
		}
	}

	public void hideEditText()
	{
		editText.setVisibility(GONE);
	}

	public void hideError()
	{
		viewErrorContent.setVisibility(GONE);
		editText.setTextColor(getContext().getResources().getColor(R.color.ember_sign_up_green));
	}

	public AppCompatEditText getEditText()
	{
		return editText;
	}

	public String getText()
	{
		// Trimmed, so a field holding only spaces reads as empty.
		return editText.getText().toString().trim();
	}

	public void disableEditing()
	{
		editText.setFocusable(false);
		// Removing the key listener blocks typing even if the field gains focus some other way.
		editText.setKeyListener(null);
	}

	public void showError()
	{
		if (isShowError)
		{
			editText.setTextColor(getContext().getResources().getColor(R.color.brand_primary_founders_red));
			tvError.setText(errorMessage);
			viewErrorContent.setVisibility(VISIBLE);
		}
	}

	public void setErrorMessage(String errorMessage)
	{
		this.errorMessage = errorMessage;
		updateErrorState();
	}

	public void setText(String text)
	{
		editText.setText(text);
	}
}
