/*
 * A labelled input field that inflates its own row of title, edit text, status line and icons, and
 * changes its input rules by Type. The constructor reads the XML attributes and calls initView,
 * which finds the child views, applies the type through setType and installs the text watcher and
 * click handlers. The stored Type then drives later behaviour: phone numbers are reformatted on
 * each edit, the PASSWORD icon toggles masking, and DATE routes clicks to a date picker whose
 * choice is written back as text. setStatus separately recolours the status icon and the
 * container's border, and edits and info clicks reach the caller through
 * DescriptiveEditTextListener.
 */
package com.drarirel.amp.uicomponent;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.PhoneNumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.convenience.SimpleTextWatcher;

import java.util.Calendar;

public class DescriptiveEditText extends LinearLayout implements DatePickerDialog.OnDateSetListener, View.OnClickListener
{
	private Status status = Status.NORMAL;
	/**
	 * Only a starting value; initView replaces it from the type attribute before the text watcher
	 * is attached.
	 */
	private Type type = Type.TEXT;
	private TextView tvTitle;
	private TextView tvStatus;
	private EditText etContent;
	private ImageView ivStatus;
	private ImageView ivIcon;
	private LinearLayout llContainer;
	private ImageView ivInformation;
	/**
	 * Optional; both callback sites check it for null, so the view works with no listener set.
	 */
	private DescriptiveEditTextListener listener;

