/*
 * Turns a Recurrence into one line of text: a phrase chosen by its recurrence type, then " at "
 * and the formatted time when it has any times. A null recurrence shows empty text.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarirel.amp.schema.Recurrence;

/**
 * One line telling when a habit repeats, e.g. "Every day at 9:05 am" or "Every Monday Friday".
 */
public class RecurrenceHabitView extends AppCompatTextView {

    public RecurrenceHabitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecurrence(Recurrence recurrence) {
        if (recurrence == null) {
            setText("");
            return;
        }
        String text;
        // Any type other than the three listed falls through to "Once".
        switch (recurrence.getRecurrenceType()) {
            case DAILY:
                text = "Every day";
                break;
            case WEEKLY:
                text = "Every" + recurrence.getDaysLabel();
                break;
            case MONTHLY:
                text = "Every month";
                break;
            default:
                text = "Once";
                break;
        }
        // A null or empty time array leaves the phrase without a time, so a daily recurrence with
        // no times reads just "Every day".
        if (recurrence.getAt() != null && recurrence.getAt().length > 0) {
            text += " at " + recurrence.getFormattedTime();
        }
        setText(text);
    }
}
