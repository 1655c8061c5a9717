package com.drarirel.amp.uicomponent.popup;

import android.content.Context;

import com.drarirel.amp.R;

/**
 * Confirms that a habit was completed for today (when the completion earned no points).
 */
public class HabitCompleteTodayPopup {

    public static void show(Context context) {
        InformPopup.showWithCancelable(context, context.getString(R.string.habit_complete),
                context.getString(R.string.common_done), null, true);
    }
}
