/*
 * Builds a completed-activity dialog and lets callers fill it through chained setters before
 * showing it. The constructor does all the setup once. It inflates the layout, gives the window a
 * transparent background and a slide-up animation, and stretches it to full width. It also lets an
 * outside touch close it, wires the close icon and fills the progress bar with the theme color.
 * Each setter writes straight into a text view and returns the builder. `show` is gated on the
 * earned points, so `setEarnedPoint` must be called before `show` for anything to appear.
 */
package com.drarirel.amp.uicomponent.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.uicomponent.AMPSeekBar;
import com.drarirel.amp.utils.NumberUtils;

public class ActivityCompletePopupBuilder {
    private AlertDialog dialog;

    private TextView tvActivityTitle;
    private TextView tvProgressText;
    private TextView tvStatus;
    private TextView tvEarnedPoint;
    private TextView tvTotalPoint;

    /**
     * Used only to gate `show`. It stays 0 until `setEarnedPoint` runs, so a builder that never
     * receives points never shows its dialog.
     */
    private int earnedPoint;

    public interface ActivityCompletePopupListener {
        void onDismiss();
    }

    public ActivityCompletePopupBuilder(Context context) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        // The cast requires the context to be an `Activity`; any other context throws a
        // `ClassCastException` here.
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.detail_activity_completed_popup_layout, null);
        dialogBuilder.setView(view);

        dialog = dialogBuilder.create();

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // This edits the window's attribute object. The change is applied by the `setAttributes`
        // call below, together with the width.
        layoutParams.windowAnimations = R.style.DialogAnimationSlideUpDown;
        dialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width replaces the narrower default width of a dialog window.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        ImageView imgClose = view.findViewById(R.id.imgClose);
        // The close icon is optional in the layout; without it, the popup can still be closed by
        // touching outside.
        if (imgClose != null) {
            imgClose.setOnClickListener(this::onCloseClick);
        }

        AMPSeekBar sbProgress = view.findViewById(R.id.sbProgress);
        // Always full, because the popup reports an activity that is already done.
        sbProgress.setProgress(100);
        sbProgress.setProgressColor(ProgramManager.getInstance().getThemedBackgroundColor());

        tvActivityTitle = view.findViewById(R.id.tvActivityTile);
        tvProgressText = view.findViewById(R.id.tvProgressText);
        tvStatus = view.findViewById(R.id.tvStatus);
        tvEarnedPoint = view.findViewById(R.id.tvPointsEarned);
        tvTotalPoint = view.findViewById(R.id.tvTotalPoints);
    }

    private void onCloseClick(View view) {
        dialog.dismiss();
    }

    public ActivityCompletePopupBuilder setTitle(android.text.Spannable spannable) {
        tvActivityTitle.setText(spannable);
        return this;
    }

    public ActivityCompletePopupBuilder setEarnedPoint(int point) {
        earnedPoint = point;
        tvEarnedPoint.setText(NumberUtils.formatInteger(point));
        return this;
    }

    public ActivityCompletePopupBuilder setOnDismissListener(ActivityCompletePopupListener listener) {
        // A dialog holds one dismiss listener, so each call replaces the previous one. A null
        // listener installs a wrapper that does nothing. The listener fires for the close icon and
        // for an outside touch alike.
        dialog.setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
        return this;
    }

    public ActivityCompletePopupBuilder setProgressText(String progress) {
        tvProgressText.setText(progress);
        return this;
    }

    public ActivityCompletePopupBuilder setStatus(String status) {
        tvStatus.setText(status);
        return this;
    }

    public ActivityCompletePopupBuilder setTotalPoint(int point) {
        tvTotalPoint.setText(NumberUtils.formatInteger(point));
        return this;
    }

    public void show() {
        // Only a positive value shows the dialog. For example, `setEarnedPoint(0)` or a negative
        // value means nothing appears and the dismiss listener never fires.
        if (earnedPoint > 0)
            dialog.show();
    }
}