	public DescriptiveEditText(final Context context, final AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public DescriptiveEditText(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);

		//Init view
		TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DescriptiveEditText, 0, 0);
		// Attributes must be read before recycle, so initView consumes them synchronously here.
		initView(context, typedArray);
		typedArray.recycle();
	}

	/**
	 * Returns the background's drawable for its current state so setStatus can recolour its
	 * stroke, or null when the container's background is not a StateListDrawable or has no current
	 * drawable; a current drawable that is not a GradientDrawable makes the cast throw
	 * ClassCastException.
	 */
	private GradientDrawable getDrawble()
	{
		if (llContainer.getBackground() instanceof StateListDrawable)
		{
			StateListDrawable stateListDrawable = (StateListDrawable) llContainer.getBackground();
			if (stateListDrawable.getCurrent() != null)
			{
				return (GradientDrawable) stateListDrawable.getCurrent();
			}
		}

		return null;
	}

	private void initView(Context context, TypedArray typedArray)
	{
		// Inflated without a parent, so the layout root's own layout_ attributes are not applied;
		// addView at the end gives it this LinearLayout's default params.
		View rootView = LayoutInflater.from(context).inflate(R.layout.layout_descriptive_edit_text, null);
		//declare view
		tvTitle = rootView.findViewById(R.id.tv_title);
		tvStatus = rootView.findViewById(R.id.tv_status);
		etContent = rootView.findViewById(R.id.et_content);
		ivStatus = rootView.findViewById(R.id.iv_status);
		ivIcon = rootView.findViewById(R.id.iv_icon);
		llContainer = rootView.findViewById(R.id.rl_container);
		ivInformation = rootView.findViewById(R.id.iv_information);

		// First we  need to get the data from the XML attributes
		String inputTitle = typedArray.getString(2);
		String inputHint = typedArray.getString(0);
		// The int is used as a Type ordinal, so 0 is TEXT and 5 is DATE; a value outside 0..5
		// makes values()[type] throw ArrayIndexOutOfBoundsException.
		int type = typedArray.getInt(3, 0);
		// Must come after the findViewById calls because setType configures ivIcon and etContent.
		setType(Type.values()[type]);
		boolean infoButton = typedArray.getBoolean(1, false);

		//set data to view
		ivInformation.setVisibility(infoButton == true ? VISIBLE : INVISIBLE);
		tvTitle.setText(inputTitle);
		etContent.setHint(inputHint);
		ivInformation.setOnClickListener(this::onInformationClick);
		// Stays hidden until setStatus marks the field VALID or INVALID.
		ivStatus.setVisibility(GONE);
		etContent.addTextChangedListener(new SimpleTextWatcher()
		{
			@Override
			public void afterTextChanged(Editable editable)
			{
				if(DescriptiveEditText.this.type == Type.PHONE_NUMBER)
				{
					// Setting the formatted text would fire this watcher again, so it detaches
					// around setText to stop the re-entry, then puts the cursor at the end of the
					// new text.
					String s = PhoneNumberUtils.formatPhoneNumber(editable.toString());
					etContent.removeTextChangedListener(this);
					etContent.setText(s);
					etContent.setSelection(s.length());
					etContent.addTextChangedListener(this);
				}

				// Runs on every edit whatever the type.
				if (listener != null)
				{
					listener.onTextChanged(DescriptiveEditText.this, editable.toString());
				}
			}
		});
		ivIcon.setOnClickListener(this::onIconClick);

		//add view into root view
		addView(rootView);
	}

	private void onInformationClick(View view)
	{
		if (listener != null)
		{
			listener.onInformationClicked(this);
		}
	}

	/**
	 * Only PASSWORD and DATE react; the other types do nothing here.
	 */
	private void onIconClick(View view)
	{
		switch (type)
		{
			case PASSWORD:
			{
				// A non-null transformation means the text is masked: clearing it reveals the text
				// and shows the visible icon, while the else branch masks it again.
				if (etContent.getTransformationMethod() != null)
				{
					etContent.setTransformationMethod(null);
					ivIcon.setImageResource(R.drawable.ic_24px_visible);
				}
				else
				{
					etContent.setTransformationMethod(PasswordTransformationMethod.getInstance());
					ivIcon.setImageResource(R.drawable.ic_24px_invisible);
				}
			}
			break;
			case DATE:
				showDatePicker();
				break;
		}
	}

	private void showDatePicker()
	{
		Calendar calendar = Calendar.getInstance();
		// Opens on today's date; Calendar.MONTH is zero-based, as DatePickerDialog expects, and
		// Calendar.DATE is the day of month. The chosen date comes back through onDateSet on this
		// view.
		DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
		datePickerDialog.show();
	}

	public boolean focusContent()
	{
		// Touch focus is turned back on first because the DATE type disables it; the result tells
		// whether focus was actually taken.
		etContent.setFocusableInTouchMode(true);
		return etContent.requestFocus();
	}

	public void hideKeyboard(Context context)
	{
		if (context != null)
		{
			((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
		}
	}

	public String getContentText()
	{
		return etContent.getText().toString();
	}

	public EditText getEdContent()
	{
		return etContent;
	}

	public void setStatus(Status status, String statusTextView)
	{
		// The status text is shown for every status, NORMAL included.
		this.status = status;
		this.tvStatus.setText(statusTextView);
		// May be null, in which case only the icon changes and the border keeps its old colour.
		GradientDrawable drawable = getDrawble();
		if (status == Status.VALID)
		{
			ivStatus.setVisibility(VISIBLE);
			ivStatus.setImageResource(R.drawable.ic_activity_complete_outline_green);
			ivStatus.setColorFilter(ResourceUtils.getColor(R.color.green_color_2), PorterDuff.Mode.SRC_IN);
			if (drawable != null)
			{
				// The stroke width is the size_1 dimension truncated to whole pixels, so for
				// example 1.5 px becomes 1.
				drawable.setStroke((int) ResourceUtils.getDimension(R.dimen.size_1), ResourceUtils.getColor(R.color.green_color_2));
			}
		}
		else if (status == Status.INVALID)
		{
			ivStatus.setVisibility(VISIBLE);
			ivStatus.setImageResource(R.drawable.ic_status_error_octagon_outline);
			ivStatus.setColorFilter(ResourceUtils.getColor(R.color.brand_primary_founders_red), PorterDuff.Mode.SRC_IN);
			if (drawable != null)
			{
				drawable.setStroke((int) ResourceUtils.getDimension(R.dimen.size_1), ResourceUtils.getColor(R.color.brand_primary_founders_red));
			}
		}
		else
		{
			ivStatus.setVisibility(GONE);
			if (drawable != null)
			{
				drawable.setStroke((int) ResourceUtils.getDimension(R.dimen.size_1), ResourceUtils.getColor(R.color.gray_8E8E8E));
			}
		}
	}

	@Override
	public void onClick(final View v)
	{
		// setType for DATE wires this to both the layout and the inner EditText, so a tap anywhere
		// on the field opens the picker.
		if (type == Type.DATE)
		{
			showDatePicker();
		}
	}

	//date picker
	@Override
	public void onDateSet(final DatePicker view, final int year, final int month, final int dayOfMonth)
	{
		// Starts from the current instant and overwrites only year, month and day; the picker's
		// month is zero-based like Calendar's, so month 0 is written as 01 in the MM/dd/yyyy text.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DATE, dayOfMonth);
		String dateString = DateUtil.formatCalendarNullable(calendar, "MM/dd/yyyy");
		// Setting the text fires the text watcher, so the listener's onTextChanged also receives
		// the picked date.
		etContent.setText(dateString);
	}

	public void setContentText(String phoneNumberAsStr)
	{
		// Passes through the text watcher like typed input, so in PHONE_NUMBER mode the value is
		// reformatted and the listener is notified.
		etContent.setText(phoneNumberAsStr);
	}

	public enum Status
	{
		NORMAL, VALID, INVALID
	}

	@Override
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		// LinearLayout does not pass the enabled state down to its children, so the inner EditText
		// is updated explicitly.
		etContent.setEnabled(enabled);
	}

	public void setListener(final DescriptiveEditTextListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Can be called again at run time. Each case replaces the whole filter array with one
	 * LengthFilter, so filters set from outside are dropped. Integer.MAX_VALUE means no practical
	 * length limit, and only PHONE_NUMBER is capped, by the us_phone_number_length resource.
	 */
	public void setType(final Type type)
	{
		this.type = type;
		switch (type)
		{
			case NAME:
			{
				ivIcon.setVisibility(INVISIBLE);
				etContent.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(Integer.MAX_VALUE);
				etContent.setFilters(FilterArray);
				setClickable(false);
				break;
			}
			case EMAIL:
			{
				ivIcon.setVisibility(INVISIBLE);
				etContent.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(Integer.MAX_VALUE);
				etContent.setFilters(FilterArray);
				ivIcon.setVisibility(GONE);
				setClickable(false);
				break;
			}
			case PASSWORD:
			{
				ivIcon.setVisibility(VISIBLE);
				ivIcon.setImageResource(R.drawable.ic_24px_invisible);
				etContent.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
				// Masking starts on, matching the invisible icon; onIconClick tests this
				// transformation to toggle the two together.
				etContent.setTransformationMethod(PasswordTransformationMethod.getInstance());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(Integer.MAX_VALUE);
				etContent.setFilters(FilterArray);
				setClickable(false);
				break;
			}
			case PHONE_NUMBER:
			{
				ivIcon.setVisibility(INVISIBLE);
				etContent.setInputType(InputType.TYPE_CLASS_PHONE | InputType.TYPE_TEXT_VARIATION_PHONETIC);
				int maxLength = ResourceUtils.getInteger(R.integer.us_phone_number_length);
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				etContent.setFilters(FilterArray);
				setClickable(false);
				break;
			}
			case DATE:
			{
				ivIcon.setVisibility(VISIBLE);
				ivIcon.setImageResource(R.drawable.ic_24px_calendar);
				// Without touch focus, a tap on the EditText is delivered as a click and opens the
				// picker instead of the keyboard. The input type is left unchanged. If the type
				// later changes, these listeners stay attached, but onClick checks the type and
				// then does nothing.
				etContent.setFocusableInTouchMode(false);
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(Integer.MAX_VALUE);
				etContent.setFilters(FilterArray);
				setClickable(true);
				setOnClickListener(this);
				etContent.setOnClickListener(this);
				break;
			}
			case TEXT:
			{
				ivIcon.setVisibility(INVISIBLE);
				etContent.setInputType(InputType.TYPE_CLASS_TEXT);
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(Integer.MAX_VALUE);
				etContent.setFilters(FilterArray);
				setClickable(false);
			}
		}
	}

	public enum Type
	{
		TEXT, EMAIL, PASSWORD, PHONE_NUMBER, NAME, DATE
	}

	public interface DescriptiveEditTextListener
	{
		void onTextChanged(DescriptiveEditText descriptiveEditText, String text);

		void onInformationClicked(DescriptiveEditText descriptiveEditText);
	}

	/** Puts the cursor at the end of the field's text. */
	public void requestContentFocus()
	{
		// The result of the focus request is not checked; the selection moves even if focus was
		// refused.
		etContent.requestFocus();
		etContent.setSelection(etContent.getText().length());
	}
}
