/*
 * Shows the error layout with a message and a single OK control. `show` takes plain or styled text
 * with an optional close callback. `showHtml` parses the message as HTML, makes its links tappable
 * and relabels the button.
 */
package com.drarirel.amp.uicomponent.popup;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;

public class ErrorPopup {

    public interface ErrorPopupCallback {
        void onClose();
    }

    public static void show(Context context, CharSequence message) {
        // The short form has no callback and is not cancelable.
        show(context, message, null, false);
    }

    public static void show(Context context, CharSequence message, ErrorPopupCallback callback, boolean cancelable) {
        AlertDialog dialog = DialogBuilder.build(context, R.layout.error_popup_layout, cancelable);

        if (dialog != null) {
            TextView tvContent = dialog.findViewById(R.id.tvContent);
            TextView tvOk = dialog.findViewById(R.id.tvOk);

            tvContent.setText(message);
            tvOk.setOnClickListener(v -> {
                // Dismisses before notifying. The callback is optional and runs only when OK is
                // tapped.
                dialog.dismiss();
                if (callback != null) {
                    callback.onClose();
                }
            });
        }
    }

    public static void showHtml(Context context, String message, String btnText) {
        // Always built as non-cancelable and without a callback.
        AlertDialog dialog = DialogBuilder.build(context, R.layout.error_popup_layout, false);

        if (dialog != null) {
            TextView tvContent = dialog.findViewById(R.id.tvContent);
            TextView tvOk = dialog.findViewById(R.id.tvOk);

            tvOk.setText(btnText);

            // Tags in the message become spans. Link spans only respond to taps because of the
            // movement method set on the next line.
            Spanned spanned = Html.fromHtml(message);
            tvContent.setText(spanned);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());

            tvOk.setOnClickListener(v -> {
                dialog.dismiss();
            });
        }
    }
}
