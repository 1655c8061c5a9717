/*
 * Shows a non-cancelable message banner at the bottom of the screen and keeps at most one on
 * display through a shared static reference. Each show inflates the layout with the message,
 * dismisses any instance that is showing, then builds and shows a new dialog.
 * dismissMaintenancePopup closes it from anywhere.
 */
package com.drarirel.amp.feature_v2.uicomponent.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.UiUtil;

public class MaintenancePopup {

    /**
     * Holds only the most recently shown dialog. A second show dismisses the earlier dialog
     * before replacing the reference.
     */
    private static AlertDialog dialog;

    public static void dismissMaintenancePopup() {
        // Because isShowing is checked, repeated calls and calls made before any show do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showMaintenancePopup(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The context must be an Activity, since it supplies the inflater.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.maintenance_popup, null);
        TextView tvMessage = dialogLayout.findViewById(R.id.tv_message);
        if (tvMessage != null) {
            tvMessage.setText(message);
        }

        dismissMaintenancePopup();
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The transparent window background leaves only the inflated layout visible, and bottom
        // gravity anchors the window to the lower edge.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams paramslayout = dialog.getWindow().getAttributes();
        paramslayout.gravity = Gravity.BOTTOM;
        // Insets the view 8dp on the left and right and 80dp from the bottom.
        dialog.setView(dialogLayout, UiUtil.dpToPx(8), 0, UiUtil.dpToPx(8), UiUtil.dpToPx(80));

        // A failing show is logged at debug level instead of propagating.
        try {
            dialog.show();
        } catch (Exception e) {
            AppLogger.logDebug(e.getMessage());
        }
    }
}
