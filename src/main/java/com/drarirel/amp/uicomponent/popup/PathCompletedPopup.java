/*
 * Shows a path-completed dialog whose content depends on the path type. Human-performance paths
 * show the path name in the path's text color together with the category icon and trophy. Revive
 * paths hide the name, show the revive image and replace the title text. When createDialog returns
 * null, nothing happens and the dismiss listener is never attached.
 */
package com.drarirel.amp.uicomponent.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Path;

public class PathCompletedPopup {

    public static void showPathCompleted(Context context, Path path, DialogInterface.OnDismissListener onDismissListener) {
        final AlertDialog dialog = DialogBuilder.createDialog(context, R.layout.path_completed_popup, true);
        if (dialog != null) {
            final TextView tvPathName = dialog.findViewById(R.id.tvPathName);
            final TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            final ImageView imgCategory = dialog.findViewById(R.id.imgCategory);
            final ImageView imgTrophy = dialog.findViewById(R.id.imgTrophy);
            final ImageView imgRevive = dialog.findViewById(R.id.imgRevive);
            // Only the two listed types change any view; any other type leaves the layout as
            // inflated.
            switch (path.getType()) {
                case HUMAN_PERFORMANCE:
                    tvPathName.setText(path.getName());
                    tvPathName.setTextColor(path.getTextColor());
                    imgCategory.setImageResource(path.getCategory().getRecommendedIconResId());
                    imgTrophy.setImageResource(path.getCategory().getTrophyResId());
                    break;
                case REVIVE:
                    tvPathName.setVisibility(View.GONE);
                    imgRevive.setVisibility(View.VISIBLE);
                    tvTitle.setText(R.string.revive_path_completed_popup_desc);
                    break;
            }
            // The listener is attached after the content is filled, and it runs whenever the
            // dialog is dismissed, however that happens.
            dialog.setOnDismissListener(onDismissListener);
        }
    }
}
