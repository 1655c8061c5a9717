/*
 * Shows a cancelable yes/no dialog with a title. Cancel and Confirm each report to the callback
 * first and then dismiss. Each view is null-checked.
 */
package com.drarirel.amp.uicomponent.popup;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;

public class ConfirmPopup {

    public interface ConfirmCallback {
        void onCancel();

        void onConfirm();
    }

    public static void show(Context context, String title, String confirmText, ConfirmCallback callback) {
        AlertDialog dialog = DialogBuilder.build(context, R.layout.confirm_popup_layout, true);

        if (dialog != null) {
            Button btnCancel = dialog.findViewById(R.id.btnCancel);
            if (btnCancel != null) {
                btnCancel.setOnClickListener(v -> {
                    // The callback is not null-checked, so a null callback throws when either
                    // button is tapped.
                    callback.onCancel();
                    dialog.dismiss();
                });
            }

            Button btnConfirm = dialog.findViewById(R.id.btnConfirm);
            if (btnConfirm != null) {
                btnConfirm.setOnClickListener(v -> {
                    callback.onConfirm();
                    dialog.dismiss();
                });

                // A null label keeps the confirm text that the layout defines.
                if (confirmText != null) {
                    btnConfirm.setText(confirmText);
                }
            }

            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            if (tvTitle != null) {
                tvTitle.setText(title);
            }
        }
    }
}
