/*
 * Shows a message with a single button whose label the caller chooses. Tapping it reports to the
 * optional callback and then closes the dialog. `show` is the non-cancelable form of
 * `showWithCancelable`.
 */
package com.drarirel.amp.uicomponent.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPButton;

public class InformPopup {

    public interface InformCallback {
        void onDismiss();
    }

    public static void show(Context context, String message, String btnText, InformCallback callback) {
        showWithCancelable(context, message, btnText, callback, false);
    }

    public static void showWithCancelable(Context context, String message, String btnText, InformCallback callback, boolean cancelable) {
        AlertDialog dialog = DialogBuilder.build(context, R.layout.inform_popup_layout, cancelable);

        if (dialog != null) {
            // The message view is looked up under `tvContent`. Neither view is null-checked, so
            // the layout must provide both.
            TextView tvMessage = dialog.findViewById(R.id.tvContent);
            AMPButton btnPopup = dialog.findViewById(R.id.btnPopup);

            tvMessage.setText(message);
            btnPopup.setText(btnText);
            btnPopup.setOnClickListener(v -> {
                // The callback may be null. When present, it runs before the dialog is dismissed.
                if (callback != null) {
                    callback.onDismiss();
                }

                dialog.dismiss();
            });
        }
    }
}
