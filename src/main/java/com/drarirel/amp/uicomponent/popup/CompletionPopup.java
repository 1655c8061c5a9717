/*
 * Shows the challenge-done layout with a points text and remembers the dialog in a static field,
 * so other code can close it later through `dismiss`. Each `show` overwrites that field. Only the
 * most recent dialog can then be dismissed through this class.
 */
package com.drarirel.amp.uicomponent.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.AppLogger;

public class CompletionPopup {

    private static AlertDialog dialog;

    public static void dismiss() {
        try {
            // Calling this before any `show` has a null field. The resulting exception is caught
            // and logged instead of crashing.
            dialog.dismiss();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public static void show(Context context, String point) {
        dialog = DialogBuilder.build(context, R.layout.challenge_done_popup, true);

        if (dialog != null) {
            TextView tvPoint = dialog.findViewById(R.id.tvPoint);
            tvPoint.setText(point);
        }
    }
}
