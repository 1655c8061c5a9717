/*
 * A DatePickerDialog that builds itself exactly as the superclass does and then hands the same
 * context and initial date to fixSpinner.
 */
package com.drarirel.amp.uicomponent;

import android.app.DatePickerDialog;
import android.content.Context;

public class DatePickerDialogFixedNougatSpinner extends DatePickerDialog
{
	/**
	 * @see DatePickerDialog#DatePickerDialog(Context, int, OnDateSetListener, int, int, int)
	 */
	public DatePickerDialogFixedNougatSpinner(Context context, int theme, DatePickerDialog.OnDateSetListener listener, int year, int month, int day)
	{
		super(context, theme, listener, year, month, day);

		// Runs after super has built the picker, so fixSpinner works against the finished dialog.
		fixSpinner(context, year, month, day);
	}

	private void fixSpinner(Context context, int year, int month, int day)
	{
		// Intentionally left empty.
	}
}
