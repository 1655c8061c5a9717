/*
 * Shows a slide-up animated dialog announcing a completed team join, with the given title. The
 * close icon and the join button behave the same way: each calls the optional callback's onDismiss
 * and then closes the dialog, so a caller cannot tell which one was tapped. Views missing from the
 * layout are skipped instead of failing.
 */
package com.drarirel.amp.feature_v2.uicomponent.popup;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.popup.DialogBuilder;

public class JoiningCompletedTeamPopup {

    public static void show(Context context, String title, JoiningCompletedTeamPopupCallback callback) {
        AlertDialog dialog = DialogBuilder.showAnimatedDialog(context, R.layout.joining_completed_team_popup, R.style.DialogAnimationSlideUpDown, false);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        ImageView imgClose = (ImageView) dialog.findViewById(R.id.imgClose);
        Button btnJoin = (Button) dialog.findViewById(R.id.btnJoin);

        if (tvTitle != null) {
            tvTitle.setText(title);
        }

        if (imgClose != null) {
            // A null callback only skips the notification; the dialog still closes.
            imgClose.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onDismiss();
                }
                dialog.dismiss();
            });
        }

        if (btnJoin != null) {
            btnJoin.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onDismiss();
                }
                dialog.dismiss();
            });
        }
    }

    public interface JoiningCompletedTeamPopupCallback {
        void onDismiss();
    }
}
