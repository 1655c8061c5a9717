/*
 * Asks the user to confirm leaving a team, wording the prompt by team size. With one member left
 * it uses the last-person title and content, otherwise the general leaving texts, and a null team
 * keeps the layout's own texts. Leave reports onConfirm and Stay reports onDismiss, each before
 * the slide-up dialog closes. Nothing happens when the dialog could not be created.
 */
package com.drarirel.amp.feature_v2.uicomponent.popup;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.team.Team;
import com.drarirel.amp.uicomponent.popup.DialogBuilder;
import com.drarirel.amp.utils.ResourceUtils;

public class LeaveTeamConfirmPopup {

    public static void showLeaveTeamConfirmPopup(Context context, Team team, ConfirmCallback callback) {
        AlertDialog dialog = DialogBuilder.showAnimatedDialog(context, R.layout.leaving_team_popup, R.style.DialogAnimationSlideUpDown, false);
        if (dialog != null) {
            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            TextView tvLeavingContent = dialog.findViewById(R.id.tvLeavingContent);
            Button btnLeave = dialog.findViewById(R.id.btnLeave);
            Button btnStay = dialog.findViewById(R.id.btnStay);

            if (team != null) {
                // Example: a getTotalMembers() of 1 selects the last-person strings, while 2 or
                // more, or 0, fall through to the general ones.
                if (team.getTotalMembers() == 1) {
                    tvTitle.setText(ResourceUtils.getString(R.string.leaving_team_last_person_title));
                    tvLeavingContent.setText(ResourceUtils.getString(R.string.leaving_team_last_person_content));
                } else {
                    tvTitle.setText(ResourceUtils.getString(R.string.leaving_team_title));
                    tvLeavingContent.setText(ResourceUtils.getString(R.string.leaving_team_content));
                }
            }

            btnLeave.setOnClickListener(view -> {
                callback.onConfirm();
                dialog.dismiss();
            });

            btnStay.setOnClickListener(view -> {
                callback.onDismiss();
                dialog.dismiss();
            });
        }
    }

    public interface ConfirmCallback {
        void onConfirm();
        void onDismiss();
    }
}
