/*
 * Shows a slide-up, non-cancelable dialog with three controls. The close icon only dismisses. Edit
 * and continue each call the matching listener method first and then dismiss. Every control is
 * null-checked, so a layout lacking one simply lacks that action.
 */
package com.drarirel.amp.uicomponent.popup;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;

public class CommitVisionPopup {

    public interface CommitVisionPopupListener {
        void onEdit();

        void onContinue();
    }

    public static void show(Context context, CommitVisionPopupListener listener) {
        AlertDialog dialog = DialogBuilder.buildAnimated(context, R.layout.commit_vision_popup, R.style.DialogAnimationSlideUpDown, false);

        if (dialog != null) {
            ImageView imgClose = dialog.findViewById(R.id.imgClose);
            Button btnEdit = dialog.findViewById(R.id.btnEdit);
            TextView tvContinue = dialog.findViewById(R.id.tvContinue);

            if (imgClose != null) {
                imgClose.setOnClickListener(v -> dialog.dismiss());
            }

            if (btnEdit != null) {
                btnEdit.setOnClickListener(v -> {
                    // The listener is called without a null check, so a null listener throws on
                    // the first Edit or Continue tap.
                    listener.onEdit();
                    dialog.dismiss();
                });
            }

            if (tvContinue != null) {
                tvContinue.setOnClickListener(v -> {
                    listener.onContinue();
                    dialog.dismiss();
                });
            }


        }
    }
}
