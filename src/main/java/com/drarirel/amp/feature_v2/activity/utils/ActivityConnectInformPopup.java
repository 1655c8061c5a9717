/*
 * Shows a full-width, slide-up dialog asking the user to connect a data source for a passive
 * activity type. show builds the dialog through DialogBuilder and stops if none comes back. It
 * then widens the window, writes a description that names the type, tints the sync icon with the
 * program color and wires the connect, later and close controls. Each of those controls dismisses
 * the dialog, so a listener set on show also gets onDismissed.
 */
package com.drarirel.amp.feature_v2.activity.utils;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.uicomponent.popup.DialogBuilder;

public class ActivityConnectInformPopup {
    public interface ActivityCompletePopupListener {
        void onConnectClicked();
        void onDismissed();
        void onLaterSelected();
    }

    /**
     * The message resource is a format template with one slot for the type name. A listed type is
     * inserted with String.format; any other type returns the template unformatted, and a null
     * type throws NullPointerException at the switch.
     */
    private static String buildConnectMessage(Context context, Activity.SecondaryType secondaryType) {
        String message = context.getResources().getString(R.string.activity_popup_connect_message);
        String type = "";
        switch (secondaryType) {
            case STEPS:
                type = context.getResources().getString(R.string.activity_passive_type_steps);
                break;
            case SLEEPS:
                type = context.getResources().getString(R.string.activity_passive_type_sleep);
                break;
            case ACTIVE_MINUTES:
                type = context.getResources().getString(R.string.activity_passive_type_active_minutes);
                break;
            case MINDFUL_MINUTES:
                type = context.getResources().getString(R.string.activity_passive_type_mindful_minutes);
                break;
            default:
                return message;
        }
        return String.format(message, type);
    }

    /**
     * Connect dismisses first and then notifies, while later and close notify first and then
     * dismiss. A view missing from the layout simply gets no handler.
     */
    private static void setupConnectButton(ActivityCompletePopupListener listener, AlertDialog dialog) {
        Button btnConnect = (Button) dialog.findViewById(R.id.btnConnect);
        if (btnConnect != null) {
            btnConnect.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.onConnectClicked();
            });
        }
    }

    private static void setupConnectLaterButton(ActivityCompletePopupListener listener, AlertDialog dialog) {
        TextView tvlater = (TextView) dialog.findViewById(R.id.tvConnectLater);
        if (tvlater != null) {
            tvlater.setOnClickListener(v -> {
                if (listener != null) listener.onLaterSelected();
                dialog.dismiss();
            });
        }
    }

    /**
     * Closing is reported as onLaterSelected, the same as the later link, so callers cannot tell
     * the two apart.
     */
    private static void setupCloseButton(ActivityCompletePopupListener listener, AlertDialog dialog) {
        ImageView imgClose = (ImageView) dialog.findViewById(R.id.imgClose);
        if (imgClose != null) {
            imgClose.setOnClickListener(v -> {
                if (listener != null) listener.onLaterSelected();
                dialog.dismiss();
            });
        }
    }

    private static void setupSyncIcon(AlertDialog dialog) {
        ImageView imgSyncIcon = (ImageView) dialog.findViewById(R.id.imgSyncIcon);
        // The tint is read from ProgramManager each time the popup is shown.
        if (imgSyncIcon != null) imgSyncIcon.setColorFilter(ProgramManager.getInstance().getDefaultColor());
    }

    private static void setupDescription(Context context, Activity.SecondaryType secondaryType, AlertDialog dialog) {
        TextView tvDesc = (TextView) dialog.findViewById(R.id.tvDesc);
        if (tvDesc != null) tvDesc.setText(buildConnectMessage(context, secondaryType));
    }

    /**
     * The listener may be null; the buttons then only dismiss the dialog.
     */
    public static void show(Context safeContext, Activity.SecondaryType secondaryType, ActivityCompletePopupListener listener) {
        AlertDialog alertDialog = DialogBuilder.build(safeContext, R.layout.detail_activity_connect_inform_popup, R.style.DialogAnimationSlideUpDown, true);
        if(alertDialog == null) return;
        if (listener != null) {
            alertDialog.setOnDismissListener(dialogInterface -> {
                listener.onDismissed();
            });
        }
        // The width is forced to match parent after the dialog exists; getWindow is assumed to be
        // non-null here.
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        setupDescription(safeContext, secondaryType, alertDialog);
        setupSyncIcon(alertDialog);
        setupConnectButton(listener, alertDialog);
        setupConnectLaterButton(listener, alertDialog);
        setupCloseButton(listener, alertDialog);
    }


}
