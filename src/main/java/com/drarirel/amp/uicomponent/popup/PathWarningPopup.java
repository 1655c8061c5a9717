/*
 * Shows a warning dialog with Cancel and Enroll buttons, and each button reports its choice
 * through WarningCallback before dismissing the dialog. The title is built in two steps: the level
 * is substituted into one string, and that result is substituted into the title string, which is
 * then rendered as HTML.
 */
package com.drarirel.amp.uicomponent.popup;

import android.content.Context;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;

public class PathWarningPopup {

    public interface WarningCallback {
        void onCancel();

        void onEnroll();
    }

    public static void showPathWarning(Context context, int level, WarningCallback callback) {
        final AlertDialog dialog = DialogBuilder.createDialog(context, R.layout.path_warning_popup_layout, false);
        if (dialog != null) {

            Button btnCancel = dialog.findViewById(R.id.btnCancel);
            // Each view is null-checked, so a layout that lacks it still shows. The callback runs
            // before dismiss.
            if (btnCancel != null) btnCancel.setOnClickListener(v -> {
                callback.onCancel();
                dialog.dismiss();
            });

            Button btnEnroll = dialog.findViewById(R.id.btnEnroll);
            if (btnEnroll != null) btnEnroll.setOnClickListener(v -> {
                callback.onEnroll();
                dialog.dismiss();
            });

            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            if (tvTitle != null) {
                // For example, level 3 replaces every "{0}" in path_warning_color with "3", and
                // that whole result then replaces "{0}" in the title. Markup in either string
                // therefore reaches Html.fromHtml.
                String levelString = context.getString(R.string.path_warning_color).replace("{0}", String.valueOf(level));
                String title = context.getString(R.string.path_warning_popup_title).replace("{0}", levelString);
                tvTitle.setText(Html.fromHtml(title), TextView.BufferType.SPANNABLE);
            }
        }
    }
}
