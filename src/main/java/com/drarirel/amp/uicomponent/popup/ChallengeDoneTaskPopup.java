/*
 * Shows one self-closing popup at a time, kept in a static field shared by every call; each new
 * popup first closes any earlier one.
 */
package com.drarirel.amp.uicomponent.popup;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.AppLogger;

/**
 * Brief "task done" popup after a challenge completion is saved; it closes itself after a
 * moment, or when the challenge screen goes away.
 */
public class ChallengeDoneTaskPopup {

    private static final long SHOW_DURATION_MS = 2000;

    private static AlertDialog dialog;

    public static void showPopUp(Context context, Activity activity) {
        dismissPopup();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = DialogBuilder.createDialog(context, R.layout.challenge_task_done_popup, true);
        final AlertDialog shown = dialog;
        // The timer captures this popup and closes it only if it is still the current one, so a
        // newer popup shown in the meantime keeps its full 2 seconds.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (shown != null && shown == dialog && !activity.isFinishing()) {
                dismissPopup();
            }
        }, SHOW_DURATION_MS);
    }

    public static void dismissPopup() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                AppLogger.logException(e);
            }
            // The field is cleared even when dismiss throws, so a later call doesn't retry the
            // same dialog.
            dialog = null;
        }
    }
}
