/*
 * Shows a two-button confirmation dialog with a title from the caller and an optional confirm
 * label. Cancel reports onCancel and confirm reports onConfirm, each before the dialog closes.
 * Views missing from the layout are skipped, and a null dialog skips all setup.
 */
package com.drarirel.amp.feature_v2.uicomponent.popup;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.popup.DialogBuilder;

public class V2ConfirmPopup {

    public static void showV2ConfirmPopup(Context context, String title, String btnConfirmTitle, ConfirmCallback callback) {
        AlertDialog dialog = DialogBuilder.showDialog(context, R.layout.v2_confirm_popup_layout, true);
        if (dialog != null) {
            Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
            if (btnCancel != null) {
                btnCancel.setOnClickListener(view -> {
                    callback.onCancel();
                    dialog.dismiss();
                });
            }
            Button btnConfirm = (Button) dialog.findViewById(R.id.btnConfirm);
            if (btnConfirm != null) {
                btnConfirm.setOnClickListener(view -> {
                    callback.onConfirm();
                    dialog.dismiss();
                });
                // A null label keeps the text defined in the layout.
                if (btnConfirmTitle != null) {
                    btnConfirm.setText(btnConfirmTitle);
                }
            }
            TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
            if (tvTitle != null) {
                // A null title shows as empty text.
                tvTitle.setText(title);
            }
        }
    }

    public interface ConfirmCallback {
        void onConfirm();
        void onCancel();
    }
}
